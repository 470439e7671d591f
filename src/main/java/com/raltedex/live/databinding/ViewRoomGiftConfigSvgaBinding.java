/*
 * Binds the SVGA gift layout, a LinearLayout root holding an SVGAImageView, an inner LinearLayout
 * and a TextView, to typed final fields. It uses the same three ids as the GIF binding and differs
 * only in the class that iv_image is cast to. bind looks the children up in order and throws
 * naming the first that is absent.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewRoomGiftConfigSvgaBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so another root class fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView ivImage;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvNickname;

  private ViewRoomGiftConfigSvgaBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView ivImage, @NonNull LinearLayout llAll, @NonNull TextView tvNickname) {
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
  public static ViewRoomGiftConfigSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomGiftConfigSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent.
    View root = inflater.inflate(R.layout.view_room_gift_config_svga, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomGiftConfigSvgaBinding bind(@NonNull View rootView) {
    // On a missing child, missingId holds the field name of the view that was not found.
    String missingId;
    // A break jumps past the return with missingId naming the failed view; for example, a missing
    // tv_nickname yields "Missing required view with ID: tvNickname" after the first two lookups
    // succeed.
    missingId: {
      missingId = "ivImage";
      // Binding a tree whose iv_image is a plain ImageView fails this cast with
      // ClassCastException, since only absent views take the break.
      SVGAImageView ivImage = (SVGAImageView) rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "llAll";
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
      return new ViewRoomGiftConfigSvgaBinding((LinearLayout) rootView, ivImage, llAll, tvNickname);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
