/*
 * Collects the five views of the fan_dialog_live_join_plugin layout: a FrameLayout holding a round
 * head image, list and rule rows, and join and title texts. The static inflate methods build the
 * tree and pass its root to bind. Bind checks the children in declaration order and stops at the
 * first gap. Only a fully resolved set reaches the private constructor, so instances exist only
 * through these factories.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

public final class FanDialogLiveJoinPluginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivHeadImage;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvTitle;

  private FanDialogLiveJoinPluginBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivHeadImage, @NonNull LinearLayout llList,
      @NonNull LinearLayout llRule, @NonNull TextView tvJoin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.llList = llList;
    this.llRule = llRule;
    this.tvJoin = tvJoin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanDialogLiveJoinPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanDialogLiveJoinPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout's own root, which bind needs;
    // with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fan_dialog_live_join_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanDialogLiveJoinPluginBinding bind(@NonNull View rootView) {
    // Name of the required view being looked up, reported if it is missing.
    String missingId;
    // Breaking out of this labeled block skips the return and lands on the throw. A layout lacking
    // tv_title but holding the other four fails with a message ending in tvTitle.
    missingId: {
      missingId = "ivHeadImage";
      CircleImageView ivHeadImage = rootView.findViewById(R.id.iv_head_image);
      if (ivHeadImage == null) {
        break missingId;
      }

      missingId = "llList";
      LinearLayout llList = rootView.findViewById(R.id.ll_list);
      if (llList == null) {
        break missingId;
      }

      missingId = "llRule";
      LinearLayout llRule = rootView.findViewById(R.id.ll_rule);
      if (llRule == null) {
        break missingId;
      }

      missingId = "tvJoin";
      TextView tvJoin = rootView.findViewById(R.id.tv_join);
      if (tvJoin == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Swapping the two LinearLayouts or the two
      // TextViews would still compile but bind the wrong views.
      return new FanDialogLiveJoinPluginBinding((FrameLayout) rootView, ivHeadImage, llList,
          llRule, tvJoin, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
