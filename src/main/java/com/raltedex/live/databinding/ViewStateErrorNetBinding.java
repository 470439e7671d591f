/*
 * Gives typed access to the PercentLinearLayout root of R.layout.view_state_error_net, with no
 * child references; inflate delegates to bind, which only checks and casts the root.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public final class ViewStateErrorNetBinding implements ViewBinding {
  @NonNull
  private final PercentLinearLayout rootView;

  private ViewStateErrorNetBinding(@NonNull PercentLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PercentLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStateErrorNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStateErrorNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, and only when
    // asked for.
    View root = inflater.inflate(R.layout.view_state_error_net, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStateErrorNetBinding bind(@NonNull View rootView) {
    // Binding checks only for null and for the root type: null gives
    // NullPointerException("rootView"), and the wrong class gives ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewStateErrorNetBinding((PercentLinearLayout) rootView);
  }
}
