/*
 * Inflates or wraps the sv_view_user_video layout, whose root is a FrameLayout, and holds four
 * typed children. inflate optionally attaches the root to a parent and then calls bind. bind looks
 * up each child in order, throws a NullPointerException naming the first one absent, and otherwise
 * builds the binding.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;
import com.sd.lib.views.FRecyclerView;

/**
 * Unlike the LinearLayout-rooted bindings here, getRoot returns a FrameLayout. bind casts to that
 * type instead.
 */
public final class SvViewUserVideoBinding implements ViewBinding {
  /**
   * Narrowed to FrameLayout so that getRoot can return the specific type without a cast at each
   * call site.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FRecyclerView rvContent;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FAutoStateLayout viewStateLayout;

  private SvViewUserVideoBinding(@NonNull FrameLayout rootView, @NonNull FRecyclerView rvContent,
      @NonNull TextView tvBlack, @NonNull FPullToRefreshView viewPullToRefresh,
      @NonNull FAutoStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvBlack = tvBlack;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvViewUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvViewUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a given parent only supplies layout params; the root is added to
    // it later, by hand.
    View root = inflater.inflate(R.layout.sv_view_user_video, parent, false);
    // Calling with a null parent and attachToParent true fails on addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvViewUserVideoBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The lookup order is rvContent, tvBlack, viewPullToRefresh, viewStateLayout. The first
      // absent view in that order is the one reported.
      missingId = "rvContent";
      FRecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "tvBlack";
      TextView tvBlack = rootView.findViewById(R.id.tv_black);
      if (tvBlack == null) {
        break missingId;
      }

      missingId = "viewPullToRefresh";
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      missingId = "viewStateLayout";
      FAutoStateLayout viewStateLayout = rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; binding a view with any other root type throws a
      // ClassCastException.
      return new SvViewUserVideoBinding((FrameLayout) rootView, rvContent, tvBlack,
          viewPullToRefresh, viewStateLayout);
    }
    // Reached only by a break; for a missing view_state_layout the message ends in
    // "viewStateLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
