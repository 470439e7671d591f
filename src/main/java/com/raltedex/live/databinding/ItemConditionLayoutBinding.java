/*
 * Wraps the item_condition_layout layout, a LinearLayout holding one image and three text views,
 * in an object whose fields point at those views. The inflate overloads create the view tree and
 * pass it to bind. bind resolves the four children in a fixed order and gives up at the first one
 * it cannot find, so every field of a returned instance is set.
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

public final class ItemConditionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, after all four lookups have
   * succeeded.
   */
  private ItemConditionLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvFinish, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvFinish = tvFinish;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while keeping attachToRoot false lets the root take
   * parent-specific layout params without being attached yet; the attach then happens in the if
   * below. attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ItemConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_condition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionLayoutBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Lookups run ivPic, tvFinish, tvHint, then tvTitle. If tv_hint is absent, tvTitle is never
    // searched and the exception message names tvHint.
    missingId: {
      id = R.id.iv_pic;
      name = "ivPic";
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      name = "tvFinish";
      TextView tvFinish = (TextView) rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      name = "tvHint";
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root type throws ClassCastException here even
      // when all four children were found.
      return new ItemConditionLayoutBinding((LinearLayout) rootView, ivPic, tvFinish, tvHint,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
