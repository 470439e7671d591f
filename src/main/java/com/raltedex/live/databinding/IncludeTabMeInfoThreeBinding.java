/*
 * Collects the sixteen required child views of the include_tab_me_info_three layout into public
 * final fields under a LinearLayout root. The inflate overloads parse the layout, optionally
 * attach it to a parent, and call bind. bind also accepts a view inflated elsewhere, as long as it
 * is a LinearLayout containing every ID. Lookups run in field order, so the NullPointerException
 * message names the first absent view, and a view of the wrong class at an ID raises
 * ClassCastException at its lookup.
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
 * Every field is assigned once in the private constructor and is never null afterwards, since bind
 * rejects a missing view before construction.
 */
public final class IncludeTabMeInfoThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivGlobalMale;

  /**
   * Declared as CircleImageView, so the view at iv_head must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView ivHead;

  /**
   * The view at iv_level must likewise be a CircleImageView or subclass.
   */
  @NonNull
  public final CircleImageView ivLevel;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipFrame;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llUserId;

  @NonNull
  public final LinearLayout llVExplain;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVExplain;

  /**
   * Six ImageView, four TextView and three LinearLayout parameters share types, so reordering
   * arguments at the call in bind would compile yet wire views to the wrong fields.
   */
  private IncludeTabMeInfoThreeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHead,
      @NonNull ImageView ivGlobalMale, @NonNull CircleImageView ivHead,
      @NonNull CircleImageView ivLevel, @NonNull ImageView ivLight, @NonNull ImageView ivRank,
      @NonNull ImageView ivRemark, @NonNull ImageView ivVip, @NonNull ImageView ivVipFrame,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llUserId,
      @NonNull LinearLayout llVExplain, @NonNull TextView tvIntroduce, @NonNull TextView tvNickName,
      @NonNull TextView tvUserId, @NonNull TextView tvVExplain) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivGlobalMale = ivGlobalMale;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivLight = ivLight;
    this.ivRank = ivRank;
    this.ivRemark = ivRemark;
    this.ivVip = ivVip;
    this.ivVipFrame = ivVipFrame;
    this.llEdit = llEdit;
    this.llUserId = llUserId;
    this.llVExplain = llVExplain;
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
  public static IncludeTabMeInfoThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTabMeInfoThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below means inflate returns the layout root itself, which
    // bind needs; with true it would return the parent.
    View root = inflater.inflate(R.layout.include_tab_me_info_three, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTabMeInfoThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    // Each step sets missingId before its lookup so that a break carries the right name out of the
    // labeled block; moving an assignment after its check would report the previous field.
    missingId: {
      missingId = "flHead";
      // findViewById searches the root and its descendants; if an ID appears more than once there,
      // only one match is bound.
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

      missingId = "ivLight";
      ImageView ivLight = rootView.findViewById(R.id.iv_light);
      if (ivLight == null) {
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

      missingId = "ivVipFrame";
      ImageView ivVipFrame = rootView.findViewById(R.id.iv_vip_frame);
      if (ivVipFrame == null) {
        break missingId;
      }

      missingId = "llEdit";
      LinearLayout llEdit = rootView.findViewById(R.id.ll_edit);
      if (llEdit == null) {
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

      // Argument order must match the constructor's parameter order exactly.
      return new IncludeTabMeInfoThreeBinding((LinearLayout) rootView, flHead, ivGlobalMale, ivHead,
          ivLevel, ivLight, ivRank, ivRemark, ivVip, ivVipFrame, llEdit, llUserId, llVExplain,
          tvIntroduce, tvNickName, tvUserId, tvVExplain);
    }
    // Example: with tv_nick_name and tv_user_id both absent, the message reads Missing required
    // view with ID: tvNickName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
