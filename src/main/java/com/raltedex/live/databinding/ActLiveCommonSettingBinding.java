/*
 * Binds the act_live_common_setting layout: a LinearLayout root with two FSwitchButton children,
 * sbPlay and sbPush. The inflate overloads create the tree and delegate to bind, which resolves
 * sb_play and then sb_push, constructing the binding only once both are found; the fields are
 * final, so a binding keeps referring to the same views for its lifetime.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.switchbutton.FSwitchButton;

public final class ActLiveCommonSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FSwitchButton sbPlay;

  @NonNull
  public final FSwitchButton sbPush;

  private ActLiveCommonSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FSwitchButton sbPlay, @NonNull FSwitchButton sbPush) {
    this.rootView = rootView;
    this.sbPlay = sbPlay;
    this.sbPush = sbPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveCommonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveCommonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than parent;
    // attachment, when requested, is done by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.act_live_common_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveCommonSettingBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up; the block is left at the first one missing.
    String missingId;
    missingId: {
      missingId = "sbPlay";
      FSwitchButton sbPlay = rootView.findViewById(R.id.sb_play);
      if (sbPlay == null) {
        break missingId;
      }

      missingId = "sbPush";
      // Reached only after sb_play was found; if sb_push is absent the exception names "sbPush".
      FSwitchButton sbPush = rootView.findViewById(R.id.sb_push);
      if (sbPush == null) {
        break missingId;
      }

      return new ActLiveCommonSettingBinding((LinearLayout) rootView, sbPlay, sbPush);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
