/*
 * Gives typed access to the recommend_view_goods layout: a LinearLayout root holding a recycler
 * view, a pull-to-refresh view, a state layout and a title view from external view libraries. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to the given
 * parent, and then pass it to bind. bind resolves the four children by ID in a fixed order and
 * either returns a fully populated binding or throws. Code holding a binding can therefore use
 * every field without null checks.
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
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;
import com.sd.lib.title.FTitle;
import com.sd.lib.views.FRecyclerView;

public final class RecommendViewGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FRecyclerView rvContent;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FAutoStateLayout viewStateLayout;

  @NonNull
  public final FTitle viewTitle;

  private RecommendViewGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull FRecyclerView rvContent, @NonNull FPullToRefreshView viewPullToRefresh,
      @NonNull FAutoStateLayout viewStateLayout, @NonNull FTitle viewTitle) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendViewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendViewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_view_goods, parent, false);
    // Needs a non-null parent; a null parent with attachToParent true ends in a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendViewGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth inside the root, not only as direct children.
      FRecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        missingId = "rvContent";
        break missingId;
      }
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        missingId = "viewPullToRefresh";
        break missingId;
      }
      FAutoStateLayout viewStateLayout = rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        missingId = "viewStateLayout";
        break missingId;
      }
      // Reached only after the other three lookups succeed; a missing view_title, for example,
      // yields "Missing required view with ID: viewTitle".
      FTitle viewTitle = rootView.findViewById(R.id.view_title);
      if (viewTitle == null) {
        missingId = "viewTitle";
        break missingId;
      }
      // The root cast needs the passed view to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new RecommendViewGoodsBinding((LinearLayout) rootView, rvContent, viewPullToRefresh,
          viewStateLayout, viewTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
