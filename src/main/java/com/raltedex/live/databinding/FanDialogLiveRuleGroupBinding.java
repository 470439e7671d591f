/*
 * Wraps the fan_dialog_live_rule_group layout under a LinearLayout root: a level frame, a round
 * head image, a light row with its switch, five texts and a web view. Callers get an instance only
 * through the inflate overloads or bind. Bind checks the ten child ids in declaration order and
 * throws NullPointerException naming the first absent one, so every field of a returned binding
 * refers to a view that was found. The fields are final, so the binding stays tied to the one view
 * tree it was built from.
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
import com.sd.lib.switchbutton.FSwitchButton;
import com.sd.lib.webview.FWebView;
import com.sd.libcore.view.CircleImageView;

public final class FanDialogLiveRuleGroupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBgLevel;

  @NonNull
  public final CircleImageView ivHeadImage;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final FSwitchButton sbLight;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FWebView webView;

  private FanDialogLiveRuleGroupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBgLevel, @NonNull CircleImageView ivHeadImage,
      @NonNull LinearLayout llLight, @NonNull FSwitchButton sbLight, @NonNull TextView tvFans,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull FWebView webView) {
    this.rootView = rootView;
    this.flBgLevel = flBgLevel;
    this.ivHeadImage = ivHeadImage;
    this.llLight = llLight;
    this.sbLight = sbLight;
    this.tvFans = tvFans;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanDialogLiveRuleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the result's root stays detached until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanDialogLiveRuleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fan_dialog_live_rule_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanDialogLiveRuleGroupBinding bind(@NonNull View rootView) {
    // Name of the required view being looked up, reported if it is missing.
    String missingId;
    // Example: a layout missing only sb_light resolves fl_bg_level, iv_head_image and ll_light,
    // then stops. missingId still holds "sbLight", which the throw appends to its prefix.
    missingId: {
      missingId = "flBgLevel";
      FrameLayout flBgLevel = rootView.findViewById(R.id.fl_bg_level);
      if (flBgLevel == null) {
        break missingId;
      }

      missingId = "ivHeadImage";
      CircleImageView ivHeadImage = rootView.findViewById(R.id.iv_head_image);
      if (ivHeadImage == null) {
        break missingId;
      }

      missingId = "llLight";
      LinearLayout llLight = rootView.findViewById(R.id.ll_light);
      if (llLight == null) {
        break missingId;
      }

      missingId = "sbLight";
      FSwitchButton sbLight = rootView.findViewById(R.id.sb_light);
      if (sbLight == null) {
        break missingId;
      }

      missingId = "tvFans";
      TextView tvFans = rootView.findViewById(R.id.tv_fans);
      if (tvFans == null) {
        break missingId;
      }

      missingId = "tvLevel";
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "webView";
      FWebView webView = rootView.findViewById(R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // Argument order mirrors the constructor. The five TextViews share a type, so a swap among
      // them would compile and bind the wrong text.
      return new FanDialogLiveRuleGroupBinding((LinearLayout) rootView, flBgLevel, ivHeadImage,
          llLight, sbLight, tvFans, tvLevel, tvName, tvTip, tvTitle, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
