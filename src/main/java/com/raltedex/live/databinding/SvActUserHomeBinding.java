/*
 * Binds the sv_act_user_home layout, whose root is a FlexibleLayout, to nine typed child fields:
 * an app bar and toolbar, a tab row with three FTabUnderline tabs, an SVUserHomeInfoView, an
 * FViewPager and a nested FlexibleLayout. Both inflate overloads feed the inflated root into bind.
 * bind checks the children in a fixed order, then either builds the binding through the private
 * constructor or throws naming the first missing one. All fields are final, so the binding
 * describes one view tree for its whole life.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.SVUserHomeInfoView;
import com.gavin.view.flexible.FlexibleLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.sd.lib.selection.views.FTabUnderline;
import com.sd.lib.viewpager.FViewPager;

public final class SvActUserHomeBinding implements ViewBinding {
  /**
   * The root and layoutContent share the FlexibleLayout type. findViewById checks the view itself
   * before its descendants, so a root carrying the layout_content ID would make both fields refer
   * to the same view.
   */
  private final FlexibleLayout rootView;

  public final AppBarLayout appbar;

  public final FlexibleLayout layoutContent;

  public final LinearLayout llTab;

  public final FTabUnderline tabLikes;

  public final FTabUnderline tabLive;

  public final FTabUnderline tabWorks;

  public final Toolbar toolbar;

  public final SVUserHomeInfoView viewInfo;

  public final FViewPager vpgContent;

  private SvActUserHomeBinding(FlexibleLayout rootView, AppBarLayout appbar,
      FlexibleLayout layoutContent, LinearLayout llTab, FTabUnderline tabLikes,
      FTabUnderline tabLive, FTabUnderline tabWorks, Toolbar toolbar,
      SVUserHomeInfoView viewInfo, FViewPager vpgContent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutContent = layoutContent;
    this.llTab = llTab;
    this.tabLikes = tabLikes;
    this.tabLive = tabLive;
    this.tabWorks = tabWorks;
    this.toolbar = toolbar;
    this.viewInfo = viewInfo;
    this.vpgContent = vpgContent;
  }

  @Override
  public FlexibleLayout getRoot() {
    return rootView;
  }

  /**
   * The caller must add the returned root to a hierarchy itself, since no parent is given and
   * nothing is attached.
   */
  public static SvActUserHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SvActUserHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached so bind receives the layout root. Attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sv_act_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the whole subtree, so nested views such as the tabs are found directly from the
   * root. Each cast throws ClassCastException if the view found has another class.
   */
  public static SvActUserHomeBinding bind(View rootView) {
    // Each lookup records the field name so the exception can name the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.appbar;
      missingId = "appbar";
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      missingId = "layoutContent";
      FlexibleLayout layoutContent = (FlexibleLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      missingId = "llTab";
      LinearLayout llTab = (LinearLayout) rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tab_likes;
      missingId = "tabLikes";
      FTabUnderline tabLikes = (FTabUnderline) rootView.findViewById(id);
      if (tabLikes == null) {
        break missingId;
      }

      id = R.id.tab_live;
      missingId = "tabLive";
      FTabUnderline tabLive = (FTabUnderline) rootView.findViewById(id);
      if (tabLive == null) {
        break missingId;
      }

      id = R.id.tab_works;
      missingId = "tabWorks";
      FTabUnderline tabWorks = (FTabUnderline) rootView.findViewById(id);
      if (tabWorks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_info;
      missingId = "viewInfo";
      SVUserHomeInfoView viewInfo = (SVUserHomeInfoView) rootView.findViewById(id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.vpg_content;
      missingId = "vpgContent";
      FViewPager vpgContent = (FViewPager) rootView.findViewById(id);
      if (vpgContent == null) {
        break missingId;
      }

      // Only reachable after all nine views were found; the return skips the throw below.
      return new SvActUserHomeBinding((FlexibleLayout) rootView, appbar, layoutContent, llTab,
          tabLikes, tabLive, tabWorks, toolbar, viewInfo, vpgContent);
    }
    // missingId holds the field name of the first failed lookup. For example, a layout lacking
    // both toolbar and vpg_content reports toolbar, since toolbar is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
