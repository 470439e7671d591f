/*
 * Gathers the seventeen required child views of the include_user_info layout, whose root is a
 * LinearLayout, into public final fields. inflate builds the view tree and passes its root to
 * bind. bind checks each ID in field order, stopping with a NullPointerException that names the
 * first view it cannot find, then casts the root and calls the private constructor. Several IDs,
 * such as iv_head and tv_nick_name, are also looked up by IncludeTabMeInfoThreeBinding, but each
 * class searches only the root it is given.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

/**
 * An instance exists only after all views were found, so fields need no null checks before use.
 */
public final class IncludeUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivGlobalMale;

  /**
   * Must be a CircleImageView or subclass at iv_head, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivLevel;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final ImageView ivVip;

  /**
   * llMyFans and the next three fields are all LinearLayouts matched only by ID, so their position
   * in the tree does not matter to bind.
   */
  @NonNull
  public final LinearLayout llMyFans;

  @NonNull
  public final LinearLayout llMyFocus;

  @NonNull
  public final LinearLayout llUserId;

  @NonNull
  public final LinearLayout llVExplain;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFocusCount;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVExplain;

  /**
   * Parameters repeat types heavily, with six TextViews and four LinearLayouts, so any argument
   * swap at the call in bind compiles silently and misassigns fields.
   */
  private IncludeUserInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHead,
      @NonNull ImageView ivGlobalMale, @NonNull CircleImageView ivHead,
      @NonNull CircleImageView ivLevel, @NonNull ImageView ivRank, @NonNull ImageView ivRemark,
      @NonNull ImageView ivVip, @NonNull LinearLayout llMyFans, @NonNull LinearLayout llMyFocus,
      @NonNull LinearLayout llUserId, @NonNull LinearLayout llVExplain,
      @NonNull TextView tvFansCount, @NonNull TextView tvFocusCount,
      @NonNull TextView tvIntroduce, @NonNull TextView tvNickName, @NonNull TextView tvUserId,
      @NonNull TextView tvVExplain) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivGlobalMale = ivGlobalMale;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivRank = ivRank;
    this.ivRemark = ivRemark;
    this.ivVip = ivVip;
    this.llMyFans = llMyFans;
    this.llMyFocus = llMyFocus;
    this.llUserId = llUserId;
    this.llVExplain = llVExplain;
    this.tvFansCount = tvFansCount;
    this.tvFocusCount = tvFocusCount;
    this.tvIntroduce = tvIntroduce;
    this.tvNickName = tvNickName;
    this.tvUserId = tvUserId;
    this.tvVExplain = tvVExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container; a later addView without
    // params gives it the container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; attaching is done by
    // addView below when requested.
    View root = inflater.inflate(R.layout.include_user_info, parent, false);
    // This path dereferences parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    // Leaving this block by break skips the return and reaches the throw, with missingId holding
    // the name set just before the failed lookup.
    missingId: {
      missingId = "flHead";
      FrameLayout flHead = rootView.findViewById(R.id.fl_head);
      if (flHead == null) {
        break missingId;
      }

      missingId = "ivGlobalMale";
      ImageView ivGlobalMale = rootView.findViewById(R.id.iv_global_male);
      if (ivGlobalMale == null) {
        break missingId;
      }

      missingId = "ivHead";
      CircleImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "ivLevel";
      CircleImageView ivLevel = rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      missingId = "ivRank";
      ImageView ivRank = rootView.findViewById(R.id.iv_rank);
      if (ivRank == null) {
        break missingId;
      }

      missingId = "ivRemark";
      ImageView ivRemark = rootView.findViewById(R.id.iv_remark);
      if (ivRemark == null) {
        break missingId;
      }

      missingId = "ivVip";
      ImageView ivVip = rootView.findViewById(R.id.iv_vip);
      if (ivVip == null) {
        break missingId;
      }

      missingId = "llMyFans";
      LinearLayout llMyFans = rootView.findViewById(R.id.ll_my_fans);
      if (llMyFans == null) {
        break missingId;
      }

      missingId = "llMyFocus";
      LinearLayout llMyFocus = rootView.findViewById(R.id.ll_my_focus);
      if (llMyFocus == null) {
        break missingId;
      }

      missingId = "llUserId";
      LinearLayout llUserId = rootView.findViewById(R.id.ll_user_id);
      if (llUserId == null) {
        break missingId;
      }

      missingId = "llVExplain";
      LinearLayout llVExplain = rootView.findViewById(R.id.ll_v_explain);
      if (llVExplain == null) {
        break missingId;
      }

      missingId = "tvFansCount";
      TextView tvFansCount = rootView.findViewById(R.id.tv_fans_count);
      if (tvFansCount == null) {
        break missingId;
      }

      missingId = "tvFocusCount";
      TextView tvFocusCount = rootView.findViewById(R.id.tv_focus_count);
      if (tvFocusCount == null) {
        break missingId;
      }

      missingId = "tvIntroduce";
      TextView tvIntroduce = rootView.findViewById(R.id.tv_introduce);
      if (tvIntroduce == null) {
        break missingId;
      }

      missingId = "tvNickName";
      TextView tvNickName = rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      missingId = "tvUserId";
      TextView tvUserId = rootView.findViewById(R.id.tv_user_id);
      if (tvUserId == null) {
        break missingId;
      }

      missingId = "tvVExplain";
      TextView tvVExplain = rootView.findViewById(R.id.tv_v_explain);
      if (tvVExplain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new IncludeUserInfoBinding((LinearLayout) rootView, flHead, ivGlobalMale, ivHead,
          ivLevel, ivRank, ivRemark, ivVip, llMyFans, llMyFocus, llUserId, llVExplain, tvFansCount,
          tvFocusCount, tvIntroduce, tvNickName, tvUserId, tvVExplain);
    }
    // Example: if only tv_fans_count is absent, every earlier lookup passes and the message ends
    // in tvFansCount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
