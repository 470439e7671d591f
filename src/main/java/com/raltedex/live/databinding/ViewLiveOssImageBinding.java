/*
 * Binds the view_live_oss_image layout: inflate builds the tree, and bind finds its single
 * UCropView by id under a LinearLayout root.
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
import com.yalantis.ucrop.view.UCropView;

public final class ViewLiveOssImageBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UCropView ivImage;

  private ViewLiveOssImageBinding(@NonNull LinearLayout rootView, @NonNull UCropView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveOssImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveOssImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_oss_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveOssImageBinding bind(@NonNull View rootView) {
    // This is the only required view, so one check is enough. When it is absent, bind throws
    // NullPointerException whose message ends in the field name ivImage.
    UCropView ivImage = rootView.findViewById(R.id.iv_image);
    if (ivImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivImage"));
    }
    // The root cast to LinearLayout happens only after ivImage is found, so a wrong root type
    // surfaces as ClassCastException here.
    return new ViewLiveOssImageBinding((LinearLayout) rootView, ivImage);
  }
}
