/*
 * Binds the act_black_list layout, giving typed access to a ListView, a pull-to-refresh view and
 * an auto state layout under a LinearLayout root. Either inflate overload produces the view tree
 * and passes it to bind; bind also works on a root inflated elsewhere, such as an activity's
 * content view.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;

public final class ActBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvContent;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FAutoStateLayout viewStateLayout;

  private ActBlackListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvContent,
      @NonNull FPullToRefreshView viewPullToRefresh, @NonNull FAutoStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.lvContent = lvContent;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, leaving the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBlackListBinding bind(@NonNull View rootView) {
    // missingId is assigned only on the failure paths before each break, so it is always set when
    // the throw below is reached.
    String missingId;
    missingId: {
      ListView lvContent = rootView.findViewById(R.id.lv_content);
      if (lvContent == null) {
        missingId = "lvContent";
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
      // Reached only after all three lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActBlackListBinding((LinearLayout) rootView, lvContent, viewPullToRefresh,
          viewStateLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
