/*
 * Binds the act_live_chat_c2c layout, exposing its LinearLayout root and a single child
 * LinearLayout, llContent. With one child, bind skips the labeled-block pattern and checks the
 * lookup directly, throwing at once if ll_content is absent.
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

public final class ActLiveChatC2cBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  private ActLiveChatC2cBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveChatC2cBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveChatC2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; it is attached separately so the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.act_live_chat_c2c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveChatC2cBinding bind(@NonNull View rootView) {
    LinearLayout llContent = rootView.findViewById(R.id.ll_content);
    if (llContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("llContent"));
    }

    // The cast assumes the layout root is a LinearLayout.
    return new ActLiveChatC2cBinding((LinearLayout) rootView, llContent);
  }
}
