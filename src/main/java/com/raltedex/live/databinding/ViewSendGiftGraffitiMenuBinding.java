/*
 * Binds view_send_gift_graffiti_menu, a LinearLayout root with six required children: a
 * LinearLayout, two TextViews and three FrameLayouts. A binding is created through the inflate
 * overloads or directly through bind on an existing tree. bind checks each child in turn and
 * returns the binding only when all six are found. The public fields are final, so callers can
 * change the views themselves but never which views the binding points to.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewSendGiftGraffitiMenuBinding implements ViewBinding {
  /**
   * Private root; callers reach it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final FrameLayout viewMenuClose;

  @NonNull
  public final FrameLayout viewMenuDelete;

  @NonNull
  public final FrameLayout viewMenuRevoke;

  private ViewSendGiftGraffitiMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPrice, @NonNull TextView tvPrice, @NonNull TextView tvTips,
      @NonNull FrameLayout viewMenuClose, @NonNull FrameLayout viewMenuDelete,
      @NonNull FrameLayout viewMenuRevoke) {
    this.rootView = rootView;
    this.llPrice = llPrice;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.viewMenuClose = viewMenuClose;
    this.viewMenuDelete = viewMenuDelete;
    this.viewMenuRevoke = viewMenuRevoke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendGiftGraffitiMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSendGiftGraffitiMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the new root rather than the parent. addView then
    // attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_send_gift_graffiti_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSendGiftGraffitiMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // With six lookups, missingId ends up holding the name of the first failure. A layout lacking
    // only view_menu_delete and view_menu_revoke throws "Missing required view with ID:
    // viewMenuDelete".
    missingId: {
      missingId = "llPrice";
      LinearLayout llPrice = rootView.findViewById(R.id.ll_price);
      if (llPrice == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      missingId = "viewMenuClose";
      FrameLayout viewMenuClose = rootView.findViewById(R.id.view_menu_close);
      if (viewMenuClose == null) {
        break missingId;
      }

      missingId = "viewMenuDelete";
      FrameLayout viewMenuDelete = rootView.findViewById(R.id.view_menu_delete);
      if (viewMenuDelete == null) {
        break missingId;
      }

      missingId = "viewMenuRevoke";
      FrameLayout viewMenuRevoke = rootView.findViewById(R.id.view_menu_revoke);
      if (viewMenuRevoke == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast.
      return new ViewSendGiftGraffitiMenuBinding((LinearLayout) rootView, llPrice, tvPrice, tvTips,
          viewMenuClose, viewMenuDelete, viewMenuRevoke);
    }
    // Reached only via break, and missingId is always assigned before any break, so concat gets a
    // non-null name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
