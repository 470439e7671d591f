/*
 * Binds the banker info layout, a LinearLayout root holding a CircleImageView and two TextViews,
 * to typed final fields. inflate hands its root to bind, which looks up the three children by id
 * in a fixed order and throws on the first absent one. The iv_head_image and tv_nickname ids are
 * also used by other bindings here, under possibly different view classes.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

public final class ViewRoomGameBankerInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so another root class fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeadImage;

  @NonNull
  public final TextView tvLeftCoins;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private; bind only calls it after all three lookups returned non-null views.
   */
  private ViewRoomGameBankerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeadImage, @NonNull TextView tvLeftCoins,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.tvLeftCoins = tvLeftCoins;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomGameBankerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so the root gets no parent layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomGameBankerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent.
    View root = inflater.inflate(R.layout.view_room_game_banker_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomGameBankerInfoBinding bind(@NonNull View rootView) {
    // On a missing child, missingId holds the field name of the view that was not found.
    String missingId;
    // Lookups run in field order and stop at the first miss; if tv_left_coins is absent, the throw
    // reads "Missing required view with ID: tvLeftCoins" and tv_nickname is never looked up.
    missingId: {
      missingId = "ivHeadImage";
      // A view found under this id but not a CircleImageView fails this cast with
      // ClassCastException.
      CircleImageView ivHeadImage = (CircleImageView) rootView.findViewById(R.id.iv_head_image);
      if (ivHeadImage == null) {
        break missingId;
      }

      missingId = "tvLeftCoins";
      TextView tvLeftCoins = (TextView) rootView.findViewById(R.id.tv_left_coins);
      if (tvLeftCoins == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = (TextView) rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new ViewRoomGameBankerInfoBinding((LinearLayout) rootView, ivHeadImage, tvLeftCoins,
          tvNickname);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
