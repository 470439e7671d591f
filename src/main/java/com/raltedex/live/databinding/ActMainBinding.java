/*
 * Binds the act_main layout, a FrameLayout holding an image view, an inner frame and an FWebView,
 * to typed fields. inflate builds the tree and passes its root to bind. bind looks up iv_wel,
 * ll_fl and webview in that order and throws on the first one that is missing.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.webview.FWebView;

public final class ActMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWel;

  @NonNull
  public final FrameLayout llFl;

  @NonNull
  public final FWebView webview;

  private ActMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWel,
      @NonNull FrameLayout llFl, @NonNull FWebView webview) {
    this.rootView = rootView;
    this.ivWel = ivWel;
    this.llFl = llFl;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the inflated root. With attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    String name;
    missingId: {
      name = "ivWel";
      ImageView ivWel = (ImageView) rootView.findViewById(R.id.iv_wel);
      if (ivWel == null) {
        break missingId;
      }

      name = "llFl";
      FrameLayout llFl = (FrameLayout) rootView.findViewById(R.id.ll_fl);
      if (llFl == null) {
        break missingId;
      }

      name = "webview";
      FWebView webview = (FWebView) rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view.
      return new ActMainBinding((FrameLayout) rootView, ivWel, llFl, webview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
