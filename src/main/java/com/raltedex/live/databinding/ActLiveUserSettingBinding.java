/*
 * Binds the act_live_user_setting layout: a LinearLayout root with ten LinearLayout rows and one
 * TextView, each found once by ID and stored in a final public field. inflate builds the tree and
 * hands it to bind, the only caller of the private constructor, which either returns a populated
 * instance or throws before any instance exists. The class holds no state besides these
 * references.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ActLiveUserSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ten of the eleven fields share the LinearLayout type, and fields, constructor parameters and
   * lookups all run in alphabetical field order. Keep that order when adding a row, since a
   * shifted argument still compiles.
   */
  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llBlack;

  @NonNull
  public final LinearLayout llClean;

  @NonNull
  public final LinearLayout llCommon;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llSafety;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvVersionName;

  private ActLiveUserSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llBlack, @NonNull LinearLayout llClean,
      @NonNull LinearLayout llCommon, @NonNull LinearLayout llFans, @NonNull LinearLayout llHelp,
      @NonNull LinearLayout llLogout, @NonNull LinearLayout llRecommend,
      @NonNull LinearLayout llSafety, @NonNull LinearLayout llUpdate,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.llAboutUs = llAboutUs;
    this.llBlack = llBlack;
    this.llClean = llClean;
    this.llCommon = llCommon;
    this.llFans = llFans;
    this.llHelp = llHelp;
    this.llLogout = llLogout;
    this.llRecommend = llRecommend;
    this.llSafety = llSafety;
    this.llUpdate = llUpdate;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. The addView below
    // attaches, and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_live_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveUserSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its field name; a missing view breaks out to report that name.
    String missingId;
    // Example: a layout missing ll_fans passes ll_about_us, ll_black, ll_clean and ll_common, then
    // throws with "Missing required view with ID: llFans"; ll_help and the later rows are never
    // looked up.
    missingId: {
      missingId = "llAboutUs";
      LinearLayout llAboutUs = rootView.findViewById(R.id.ll_about_us);
      if (llAboutUs == null) {
        break missingId;
      }

      missingId = "llBlack";
      LinearLayout llBlack = rootView.findViewById(R.id.ll_black);
      if (llBlack == null) {
        break missingId;
      }

      missingId = "llClean";
      LinearLayout llClean = rootView.findViewById(R.id.ll_clean);
      if (llClean == null) {
        break missingId;
      }

      missingId = "llCommon";
      LinearLayout llCommon = rootView.findViewById(R.id.ll_common);
      if (llCommon == null) {
        break missingId;
      }

      missingId = "llFans";
      LinearLayout llFans = rootView.findViewById(R.id.ll_fans);
      if (llFans == null) {
        break missingId;
      }

      missingId = "llHelp";
      LinearLayout llHelp = rootView.findViewById(R.id.ll_help);
      if (llHelp == null) {
        break missingId;
      }

      missingId = "llLogout";
      LinearLayout llLogout = rootView.findViewById(R.id.ll_logout);
      if (llLogout == null) {
        break missingId;
      }

      missingId = "llRecommend";
      LinearLayout llRecommend = rootView.findViewById(R.id.ll_recommend);
      if (llRecommend == null) {
        break missingId;
      }

      missingId = "llSafety";
      LinearLayout llSafety = rootView.findViewById(R.id.ll_safety);
      if (llSafety == null) {
        break missingId;
      }

      missingId = "llUpdate";
      LinearLayout llUpdate = rootView.findViewById(R.id.ll_update);
      if (llUpdate == null) {
        break missingId;
      }

      // This is the only lookup that is not a LinearLayout, and it is still resolved last, after
      // all ten rows.
      missingId = "tvVersionName";
      TextView tvVersionName = rootView.findViewById(R.id.tv_version_name);
      if (tvVersionName == null) {
        break missingId;
      }

      // The LinearLayout cast applies to the root passed in, and throws ClassCastException if it
      // is another type even though every child lookup succeeded.
      return new ActLiveUserSettingBinding((LinearLayout) rootView, llAboutUs, llBlack, llClean,
          llCommon, llFans, llHelp, llLogout, llRecommend, llSafety, llUpdate, tvVersionName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
