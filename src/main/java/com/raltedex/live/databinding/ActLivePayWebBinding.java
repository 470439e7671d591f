/*
 * Binds the act_live_pay_web layout, exposing its LinearLayout root and one FWebView, webview.
 * bind checks that single lookup directly and throws at once if the id is absent, so a returned
 * binding always holds a web view.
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
import com.sd.lib.webview.FWebView;

public final class ActLivePayWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FWebView webview;

  private ActLivePayWebBinding(@NonNull LinearLayout rootView, @NonNull FWebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLivePayWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLivePayWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root for bind; attaching, if asked for,
    // is done after with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_live_pay_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLivePayWebBinding bind(@NonNull View rootView) {
    FWebView webview = rootView.findViewById(R.id.webview);
    if (webview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("webview"));
    }

    // rootView must be a LinearLayout for this cast.
    return new ActLivePayWebBinding((LinearLayout) rootView, webview);
  }
}
