/*
 * Binds the include_replay_top_view layout: a LinearLayout root with three TextViews and a plain
 * View, all required. Either inflate overload builds the tree and delegates to bind, which
 * searches the root's subtree for each ID in field order. The first missing ID stops the search
 * with a NullPointerException naming that field; otherwise the four views and the root are stored
 * in final fields.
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

public final class IncludeReplayTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabSortHot;

  @NonNull
  public final TextView tabSortNew;

  @NonNull
  public final TextView tvCount;

  /**
   * Typed only as View, so any widget with ID view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private IncludeReplayTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabSortHot, @NonNull TextView tabSortNew, @NonNull TextView tvCount,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tabSortHot = tabSortHot;
    this.tabSortNew = tabSortNew;
    this.tvCount = tvCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReplayTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReplayTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_replay_top_view, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReplayTopViewBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "tabSortHot";
      TextView tabSortHot = rootView.findViewById(R.id.tab_sort_hot);
      if (tabSortHot == null) {
        break missingId;
      }

      missingId = "tabSortNew";
      TextView tabSortNew = rootView.findViewById(R.id.tab_sort_new);
      if (tabSortNew == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The three TextView arguments share a type, so swapping them here would still compile yet
      // bind the wrong views.
      return new IncludeReplayTopViewBinding((LinearLayout) rootView, tabSortHot, tabSortNew,
          tvCount, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
