/*
 * Turns the view_live_user_home_tabs layout into one object holding typed references to its root
 * LinearLayout, a FrameLayout and three FTabUnderline views. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each child by ID and stops at the first one it
 * cannot find, so any binding it returns has every field set.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.selection.views.FTabUnderline;

public final class ViewLiveUserHomeTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTabContent;

  @NonNull
  public final FTabUnderline tabInfo;

  @NonNull
  public final FTabUnderline tabLive;

  @NonNull
  public final FTabUnderline tabVideo;

  /**
   * Private, so the only caller is bind, and it calls this only after all four lookups have found
   * a view.
   */
  private ViewLiveUserHomeTabsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTabContent, @NonNull FTabUnderline tabInfo,
      @NonNull FTabUnderline tabLive, @NonNull FTabUnderline tabVideo) {
    this.rootView = rootView;
    this.flTabContent = flTabContent;
    this.tabInfo = tabInfo;
    this.tabLive = tabLive;
    this.tabVideo = tabVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveUserHomeTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveUserHomeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params for the root, while
    // inflate still returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_live_user_home_tabs, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveUserHomeTabsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String name;
    missingId: {
      id = R.id.fl_tab_content;
      name = "flTabContent";
      FrameLayout flTabContent = rootView.findViewById(id);
      if (flTabContent == null) {
        break missingId;
      }

      id = R.id.tab_info;
      name = "tabInfo";
      FTabUnderline tabInfo = rootView.findViewById(id);
      if (tabInfo == null) {
        break missingId;
      }

      id = R.id.tab_live;
      name = "tabLive";
      FTabUnderline tabLive = rootView.findViewById(id);
      if (tabLive == null) {
        break missingId;
      }

      id = R.id.tab_video;
      name = "tabVideo";
      FTabUnderline tabVideo = rootView.findViewById(id);
      if (tabVideo == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ViewLiveUserHomeTabsBinding((LinearLayout) rootView, flTabContent, tabInfo,
          tabLive, tabVideo);
    }
    // Reached only by a break, so name holds the field whose lookup failed; a layout lacking
    // tab_live gives "Missing required view with ID: tabLive".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
