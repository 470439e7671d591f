/*
 * Gives typed access to the include_act_tab_ranking layout: a LinearLayout root holding a
 * RelativeLayout back area and two ComTabUnderline tabs. inflate builds the tree under an optional
 * parent and forwards the root to bind. bind finds rl_back, tab_rank_contribution and
 * tab_rank_merits in that order. It throws NullPointerException naming the first one absent, and
 * otherwise wraps all three.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.module.common.view.ComTabUnderline;

/**
 * 排行标题
 */
public final class IncludeActTabRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final ComTabUnderline tabRankContribution;

  @NonNull
  public final ComTabUnderline tabRankMerits;

  /**
   * Private, so every instance comes from bind with all three views already checked for null.
   */
  private IncludeActTabRankingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull ComTabUnderline tabRankContribution,
      @NonNull ComTabUnderline tabRankMerits) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.tabRankContribution = tabRankContribution;
    this.tabRankMerits = tabRankMerits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeActTabRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeActTabRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself; attaching is done afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_act_tab_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeActTabRankingBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then throws below.
    String id;
    missingId: {
      // The back area is checked first: a layout lacking both tabs and rl_back reports "rlBack".
      RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        id = "rlBack";
        break missingId;
      }

      ComTabUnderline tabRankContribution = rootView.findViewById(R.id.tab_rank_contribution);
      if (tabRankContribution == null) {
        id = "tabRankContribution";
        break missingId;
      }

      ComTabUnderline tabRankMerits = rootView.findViewById(R.id.tab_rank_merits);
      if (tabRankMerits == null) {
        id = "tabRankMerits";
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new IncludeActTabRankingBinding((LinearLayout) rootView, rlBack, tabRankContribution,
          tabRankMerits);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
