/*
 * Inflates or wraps the sv_view_user_home_social layout, a LinearLayout root with a single
 * FRecyclerView child. inflate attaches to parent only when asked, then delegates to bind. bind
 * throws if rv_content is missing and otherwise returns the binding.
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
import com.sd.lib.views.FRecyclerView;

public final class SvViewUserHomeSocialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FRecyclerView rvContent;

  private SvViewUserHomeSocialBinding(@NonNull LinearLayout rootView,
      @NonNull FRecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvViewUserHomeSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvViewUserHomeSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but the root is attached only by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.sv_view_user_home_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvViewUserHomeSocialBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // This is the only required child, so when the view is absent the reported name is always
      // "rvContent".
      missingId = "rvContent";
      FRecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws a
      // ClassCastException here.
      return new SvViewUserHomeSocialBinding((LinearLayout) rootView, rvContent);
    }
    // Reached only when rv_content was not found under rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
