/*
 * Binds the view_live_main_tab layout: inflate builds the view tree, and bind collects an
 * ImageView, a divider View and four LiveTabMainMenuView tabs from its LinearLayout root. The
 * lookups run inside a labeled block, where each failed check records the field name and breaks to
 * one shared throw. Only a full set of views reaches the return. The tab fields are declared,
 * checked and passed in the order First, Fourth, Second, Third rather than by position.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.view.LiveTabMainMenuView;

public final class ViewLiveMainTabBinding implements ViewBinding {

  /**
   * This is the root cast to LinearLayout in bind. That cast runs only after all six lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabCreateLive;

  /**
   * The field is declared as a plain View, so a view of any class with id view_divider_line
   * satisfies it.
   */
  @NonNull
  public final View viewDividerLine;

  @NonNull
  public final LiveTabMainMenuView viewTabFirst;

  @NonNull
  public final LiveTabMainMenuView viewTabFourth;

  @NonNull
  public final LiveTabMainMenuView viewTabSecond;

  @NonNull
  public final LiveTabMainMenuView viewTabThird;

  /**
   * All four tabs share one type and arrive in the order First, Fourth, Second, Third. The return
   * in bind must keep that order, because a swapped pair still compiles and binds a tab field to
   * the wrong view.
   */
  private ViewLiveMainTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTabCreateLive,
      @NonNull View viewDividerLine, @NonNull LiveTabMainMenuView viewTabFirst,
      @NonNull LiveTabMainMenuView viewTabFourth, @NonNull LiveTabMainMenuView viewTabSecond,
      @NonNull LiveTabMainMenuView viewTabThird) {
    this.rootView = rootView;
    this.ivTabCreateLive = ivTabCreateLive;
    this.viewDividerLine = viewDividerLine;
    this.viewTabFirst = viewTabFirst;
    this.viewTabFourth = viewTabFourth;
    this.viewTabSecond = viewTabSecond;
    this.viewTabThird = viewTabThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment is done below by addView. That
    // call throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.view_live_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveMainTabBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failing check assigns missingId and breaks out of this block, and the only other exit
    // is the return, so the throw always sees an assigned name. If view_tab_first and
    // view_tab_third are both absent, the message names viewTabFirst, since later lookups never
    // run.
    missingId: {
      ImageView ivTabCreateLive = rootView.findViewById(R.id.iv_tab_create_live);
      if (ivTabCreateLive == null) {
        missingId = "ivTabCreateLive";
        break missingId;
      }
      View viewDividerLine = rootView.findViewById(R.id.view_divider_line);
      if (viewDividerLine == null) {
        missingId = "viewDividerLine";
        break missingId;
      }
      LiveTabMainMenuView viewTabFirst = rootView.findViewById(R.id.view_tab_first);
      if (viewTabFirst == null) {
        missingId = "viewTabFirst";
        break missingId;
      }
      LiveTabMainMenuView viewTabFourth = rootView.findViewById(R.id.view_tab_fourth);
      if (viewTabFourth == null) {
        missingId = "viewTabFourth";
        break missingId;
      }
      LiveTabMainMenuView viewTabSecond = rootView.findViewById(R.id.view_tab_second);
      if (viewTabSecond == null) {
        missingId = "viewTabSecond";
        break missingId;
      }
      LiveTabMainMenuView viewTabThird = rootView.findViewById(R.id.view_tab_third);
      if (viewTabThird == null) {
        missingId = "viewTabThird";
        break missingId;
      }
      return new ViewLiveMainTabBinding((LinearLayout) rootView, ivTabCreateLive, viewDividerLine,
          viewTabFirst, viewTabFourth, viewTabSecond, viewTabThird);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
