/*
 * Inflates or wraps the sv_view_home_info layout and keeps typed references to the root and
 * thirty-one child views, so callers reach them through fields instead of repeated lookups. Both
 * inflate overloads end in bind, which looks up each child by resource ID in a fixed order. bind
 * stops at the first child it cannot find and throws a NullPointerException naming that field.
 * Only when every lookup succeeds does it call the private constructor, so no instance is ever
 * built with a null field. The root must be a LinearLayout, because bind casts it before
 * construction.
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
import com.raltedex.live.appview.userhome.LiveUserHomeSocialView;
import com.raltedex.live.appview.userhome.SVUserHomeContributionListView;
import com.sd.libcore.view.CircleImageView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * The fields are final, so the binding stays tied to the one view tree it was built from.
 */
public final class SvViewHomeInfoBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to LinearLayout. It is private and exposed
   * only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDistribution;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivDistribution;

  /**
   * Typed as CircleImageView, not ImageView, so the lookup in bind assigns a CircleImageView. If
   * the layout declared a different view class under this ID, that assignment would fail with a
   * ClassCastException rather than return null.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivHeadTag;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipFrame;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llFansUser;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final LinearLayout llFocusUser;

  @NonNull
  public final LinearLayout llPraisedUser;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvDistributionNum;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvFocusCount;

  @NonNull
  public final TextView tvGiveAway;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvPraisedCount;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvState;

  /**
   * The app's own view classes appear here and on viewSocial, so callers get their specific
   * methods without casting. bind requires them like every other child.
   */
  @NonNull
  public final SVUserHomeContributionListView viewContribution;

  @NonNull
  public final LiveUserHomeSocialView viewSocial;

  private SvViewHomeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDistribution, @NonNull FrameLayout flHead,
      @NonNull ImageView ivBackground, @NonNull ImageView ivDistribution,
      @NonNull CircleImageView ivHead, @NonNull CircleImageView ivHeadTag,
      @NonNull ImageView ivLevel, @NonNull ImageView ivVip, @NonNull ImageView ivVipFrame,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llFansUser, @NonNull LinearLayout llFocus,
      @NonNull LinearLayout llFocusUser, @NonNull LinearLayout llPraisedUser,
      @NonNull LinearLayout llStore, @NonNull TextView tvAge, @NonNull TextView tvAuth,
      @NonNull TextView tvDistributionNum, @NonNull TextView tvFansCount, @NonNull TextView tvFocus,
      @NonNull TextView tvFocusCount, @NonNull TextView tvGiveAway, @NonNull TextView tvId,
      @NonNull TextView tvJob, @NonNull TextView tvName, @NonNull TextView tvNationality,
      @NonNull TextView tvPraisedCount, @NonNull TextView tvSign, @NonNull TextView tvState,
      @NonNull SVUserHomeContributionListView viewContribution,
      @NonNull LiveUserHomeSocialView viewSocial) {
    // Stores each argument unchanged. No copying or wrapping takes place, so the fields refer to
    // the very views inside the inflated tree.
    this.rootView = rootView;
    this.flDistribution = flDistribution;
    this.flHead = flHead;
    this.ivBackground = ivBackground;
    this.ivDistribution = ivDistribution;
    this.ivHead = ivHead;
    this.ivHeadTag = ivHeadTag;
    this.ivLevel = ivLevel;
    this.ivVip = ivVip;
    this.ivVipFrame = ivVipFrame;
    this.llChat = llChat;
    this.llFansUser = llFansUser;
    this.llFocus = llFocus;
    this.llFocusUser = llFocusUser;
    this.llPraisedUser = llPraisedUser;
    this.llStore = llStore;
    this.tvAge = tvAge;
    this.tvAuth = tvAuth;
    this.tvDistributionNum = tvDistributionNum;
    this.tvFansCount = tvFansCount;
    this.tvFocus = tvFocus;
    this.tvFocusCount = tvFocusCount;
    this.tvGiveAway = tvGiveAway;
    this.tvId = tvId;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvNationality = tvNationality;
    this.tvPraisedCount = tvPraisedCount;
    this.tvSign = tvSign;
    this.tvState = tvState;
    this.viewContribution = viewContribution;
    this.viewSocial = viewSocial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root with its narrowed LinearLayout type. This lets callers add it to a
    // parent or set it as content without casting.
    return rootView;
  }

  @NonNull
  public static SvViewHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent. The root therefore gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvViewHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when parent is given. A non-null parent is
    // still used by LayoutInflater to build the root's layout params. Attaching is done separately
    // below, so that the value returned here is the layout root itself.
    View root = inflater.inflate(R.layout.sv_view_home_info, parent, false);
    // Attaching requires a non-null parent: calling with attachToParent true and a null parent
    // fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root has been attached, so a missing child throws only once the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static SvViewHomeInfoBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress. The throw below reads it to report which
    // view was absent.
    String missingId;
    // The labeled block turns each failed lookup into a jump past the return statement, straight
    // to the throw. Control leaves the block normally only through that return.
    missingId: {
      // Each step sets the name first and then looks up the view. If the lookup returns null, the
      // name already in place is the one reported.
      missingId = "flDistribution";
      FrameLayout flDistribution = rootView.findViewById(R.id.fl_distribution);
      // findViewById searches rootView and all its descendants, and returns null when no view has
      // the ID. For example, if fl_head were absent, the flow would break with missingId equal to
      // "flHead".
      if (flDistribution == null) {
        break missingId;
      }

      missingId = "flHead";
      FrameLayout flHead = rootView.findViewById(R.id.fl_head);
      if (flHead == null) {
        break missingId;
      }

      missingId = "ivBackground";
      ImageView ivBackground = rootView.findViewById(R.id.iv_background);
      if (ivBackground == null) {
        break missingId;
      }

      missingId = "ivDistribution";
      ImageView ivDistribution = rootView.findViewById(R.id.iv_distribution);
      if (ivDistribution == null) {
        break missingId;
      }

      missingId = "ivHead";
      // The order of lookups decides which name is reported when several views are missing. Only
      // the first absent view in this sequence is named, and the checks after it are skipped.
      CircleImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "ivHeadTag";
      CircleImageView ivHeadTag = rootView.findViewById(R.id.iv_head_tag);
      if (ivHeadTag == null) {
        break missingId;
      }

      missingId = "ivLevel";
      ImageView ivLevel = rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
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

      missingId = "llChat";
      LinearLayout llChat = rootView.findViewById(R.id.ll_chat);
      if (llChat == null) {
        break missingId;
      }

      missingId = "llFansUser";
      LinearLayout llFansUser = rootView.findViewById(R.id.ll_fans_user);
      if (llFansUser == null) {
        break missingId;
      }

      missingId = "llFocus";
      LinearLayout llFocus = rootView.findViewById(R.id.ll_focus);
      if (llFocus == null) {
        break missingId;
      }

      missingId = "llFocusUser";
      LinearLayout llFocusUser = rootView.findViewById(R.id.ll_focus_user);
      if (llFocusUser == null) {
        break missingId;
      }

      missingId = "llPraisedUser";
      LinearLayout llPraisedUser = rootView.findViewById(R.id.ll_praised_user);
      if (llPraisedUser == null) {
        break missingId;
      }

      missingId = "llStore";
      LinearLayout llStore = rootView.findViewById(R.id.ll_store);
      if (llStore == null) {
        break missingId;
      }

      missingId = "tvAge";
      TextView tvAge = rootView.findViewById(R.id.tv_age);
      if (tvAge == null) {
        break missingId;
      }

      missingId = "tvAuth";
      TextView tvAuth = rootView.findViewById(R.id.tv_auth);
      if (tvAuth == null) {
        break missingId;
      }

      missingId = "tvDistributionNum";
      TextView tvDistributionNum = rootView.findViewById(R.id.tv_distribution_num);
      if (tvDistributionNum == null) {
        break missingId;
      }

      missingId = "tvFansCount";
      TextView tvFansCount = rootView.findViewById(R.id.tv_fans_count);
      if (tvFansCount == null) {
        break missingId;
      }

      missingId = "tvFocus";
      TextView tvFocus = rootView.findViewById(R.id.tv_focus);
      if (tvFocus == null) {
        break missingId;
      }

      missingId = "tvFocusCount";
      TextView tvFocusCount = rootView.findViewById(R.id.tv_focus_count);
      if (tvFocusCount == null) {
        break missingId;
      }

      missingId = "tvGiveAway";
      TextView tvGiveAway = rootView.findViewById(R.id.tv_give_away);
      if (tvGiveAway == null) {
        break missingId;
      }

      missingId = "tvId";
      TextView tvId = rootView.findViewById(R.id.tv_id);
      if (tvId == null) {
        break missingId;
      }

      missingId = "tvJob";
      TextView tvJob = rootView.findViewById(R.id.tv_job);
      if (tvJob == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNationality";
      TextView tvNationality = rootView.findViewById(R.id.tv_nationality);
      if (tvNationality == null) {
        break missingId;
      }

      missingId = "tvPraisedCount";
      TextView tvPraisedCount = rootView.findViewById(R.id.tv_praised_count);
      if (tvPraisedCount == null) {
        break missingId;
      }

      missingId = "tvSign";
      TextView tvSign = rootView.findViewById(R.id.tv_sign);
      if (tvSign == null) {
        break missingId;
      }

      missingId = "tvState";
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      // Custom view classes are looked up the same way. Their declared class must match the one in
      // the layout, or the assignment throws instead of reaching the null check.
      missingId = "viewContribution";
      SVUserHomeContributionListView viewContribution = rootView.findViewById(R.id.view_contribution);
      if (viewContribution == null) {
        break missingId;
      }

      // This is the last check. Passing it means all thirty-one children were found and the
      // constructor can run.
      missingId = "viewSocial";
      LiveUserHomeSocialView viewSocial = rootView.findViewById(R.id.view_social);
      if (viewSocial == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Binding any other root type throws
      // a ClassCastException here, even though every child was found.
      return new SvViewHomeInfoBinding((LinearLayout) rootView, flDistribution, flHead,
          ivBackground, ivDistribution, ivHead, ivHeadTag, ivLevel, ivVip, ivVipFrame, llChat,
          llFansUser, llFocus, llFocusUser, llPraisedUser, llStore, tvAge, tvAuth,
          tvDistributionNum, tvFansCount, tvFocus, tvFocusCount, tvGiveAway, tvId, tvJob, tvName,
          tvNationality, tvPraisedCount, tvSign, tvState, viewContribution, viewSocial);
    }
    // Reached only through a break. The message carries the field name, not the resource ID: for a
    // missing tv_name it reads "Missing required view with ID: tvName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
