/*
 * Binds the act_app_webview layout: a FrameLayout root holding a web frame container, a loading
 * progress view and an FWebView. inflate creates the tree and hands it to bind, which resolves the
 * three children in order and returns the holder only when every one exists; callers then reach
 * the web view and progress view through the public final fields.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.LoadingProgressView;
import com.sd.lib.webview.FWebView;

public final class ActAppWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llFragWeb;

  @NonNull
  public final LoadingProgressView viewProgress;

  @NonNull
  public final FWebView webview;

  private ActAppWebviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llFragWeb,
      @NonNull LoadingProgressView viewProgress, @NonNull FWebView webview) {
    this.rootView = rootView;
    this.llFragWeb = llFragWeb;
    this.viewProgress = viewProgress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAppWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAppWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the view is added to parent
    // here, which must then not be null.
    View root = inflater.inflate(R.layout.act_app_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAppWebviewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The three lookups share one labeled block: the first null breaks out with its field name,
      // e.g. a missing view_progress reports viewProgress and skips the webview lookup.
      FrameLayout llFragWeb = rootView.findViewById(R.id.ll_frag_web);
      if (llFragWeb == null) {
        missingId = "llFragWeb";
        break missingId;
      }
      LoadingProgressView viewProgress = rootView.findViewById(R.id.view_progress);
      if (viewProgress == null) {
        missingId = "viewProgress";
        break missingId;
      }
      FWebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        missingId = "webview";
        break missingId;
      }
      return new ActAppWebviewBinding((FrameLayout) rootView, llFragWeb, viewProgress, webview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
