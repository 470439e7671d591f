/*
 * Binds the act_live_webview layout: a LinearLayout root with a title RelativeLayout, two
 * TextViews, an FWebView, and an included sub-layout exposed through its own binding object. bind
 * finds each view once in field order, wraps the included view with
 * IncludeLiveTitleBarBackBinding.bind, and only then calls the private constructor, so every field
 * is set when an instance exists.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.webview.FWebView;

public final class ActLiveWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds a binding object built from the view with ID view_back, not the view itself.
   */
  @NonNull
  public final IncludeLiveTitleBarBackBinding viewBack;

  @NonNull
  public final FWebView webview;

  private ActLiveWebviewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvFinish, @NonNull TextView tvTitle,
      @NonNull IncludeLiveTitleBarBackBinding viewBack, @NonNull FWebView webview) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
    this.viewBack = viewBack;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The addView below does the attaching, so passing
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_live_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name; a missing view breaks out to report that name.
    String missingId;
    missingId: {
      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "tvFinish";
      TextView tvFinish = rootView.findViewById(R.id.tv_finish);
      if (tvFinish == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewBack";
      View viewBack = rootView.findViewById(R.id.view_back);
      if (viewBack == null) {
        break missingId;
      }
      // This runs before the webview lookup, so it happens even when webview is later reported
      // missing.
      IncludeLiveTitleBarBackBinding binding_viewBack = IncludeLiveTitleBarBackBinding.bind(viewBack);

      missingId = "webview";
      FWebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // Casting runs last, so a root of another type throws ClassCastException only after all five
      // lookups and the include binding have succeeded.
      return new ActLiveWebviewBinding((LinearLayout) rootView, rlTitle, tvFinish, tvTitle,
          binding_viewBack, webview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
