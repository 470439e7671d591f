/*
 * Gives typed access to the dialog_room_viewer_plugin layout: a LinearLayout root with two
 * LinearLayouts and two RoomPluginToolItemView items found by id. Both inflate overloads hand the
 * inflated tree to bind, which checks each id in field order and calls the private constructor
 * only when all four exist. The result is a binding whose public fields are all non-null, or a
 * NullPointerException naming the first missing field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_live.appview.RoomPluginToolItemView;

public final class DialogRoomViewerPluginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * The same view class as viewShopStore; the two are told apart only by their ids, view_fans and
   * view_shop_store.
   */
  @NonNull
  public final RoomPluginToolItemView viewFans;

  @NonNull
  public final RoomPluginToolItemView viewShopStore;

  private DialogRoomViewerPluginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLayout,
      @NonNull RoomPluginToolItemView viewFans, @NonNull RoomPluginToolItemView viewShopStore) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llLayout = llLayout;
    this.viewFans = viewFans;
    this.viewShopStore = viewShopStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomViewerPluginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout parameters from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomViewerPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_viewer_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomViewerPluginBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if its view is missing.
    String missingId;
    // Lookups stop at the first absent id. If view_fans is missing, llContent and llLayout are
    // found, missingId is "viewFans" at the break, and view_shop_store is never searched.
    missingId: {
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llLayout";
      LinearLayout llLayout = rootView.findViewById(R.id.ll_layout);
      if (llLayout == null) {
        break missingId;
      }

      missingId = "viewFans";
      // A view with this id of another class throws ClassCastException on assignment instead of
      // being reported as missing.
      RoomPluginToolItemView viewFans = rootView.findViewById(R.id.view_fans);
      if (viewFans == null) {
        break missingId;
      }

      missingId = "viewShopStore";
      RoomPluginToolItemView viewShopStore = rootView.findViewById(R.id.view_shop_store);
      if (viewShopStore == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogRoomViewerPluginBinding((LinearLayout) rootView, llContent, llLayout,
          viewFans, viewShopStore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
