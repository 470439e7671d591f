/*
 * Maps the view_select_head_body layout onto six typed children under a LinearLayout root: a
 * recycler view, a hint TextView, an IndexBar, a plain View, a pull-to-refresh view and a state
 * layout. inflate builds the tree and passes it to bind. bind resolves the ids one by one and only
 * then calls the private constructor, so a returned object has no null fields. Any missing id
 * makes bind throw a NullPointerException naming the first one it could not find.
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
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.views.FRecyclerView;

public final class ViewSelectHeadBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FRecyclerView rvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final IndexBar viewIndex;

  /**
   * Typed as plain View, so any widget that carries view_line satisfies bind; no cast can fail for
   * this field.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FStateLayout viewState;

  /**
   * Private; bind is its only caller, and it passes views that have already been null-checked.
   */
  private ViewSelectHeadBodyBinding(@NonNull LinearLayout rootView,
      @NonNull FRecyclerView rvContent, @NonNull TextView tvHint, @NonNull IndexBar viewIndex,
      @NonNull View viewLine, @NonNull FPullToRefreshView viewPullToRefresh,
      @NonNull FStateLayout viewState) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvHint = tvHint;
    this.viewIndex = viewIndex;
    this.viewLine = viewLine;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewState = viewState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectHeadBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectHeadBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; false defers attaching to the next
    // step.
    View root = inflater.inflate(R.layout.view_select_head_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectHeadBodyBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // Lookups run in field order and break out with missingId already set, so only the first
    // absent view is reported.
    missingId: {
      missingId = "rvContent";
      FRecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "tvHint";
      TextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      missingId = "viewIndex";
      IndexBar viewIndex = rootView.findViewById(R.id.view_index);
      if (viewIndex == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      missingId = "viewPullToRefresh";
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      missingId = "viewState";
      FStateLayout viewState = rootView.findViewById(R.id.view_state);
      if (viewState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ViewSelectHeadBodyBinding((LinearLayout) rootView, rvContent, tvHint, viewIndex,
          viewLine, viewPullToRefresh, viewState);
    }
    // Example: a tree lacking view_index and view_state throws with viewIndex, because that lookup
    // comes third and stops the sequence.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
