/*
 * Binds the act_user_home layout, whose root must be a CoordinatorLayout, to twelve required
 * children. These are a mix of Material, AppCompat, platform and app view classes. inflate builds
 * the tree, and bind resolves the children in field-name order, throwing at the first one that is
 * absent. Only a complete set reaches the private constructor. The binding keeps references only:
 * it sets no listeners or properties on any view.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.LiveUserHomeTabCommonView;
import com.raltedex.live.appview.userhome.LiveUserHomeBottomView;
import com.raltedex.live.appview.userhome.LiveUserHomeContributionListView;
import com.raltedex.live.appview.userhome.LiveUserHomeTabsView;
import com.raltedex.live.view.SlideToBottomScrollView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActUserHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The Material AppBarLayout found by ID appbar; the layout's view must be this class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivBlurHead;

  /**
   * Typed RelativeLayout; bind casts the view with ID ll_close to this type, so the layout must
   * use a RelativeLayout there.
   */
  @NonNull
  public final RelativeLayout llClose;

  @NonNull
  public final SlideToBottomScrollView lsv;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The androidx appcompat Toolbar, not the platform android.widget.Toolbar, so the layout's
   * toolbar view must be the appcompat class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LiveUserHomeBottomView viewBottom;

  @NonNull
  public final LiveUserHomeContributionListView viewContribution;

  @NonNull
  public final LiveUserHomeTabCommonView viewLiveUserHomeTab;

  @NonNull
  public final LiveUserHomeTabsView viewTabs;

  /**
   * Reached only from bind once all twelve lookups succeed. llClose and rlTitle are both
   * RelativeLayout, so swapping them in bind's final call would compile and mix up the two views.
   * Keep that call in the same order as these parameters.
   */
  private ActUserHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout flHead, @NonNull ImageView ivBlurHead,
      @NonNull RelativeLayout llClose, @NonNull SlideToBottomScrollView lsv,
      @NonNull RelativeLayout rlTitle, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull LiveUserHomeBottomView viewBottom,
      @NonNull LiveUserHomeContributionListView viewContribution,
      @NonNull LiveUserHomeTabCommonView viewLiveUserHomeTab,
      @NonNull LiveUserHomeTabsView viewTabs) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.flHead = flHead;
    this.ivBlurHead = ivBlurHead;
    this.llClose = llClose;
    this.lsv = lsv;
    this.rlTitle = rlTitle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewContribution = viewContribution;
    this.viewLiveUserHomeTab = viewLiveUserHomeTab;
    this.viewTabs = viewTabs;
  }

  /**
   * The root is the CoordinatorLayout that bind received, not any parent passed to inflate.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater returns the CoordinatorLayout root itself, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.act_user_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws before
      // bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "appbar";
      // The first lookup; if appbar is missing, the exception names appbar and no other view is
      // searched for.
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "flHead";
      FrameLayout flHead = (FrameLayout) rootView.findViewById(R.id.fl_head);
      if (flHead == null) {
        break missingId;
      }

      missingId = "ivBlurHead";
      ImageView ivBlurHead = (ImageView) rootView.findViewById(R.id.iv_blur_head);
      if (ivBlurHead == null) {
        break missingId;
      }

      missingId = "llClose";
      RelativeLayout llClose = (RelativeLayout) rootView.findViewById(R.id.ll_close);
      if (llClose == null) {
        break missingId;
      }

      missingId = "lsv";
      // For example, a layout that has appbar through rlTitle... no: a layout with every view
      // before lsv but no view with ID lsv breaks here, and the message ends in lsv.
      SlideToBottomScrollView lsv = (SlideToBottomScrollView) rootView.findViewById(R.id.lsv);
      if (lsv == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewBottom";
      LiveUserHomeBottomView viewBottom = (LiveUserHomeBottomView) rootView.findViewById(R.id.view_bottom);
      if (viewBottom == null) {
        break missingId;
      }

      missingId = "viewContribution";
      // These app views are cast like platform ones: a view of another class at view_contribution
      // throws ClassCastException rather than being reported missing.
      LiveUserHomeContributionListView viewContribution = (LiveUserHomeContributionListView) rootView.findViewById(R.id.view_contribution);
      if (viewContribution == null) {
        break missingId;
      }

      missingId = "viewLiveUserHomeTab";
      LiveUserHomeTabCommonView viewLiveUserHomeTab = (LiveUserHomeTabCommonView) rootView.findViewById(R.id.view_live_user_home_tab);
      if (viewLiveUserHomeTab == null) {
        break missingId;
      }

      missingId = "viewTabs";
      LiveUserHomeTabsView viewTabs = (LiveUserHomeTabsView) rootView.findViewById(R.id.view_tabs);
      if (viewTabs == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a tree whose root is not a CoordinatorLayout,
      // even when all twelve children were found.
      return new ActUserHomeBinding((CoordinatorLayout) rootView, appbar, flHead, ivBlurHead,
          llClose, lsv, rlTitle, toolbar, tvTitle, viewBottom, viewContribution,
          viewLiveUserHomeTab, viewTabs);
    }
    // Reached only via a break, with missingId naming the field of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
