/*
 * Holds a loading container, a grid for live content and a state layout from the
 * view_live_user_home_tab_live layout. inflate hands the created root to bind, which resolves
 * llLoading, lvLiveContent and viewStateLayout in that order. It either returns the holder with
 * all three set or throws naming the first missing view.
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
import com.sd.lib.gridlayout.FGridLayout;
import com.sd.lib.statelayout.FStateLayout;

public final class ViewLiveUserHomeTabLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the LinearLayout type with the root. findViewById checks the root first, so if the root
   * carried ll_loading, this field would be the root itself.
   */
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final FGridLayout lvLiveContent;

  /**
   * Declared as FStateLayout, while the tab parent and party bindings use FAutoEmptyStateLayout
   * for the same ID. The assignment in bind throws ClassCastException if this layout holds an
   * incompatible class there.
   */
  @NonNull
  public final FStateLayout viewStateLayout;

  private ViewLiveUserHomeTabLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoading, @NonNull FGridLayout lvLiveContent,
      @NonNull FStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.lvLiveContent = lvLiveContent;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveUserHomeTabLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveUserHomeTabLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView rather than by the inflater, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_live_user_home_tab_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveUserHomeTabLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "llLoading";
      LinearLayout llLoading = rootView.findViewById(R.id.ll_loading);
      if (llLoading == null) {
        break missingId;
      }

      missingId = "lvLiveContent";
      FGridLayout lvLiveContent = rootView.findViewById(R.id.lv_live_content);
      if (lvLiveContent == null) {
        break missingId;
      }

      missingId = "viewStateLayout";
      FStateLayout viewStateLayout = rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        break missingId;
      }

      return new ViewLiveUserHomeTabLiveBinding((LinearLayout) rootView, llLoading, lvLiveContent,
          viewStateLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
