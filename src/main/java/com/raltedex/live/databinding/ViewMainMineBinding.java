/*
 * Turns the view_main_mine layout into one object holding its root LinearLayout and thirty public
 * child references: FrameLayouts, ImageViews, CircleImageViews, LinearLayouts, TextViews and two
 * module views. Both inflate overloads build the view tree from that layout and pass the root to
 * bind. bind looks up the children one at a time in a fixed order and aborts on the first absent
 * ID, so a returned binding has no null field. Callers keep the binding, read widgets through its
 * final fields and add getRoot to the screen.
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
import com.raltedex.module_main.appview.LiveMainMineFunctionView;
import com.raltedex.module_main.appview.LiveMainMineServiceView;
import com.sd.libcore.view.CircleImageView;

public final class ViewMainMineBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed from View to LinearLayout, so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivGlobalMale;

  /**
   * Declared as CircleImageView, so the view with ID iv_head must be of that class; otherwise the
   * generic findViewById in bind fails its cast with ClassCastException rather than returning
   * null.
   */
  @NonNull
  public final CircleImageView ivHead;

  /**
   * Same type rule as ivHead: the view with ID iv_level must be a CircleImageView.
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
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llMyFans;

  @NonNull
  public final LinearLayout llMyFocus;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llSmallVideo;

  @NonNull
  public final LinearLayout llUserId;

  @NonNull
  public final LinearLayout llVExplain;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llZoomContent;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFocusCount;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSmallVideoNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVExplain;

  @NonNull
  public final TextView tvVideoNum;

  /**
   * The view with ID view_function must be a LiveMainMineFunctionView, or bind fails with
   * ClassCastException at its lookup.
   */
  @NonNull
  public final LiveMainMineFunctionView viewFunction;

  /**
   * As with viewFunction, bind casts the view found under view_service to LiveMainMineServiceView.
   */
  @NonNull
  public final LiveMainMineServiceView viewService;

  /**
   * Private: bind is the only caller, and it calls this only once all thirty lookups have found a
   * view, so none of these references can be null.
   */
  private ViewMainMineBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHead,
      @NonNull ImageView ivGlobalMale, @NonNull CircleImageView ivHead,
      @NonNull CircleImageView ivLevel, @NonNull ImageView ivLight, @NonNull ImageView ivRank,
      @NonNull ImageView ivRemark, @NonNull ImageView ivVip, @NonNull ImageView ivVipFrame,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llIcon, @NonNull LinearLayout llMyFans,
      @NonNull LinearLayout llMyFocus, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llSmallVideo, @NonNull LinearLayout llUserId,
      @NonNull LinearLayout llVExplain, @NonNull LinearLayout llVideo,
      @NonNull LinearLayout llZoomContent, @NonNull TextView tvFansCount,
      @NonNull TextView tvFocusCount, @NonNull TextView tvIntroduce, @NonNull TextView tvNickName,
      @NonNull TextView tvSmallVideoNum, @NonNull TextView tvTitle, @NonNull TextView tvUserId,
      @NonNull TextView tvVExplain, @NonNull TextView tvVideoNum,
      @NonNull LiveMainMineFunctionView viewFunction,
      @NonNull LiveMainMineServiceView viewService) {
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
    this.llIcon = llIcon;
    this.llMyFans = llMyFans;
    this.llMyFocus = llMyFocus;
    this.llSetting = llSetting;
    this.llSmallVideo = llSmallVideo;
    this.llUserId = llUserId;
    this.llVExplain = llVExplain;
    this.llVideo = llVideo;
    this.llZoomContent = llZoomContent;
    this.tvFansCount = tvFansCount;
    this.tvFocusCount = tvFocusCount;
    this.tvIntroduce = tvIntroduce;
    this.tvNickName = tvNickName;
    this.tvSmallVideoNum = tvSmallVideoNum;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
    this.tvVExplain = tvVExplain;
    this.tvVideoNum = tvVideoNum;
    this.viewFunction = viewFunction;
    this.viewService = viewService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but false for attachToRoot lets the parent build layout params for the
    // root, while the call still returns the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.view_main_mine, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws even when the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewMainMineBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String name;
    // Each failed lookup breaks out of this labeled block to the throw below; the only normal exit
    // is the return at its end.
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are absent only the
      // first in that order is reported, e.g. with both fl_head and tv_title missing the message
      // names flHead.
      id = R.id.fl_head;
      name = "flHead";
      // findViewById checks rootView itself and then its descendants, so an ID on the root also
      // counts as found.
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_global_male;
      name = "ivGlobalMale";
      ImageView ivGlobalMale = rootView.findViewById(id);
      if (ivGlobalMale == null) {
        break missingId;
      }

      id = R.id.iv_head;
      name = "ivHead";
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_level;
      name = "ivLevel";
      CircleImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_light;
      name = "ivLight";
      ImageView ivLight = rootView.findViewById(id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      name = "ivRank";
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_remark;
      name = "ivRemark";
      ImageView ivRemark = rootView.findViewById(id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      name = "ivVip";
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_frame;
      name = "ivVipFrame";
      ImageView ivVipFrame = rootView.findViewById(id);
      if (ivVipFrame == null) {
        break missingId;
      }

      // Views on the same level of the hierarchy need distinct IDs here; with duplicates,
      // findViewById returns just one of them.
      id = R.id.ll_edit;
      name = "llEdit";
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      name = "llIcon";
      LinearLayout llIcon = rootView.findViewById(id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.ll_my_fans;
      name = "llMyFans";
      LinearLayout llMyFans = rootView.findViewById(id);
      if (llMyFans == null) {
        break missingId;
      }

      id = R.id.ll_my_focus;
      name = "llMyFocus";
      LinearLayout llMyFocus = rootView.findViewById(id);
      if (llMyFocus == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      name = "llSetting";
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_small_video;
      name = "llSmallVideo";
      LinearLayout llSmallVideo = rootView.findViewById(id);
      if (llSmallVideo == null) {
        break missingId;
      }

      id = R.id.ll_user_id;
      name = "llUserId";
      LinearLayout llUserId = rootView.findViewById(id);
      if (llUserId == null) {
        break missingId;
      }

      id = R.id.ll_v_explain;
      name = "llVExplain";
      LinearLayout llVExplain = rootView.findViewById(id);
      if (llVExplain == null) {
        break missingId;
      }

      id = R.id.ll_video;
      name = "llVideo";
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      // Nothing here checks nesting: a view found anywhere under the root, at any depth, satisfies
      // its lookup.
      id = R.id.ll_zoom_content;
      name = "llZoomContent";
      LinearLayout llZoomContent = rootView.findViewById(id);
      if (llZoomContent == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      name = "tvFansCount";
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_focus_count;
      name = "tvFocusCount";
      TextView tvFocusCount = rootView.findViewById(id);
      if (tvFocusCount == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      name = "tvIntroduce";
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      name = "tvNickName";
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_small_video_num;
      name = "tvSmallVideoNum";
      TextView tvSmallVideoNum = rootView.findViewById(id);
      if (tvSmallVideoNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      name = "tvUserId";
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_v_explain;
      name = "tvVExplain";
      TextView tvVExplain = rootView.findViewById(id);
      if (tvVExplain == null) {
        break missingId;
      }

      id = R.id.tv_video_num;
      name = "tvVideoNum";
      TextView tvVideoNum = rootView.findViewById(id);
      if (tvVideoNum == null) {
        break missingId;
      }

      id = R.id.view_function;
      name = "viewFunction";
      // The declared local type sets the cast findViewById applies, so a view of another class
      // under this ID throws ClassCastException rather than breaking out.
      LiveMainMineFunctionView viewFunction = rootView.findViewById(id);
      if (viewFunction == null) {
        break missingId;
      }

      id = R.id.view_service;
      name = "viewService";
      LiveMainMineServiceView viewService = rootView.findViewById(id);
      if (viewService == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout, or this cast throws ClassCastException;
      // arguments follow the constructor's parameter order.
      return new ViewMainMineBinding((LinearLayout) rootView, flHead, ivGlobalMale, ivHead, ivLevel,
          ivLight, ivRank, ivRemark, ivVip, ivVipFrame, llEdit, llIcon, llMyFans, llMyFocus,
          llSetting, llSmallVideo, llUserId, llVExplain, llVideo, llZoomContent, tvFansCount,
          tvFocusCount, tvIntroduce, tvNickName, tvSmallVideoNum, tvTitle, tvUserId, tvVExplain,
          tvVideoNum, viewFunction, viewService);
    }
    // name is assigned before the first possible break, so it is always set here and holds the
    // field whose lookup failed, e.g. "Missing required view with ID: viewService".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
