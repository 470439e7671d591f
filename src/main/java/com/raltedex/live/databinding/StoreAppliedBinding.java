/*
 * Binds the layout from store_applied, whose root is a ConstraintLayout, and exposes six
 * descendants as final fields. bind must succeed for an instance to exist: it checks each id in
 * turn and throws naming the first absent field. Otherwise it passes all six to the private
 * constructor.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.LoadingProgressView;
import com.sd.lib.webview.FWebView;

public final class StoreAppliedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final LoadingProgressView viewProgress;

  /**
   * The lookup result is assigned to FWebView, so the layout must declare that class or a subclass
   * at webview, or bind fails with ClassCastException.
   */
  @NonNull
  public final FWebView webview;

  private StoreAppliedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack, @NonNull TextView tvClose,
      @NonNull TextView tvUpgrade, @NonNull LoadingProgressView viewProgress,
      @NonNull FWebView webview) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.tvClose = tvClose;
    this.tvUpgrade = tvUpgrade;
    this.viewProgress = viewProgress;
    this.webview = webview;
  }

  /**
   * Narrowed to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so root, not parent, reaches bind; attaching is done
    // separately and then needs a non-null parent.
    View root = inflater.inflate(R.layout.store_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreAppliedBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    String missingView;
    // Each null lookup breaks to the throw after this block; the return inside is the only exit
    // when all six views exist.
    missingId: {
      missingView = "clTitle";
      ConstraintLayout clTitle = rootView.findViewById(R.id.cl_title);
      if (clTitle == null) {
        break missingId;
      }

      missingView = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingView = "tvClose";
      TextView tvClose = rootView.findViewById(R.id.tv_close);
      if (tvClose == null) {
        break missingId;
      }

      missingView = "tvUpgrade";
      TextView tvUpgrade = rootView.findViewById(R.id.tv_upgrade);
      if (tvUpgrade == null) {
        break missingId;
      }

      missingView = "viewProgress";
      LoadingProgressView viewProgress = rootView.findViewById(R.id.view_progress);
      if (viewProgress == null) {
        break missingId;
      }

      missingView = "webview";
      FWebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups succeed.
      return new StoreAppliedBinding((ConstraintLayout) rootView, clTitle, ivBack, tvClose,
          tvUpgrade, viewProgress, webview);
    }
    // E.g. with cl_title, iv_back and tv_close present but tv_upgrade absent, the message ends
    // tvUpgrade.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
