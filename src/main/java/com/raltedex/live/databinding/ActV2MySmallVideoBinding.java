/*
 * Binds the act_v2_my_small_video layout, whose root must be a ConstraintLayout, to seven required
 * children. They include two FTabUnderline tabs, an FViewPager and an FTitle. Both inflate
 * overloads end in bind, which looks up the children in field-name order and throws at the first
 * absent one. Only a complete set reaches the private constructor.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.selection.views.FTabUnderline;
import com.sd.lib.title.FTitle;
import com.sd.lib.viewpager.FViewPager;
import com.sd.lib.views.FAutoHeightImageView;

public final class ActV2MySmallVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FAutoHeightImageView ivTitleBg;

  @NonNull
  public final LinearLayout llTab;

  /**
   * tabLikes and tabWorks share the FTabUnderline type and differ only by ID, tab_likes versus
   * tab_works.
   */
  @NonNull
  public final FTabUnderline tabLikes;

  @NonNull
  public final FTabUnderline tabWorks;

  @NonNull
  public final FTitle title;

  @NonNull
  public final FViewPager vpgContent;

  /**
   * Private, so bind is the only way to make a binding. tabLikes and tabWorks are both
   * FTabUnderline, so swapping them in bind's final call would compile and bind each tab to the
   * other's field.
   */
  private ActV2MySmallVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull FAutoHeightImageView ivTitleBg,
      @NonNull LinearLayout llTab, @NonNull FTabUnderline tabLikes,
      @NonNull FTabUnderline tabWorks, @NonNull FTitle title, @NonNull FViewPager vpgContent) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivTitleBg = ivTitleBg;
    this.llTab = llTab;
    this.tabLikes = tabLikes;
    this.tabWorks = tabWorks;
    this.title = title;
    this.vpgContent = vpgContent;
  }

  /**
   * Returns the ConstraintLayout passed to bind, not any parent used during inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActV2MySmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActV2MySmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root for bind's cast. The parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.act_v2_my_small_video, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and no parent, this throws before bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActV2MySmallVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "flTitle";
      FrameLayout flTitle = (FrameLayout) rootView.findViewById(R.id.fl_title);
      if (flTitle == null) {
        break missingId;
      }

      missingId = "ivTitleBg";
      FAutoHeightImageView ivTitleBg = (FAutoHeightImageView) rootView.findViewById(R.id.iv_title_bg);
      if (ivTitleBg == null) {
        break missingId;
      }

      missingId = "llTab";
      LinearLayout llTab = (LinearLayout) rootView.findViewById(R.id.ll_tab);
      if (llTab == null) {
        break missingId;
      }

      missingId = "tabLikes";
      // For example, if tab_likes is absent while fl_title, iv_title_bg and ll_tab exist, the
      // exception names tabLikes, and tab_works is never searched for.
      FTabUnderline tabLikes = (FTabUnderline) rootView.findViewById(R.id.tab_likes);
      if (tabLikes == null) {
        break missingId;
      }

      missingId = "tabWorks";
      FTabUnderline tabWorks = (FTabUnderline) rootView.findViewById(R.id.tab_works);
      if (tabWorks == null) {
        break missingId;
      }

      missingId = "title";
      // The ID title is searched under the root like any other, and its view must be an FTitle or
      // the cast throws ClassCastException.
      FTitle title = (FTitle) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "vpgContent";
      FViewPager vpgContent = (FViewPager) rootView.findViewById(R.id.vpg_content);
      if (vpgContent == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for a tree whose root is not a
      // ConstraintLayout.
      return new ActV2MySmallVideoBinding((ConstraintLayout) rootView, flTitle, ivTitleBg, llTab,
          tabLikes, tabWorks, title, vpgContent);
    }
    // The message ends in the field name held by missingId, such as vpgContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
