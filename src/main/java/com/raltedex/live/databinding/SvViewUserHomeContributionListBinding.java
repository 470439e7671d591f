/*
 * Inflates or wraps the sv_view_user_home_contribution_list layout and exposes its LinearLayout
 * root with five typed children. The inflate overloads inflate without attaching, attach on
 * request, and then call bind. bind checks each child in turn and throws on the first one missing,
 * so a built instance always has all five fields set.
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
import com.sd.libcore.view.CircleImageView;

/**
 * Three of the image fields are CircleImageView, while ivNext is a plain ImageView. bind's lookups
 * assign to those declared types.
 */
public final class SvViewUserHomeContributionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivFirst;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final CircleImageView ivSecond;

  @NonNull
  public final CircleImageView ivThird;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; only bind reaches it, after all five lookups have returned non-null views.
   */
  private SvViewUserHomeContributionListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivFirst, @NonNull ImageView ivNext,
      @NonNull CircleImageView ivSecond, @NonNull CircleImageView ivThird,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivNext = ivNext;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvViewUserHomeContributionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvViewUserHomeContributionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even though the attach flag stays false here.
    // Attaching is a separate step so that root is the layout root.
    View root = inflater.inflate(R.layout.sv_view_user_home_contribution_list, parent, false);
    // A true attachToParent with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvViewUserHomeContributionListBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookups run in field order. If both iv_second and tv_tip were absent, only "ivSecond"
      // would be reported.
      missingId = "ivFirst";
      CircleImageView ivFirst = rootView.findViewById(R.id.iv_first);
      if (ivFirst == null) {
        break missingId;
      }

      missingId = "ivNext";
      ImageView ivNext = rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      missingId = "ivSecond";
      CircleImageView ivSecond = rootView.findViewById(R.id.iv_second);
      if (ivSecond == null) {
        break missingId;
      }

      missingId = "ivThird";
      CircleImageView ivThird = rootView.findViewById(R.id.iv_third);
      if (ivThird == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new SvViewUserHomeContributionListBinding((LinearLayout) rootView, ivFirst, ivNext,
          ivSecond, ivThird, tvTip);
    }
    // Reached only by a break. It reports the field name held in missingId, for example "ivThird".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
