/*
 * Wraps a small LinearLayout-rooted layout holding one ImageView and one TextView for a sex
 * option. inflate creates the tree and bind finds ivSex, then tvSex, by id. bind either returns an
 * instance holding both, or throws a NullPointerException naming the first one missing.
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

public final class ViewLiveSelectSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvSex;

  /**
   * Private; bind supplies both views only after checking each is non-null.
   */
  private ViewLiveSelectSexBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSex,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.ivSex = ivSex;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and parent only supplies its layout params until the next
    // step.
    View root = inflater.inflate(R.layout.view_live_select_sex, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveSelectSexBinding bind(@NonNull View rootView) {
    // Named before each lookup so a failed lookup's break reports the right view.
    String missingId;
    missingId: {
      missingId = "ivSex";
      ImageView ivSex = rootView.findViewById(R.id.iv_sex);
      if (ivSex == null) {
        break missingId;
      }

      missingId = "tvSex";
      TextView tvSex = rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new ViewLiveSelectSexBinding((LinearLayout) rootView, ivSex, tvSex);
    }
    // If iv_sex is missing, tv_sex is never looked up and the message ends in ivSex.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
