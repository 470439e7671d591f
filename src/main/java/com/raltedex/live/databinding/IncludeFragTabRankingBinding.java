/*
 * Binds the include_frag_tab_ranking layout's three ComTabUnderline tabs: day, month and total.
 * Besides its own inflate path, FragLiveRankingBinding.bind calls this bind on the view it finds
 * at view_title. That view therefore has to be a LinearLayout containing all three tab IDs. bind
 * searches them in the order day, month, total and reports the first missing one.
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
import com.raltedex.live.module.common.view.ComTabUnderline;

public final class IncludeFragTabRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComTabUnderline tabRankDay;

  @NonNull
  public final ComTabUnderline tabRankMonth;

  @NonNull
  public final ComTabUnderline tabRankTotal;

  /**
   * Private, so instances arise only through bind once each tab is confirmed non-null.
   */
  private IncludeFragTabRankingBinding(@NonNull LinearLayout rootView,
      @NonNull ComTabUnderline tabRankDay, @NonNull ComTabUnderline tabRankMonth,
      @NonNull ComTabUnderline tabRankTotal) {
    this.rootView = rootView;
    this.tabRankDay = tabRankDay;
    this.tabRankMonth = tabRankMonth;
    this.tabRankTotal = tabRankTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFragTabRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFragTabRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root; attaching with a null parent cannot work, so
    // attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.include_frag_tab_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFragTabRankingBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then throws below.
    String id;
    missingId: {
      // With month and total both absent, the message reads "Missing required view with ID:
      // tabRankMonth", since the search stops at the first gap.
      ComTabUnderline tabRankDay = rootView.findViewById(R.id.tab_rank_day);
      if (tabRankDay == null) {
        id = "tabRankDay";
        break missingId;
      }

      ComTabUnderline tabRankMonth = rootView.findViewById(R.id.tab_rank_month);
      if (tabRankMonth == null) {
        id = "tabRankMonth";
        break missingId;
      }

      ComTabUnderline tabRankTotal = rootView.findViewById(R.id.tab_rank_total);
      if (tabRankTotal == null) {
        id = "tabRankTotal";
        break missingId;
      }

      // When reached from FragLiveRankingBinding, rootView is the view_title view, so this cast
      // constrains that element's type as well.
      return new IncludeFragTabRankingBinding((LinearLayout) rootView, tabRankDay, tabRankMonth,
          tabRankTotal);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
