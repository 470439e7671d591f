/*
 * Binds the act_live_creater_agreement layout: a LinearLayout root holding the tvAgree TextView
 * and an FWebView named webview. Both inflate paths end in bind, which finds tv_agree first and
 * webview second, and returns a binding only when both exist; otherwise it throws naming the first
 * one missing.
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

public final class ActLiveCreaterAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final FWebView webview;

  private ActLiveCreaterAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull FWebView webview) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveCreaterAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveCreaterAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root, not parent, is what lets bind cast it; parent is still used for
    // layout parameters.
    View root = inflater.inflate(R.layout.act_live_creater_agreement, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveCreaterAgreementBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up; the block is left at the first one missing.
    String missingId;
    missingId: {
      missingId = "tvAgree";
      TextView tvAgree = rootView.findViewById(R.id.tv_agree);
      if (tvAgree == null) {
        break missingId;
      }

      missingId = "webview";
      FWebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException before any binding
      // is created.
      return new ActLiveCreaterAgreementBinding((LinearLayout) rootView, tvAgree, webview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
