/*
 * Holds typed references to the ad image and skip text of the act_ad_img layout under a
 * RelativeLayout root. inflate builds the view tree and delegates to bind, which finds both
 * children and fails fast if either is absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ActAdImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdImg;

  @NonNull
  public final TextView tvSkip;

  private ActAdImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdImg,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivAdImg = ivAdImg;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAdImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAdImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; the layout is inflated unattached and added
    // afterwards, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.act_ad_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAdImgBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView ivAdImg = rootView.findViewById(R.id.iv_ad_img);
      if (ivAdImg == null) {
        missingId = "ivAdImg";
        break missingId;
      }
      TextView tvSkip = rootView.findViewById(R.id.tv_skip);
      if (tvSkip == null) {
        missingId = "tvSkip";
        break missingId;
      }
      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActAdImgBinding((RelativeLayout) rootView, ivAdImg, tvSkip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
