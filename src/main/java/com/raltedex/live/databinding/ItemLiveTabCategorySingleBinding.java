/*
 * Binds the item_live_tab_category_single layout, whose root is a PercentFrameLayout, and exposes
 * its room image and city text views. inflate builds the view tree, then bind resolves the two
 * children in order and returns a binding only when both are present.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.zhy.android.percent.support.PercentFrameLayout;

public final class ItemLiveTabCategorySingleBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final ImageView ivRoomImage;

  @NonNull
  public final TextView tvCity;

  private ItemLiveTabCategorySingleBinding(@NonNull PercentFrameLayout rootView,
      @NonNull ImageView ivRoomImage, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.ivRoomImage = ivRoomImage;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams. Use the
   * three-argument form when the row's parent is known.
   */
  @NonNull
  public static ItemLiveTabCategorySingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTabCategorySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the layout root rather than the parent, which is what
    // bind expects to receive.
    View root = inflater.inflate(R.layout.item_live_tab_category_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTabCategorySingleBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then throws after the block.
    String id;
    missingId: {
      // ivRoomImage is checked before tvCity, so if both are missing the exception reads "Missing
      // required view with ID: ivRoomImage".
      ImageView ivRoomImage = rootView.findViewById(R.id.iv_room_image);
      if (ivRoomImage == null) {
        id = "ivRoomImage";
        break missingId;
      }
      TextView tvCity = rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        id = "tvCity";
        break missingId;
      }
      // rootView must be a PercentFrameLayout, or this cast fails even after both children were
      // found.
      return new ItemLiveTabCategorySingleBinding((PercentFrameLayout) rootView, ivRoomImage,
          tvCity);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
