/*
 * Maps the view_select_user layout onto four children under a LinearLayout root: a recycler view,
 * a description TextView, a pull-to-refresh view and an auto state layout. inflate creates the
 * tree and hands it to bind. bind looks each child up in order and builds the object through the
 * private constructor only after every lookup succeeds, so the public fields are never null. If
 * any id is absent, bind throws a NullPointerException naming the first missing field.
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
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;
import com.sd.lib.views.FRecyclerView;

public final class ViewSelectUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FRecyclerView rvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  /**
   * Declared as FAutoStateLayout, so the view under view_state_layout must be that type or a
   * subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FAutoStateLayout viewStateLayout;

  private ViewSelectUserBinding(@NonNull LinearLayout rootView, @NonNull FRecyclerView rvContent,
      @NonNull TextView tvDesc, @NonNull FPullToRefreshView viewPullToRefresh,
      @NonNull FAutoStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvDesc = tvDesc;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the parent only contributes layout params here.
    View root = inflater.inflate(R.layout.view_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectUserBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // missingId is set before each lookup and the labeled block is left on the first null, so
    // later ids are never checked.
    missingId: {
      missingId = "rvContent";
      FRecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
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

      // The root must be a LinearLayout, or this cast fails.
      return new ViewSelectUserBinding((LinearLayout) rootView, rvContent, tvDesc,
          viewPullToRefresh, viewStateLayout);
    }
    // Example: if view_pull_to_refresh is missing, rvContent and tvDesc pass, and the message ends
    // in viewPullToRefresh.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
