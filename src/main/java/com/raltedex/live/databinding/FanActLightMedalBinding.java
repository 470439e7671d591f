/*
 * Wraps the fan_act_light_medal layout so callers reach its empty-state text and web view through
 * typed fields instead of repeated lookups. Either inflate overload ends in bind. Bind resolves
 * both children once, fails with the name of the first one absent, and builds the holder, whose
 * fields are final. getRoot then hands back the LinearLayout root to put on screen.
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
import com.sd.lib.webview.FWebView;

public final class FanActLightMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final FWebView webView;

  private FanActLightMedalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmpty,
      @NonNull FWebView webView) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanActLightMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanActLightMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a given parent supply layout parameters. Attaching
    // happens separately below, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fan_act_light_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanActLightMedalBinding bind(@NonNull View rootView) {
    // Name of the required view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      missingId = "webView";
      FWebView webView = rootView.findViewById(R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FanActLightMedalBinding((LinearLayout) rootView, tvEmpty, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
