/*
 * Holds typed references into the item_image layout: a FrameLayout root containing an image, a
 * second image found by iv_item_remove, and a hint text view. bind is the single point where the
 * children are resolved. The inflate overloads only create the view tree, attach it to a parent if
 * asked, and defer to bind, which throws rather than return a binding with a missing view.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final ImageView ivItemRemove;

  @NonNull
  public final TextView tvHint;

  private ItemImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivItemImg,
      @NonNull ImageView ivItemRemove, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.ivItemRemove = ivItemRemove;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; attachToParent true with a
    // null parent makes the addView call throw.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so the exception names the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_item_img;
      missingId = "ivItemImg";
      ImageView ivItemImg = rootView.findViewById(id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.iv_item_remove;
      missingId = "ivItemRemove";
      ImageView ivItemRemove = rootView.findViewById(id);
      if (ivItemRemove == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      missingId = "tvHint";
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The FrameLayout cast holds only if the layout's root element is a FrameLayout; otherwise
      // ClassCastException is thrown after all three lookups have passed.
      return new ItemImageBinding((FrameLayout) rootView, ivItemImg, ivItemRemove, tvHint);
    }
    // Example: a root missing iv_item_remove stops at the second check, so the message names
    // ivItemRemove and tv_hint is not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
