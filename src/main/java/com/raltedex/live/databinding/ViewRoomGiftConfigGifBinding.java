/*
 * Binds the GIF gift layout, a LinearLayout root holding a plain ImageView, an inner LinearLayout
 * and a TextView, to typed final fields. bind looks up the three children by id in order and
 * throws naming the first missing one. The SVGA binding uses the same three ids, but there
 * iv_image must be an SVGAImageView.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewRoomGiftConfigGifBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so another root class fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvNickname;

  private ViewRoomGiftConfigGifBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llAll, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llAll = llAll;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomGiftConfigGifBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomGiftConfigGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, not parent; parent is only used for layout
    // params here.
    View root = inflater.inflate(R.layout.view_room_gift_config_gif, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomGiftConfigGifBinding bind(@NonNull View rootView) {
    // On a missing child, missingId holds the field name of the view that was not found.
    String missingId;
    // Each name is stored before its lookup, so a break reports the first absent view; with ll_all
    // missing, the message ends in "llAll" and tv_nickname is never looked up.
    missingId: {
      missingId = "ivImage";
      // Cast to ImageView; a view under this id of another class fails with ClassCastException
      // rather than the missing-view error.
      ImageView ivImage = (ImageView) rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "llAll";
      // findViewById also checks rootView itself, so a root carrying this id would be returned as
      // llAll.
      LinearLayout llAll = (LinearLayout) rootView.findViewById(R.id.ll_all);
      if (llAll == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = (TextView) rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new ViewRoomGiftConfigGifBinding((LinearLayout) rootView, ivImage, llAll, tvNickname);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
