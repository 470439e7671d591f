/*
 * Binds the act_live_main layout: a RelativeLayout root with an flMainContent FrameLayout and a
 * LiveMainBottomNavigationView from another module. Both inflate overloads pass the inflated root
 * to bind, which resolves fl_main_content and then view_bottom_navigation and throws, naming the
 * field, at the first one not found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_main.appview.LiveMainBottomNavigationView;

public final class ActLiveMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMainContent;

  @NonNull
  public final LiveMainBottomNavigationView viewBottomNavigation;

  private ActLiveMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMainContent,
      @NonNull LiveMainBottomNavigationView viewBottomNavigation) {
    this.rootView = rootView;
    this.flMainContent = flMainContent;
    this.viewBottomNavigation = viewBottomNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.act_live_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveMainBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up; the block is left at the first one missing.
    String missingId;
    missingId: {
      missingId = "flMainContent";
      FrameLayout flMainContent = rootView.findViewById(R.id.fl_main_content);
      if (flMainContent == null) {
        break missingId;
      }

      missingId = "viewBottomNavigation";
      // The lookup result is assigned to the declared type, so a view of another class under this
      // id fails with ClassCastException at this line rather than at the null check.
      LiveMainBottomNavigationView viewBottomNavigation = rootView.findViewById(R.id.view_bottom_navigation);
      if (viewBottomNavigation == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new ActLiveMainBinding((RelativeLayout) rootView, flMainContent,
          viewBottomNavigation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
