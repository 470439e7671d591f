/*
 * Inflates the room page scroll layout and binds an FSwipeMenu and three FrameLayouts from it.
 * inflate creates the tree and passes its root to bind. bind looks up the four IDs in a fixed
 * order and returns a binding, or throws naming the first view it could not find.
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
import com.sd.lib.swipemenu.FSwipeMenu;

public final class ViewRoomPageScrollBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is typed LinearLayout because bind casts the root
   * view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout libSwipemenuContent;

  @NonNull
  public final FrameLayout libSwipemenuMenuBottom;

  @NonNull
  public final FrameLayout libSwipemenuMenuTop;

  @NonNull
  public final FSwipeMenu viewSwipeMenu;

  private ViewRoomPageScrollBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout libSwipemenuContent, @NonNull FrameLayout libSwipemenuMenuBottom,
      @NonNull FrameLayout libSwipemenuMenuTop, @NonNull FSwipeMenu viewSwipeMenu) {
    this.rootView = rootView;
    this.libSwipemenuContent = libSwipemenuContent;
    this.libSwipemenuMenuBottom = libSwipemenuMenuBottom;
    this.libSwipemenuMenuTop = libSwipemenuMenuTop;
    this.viewSwipeMenu = viewSwipeMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomPageScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomPageScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached, so it is this layout's own top view; a given parent still
    // supplies layout params, and attaching requires that parent to be non-null.
    View root = inflater.inflate(R.layout.view_room_page_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomPageScrollBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // A break leaves missingId set to the field name of the lookup that returned null; for
    // example, if lib_swipemenu_menu_top is absent, the message ends in "libSwipemenuMenuTop".
    // Each lookup searches only rootView and its descendants.
    missingId: {
      missingId = "libSwipemenuContent";
      FrameLayout libSwipemenuContent = rootView.findViewById(R.id.lib_swipemenu_content);
      if (libSwipemenuContent == null) {
        break missingId;
      }

      missingId = "libSwipemenuMenuBottom";
      FrameLayout libSwipemenuMenuBottom = rootView.findViewById(R.id.lib_swipemenu_menu_bottom);
      if (libSwipemenuMenuBottom == null) {
        break missingId;
      }

      missingId = "libSwipemenuMenuTop";
      FrameLayout libSwipemenuMenuTop = rootView.findViewById(R.id.lib_swipemenu_menu_top);
      if (libSwipemenuMenuTop == null) {
        break missingId;
      }

      missingId = "viewSwipeMenu";
      FSwipeMenu viewSwipeMenu = rootView.findViewById(R.id.view_swipe_menu);
      if (viewSwipeMenu == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayout root.
      return new ViewRoomPageScrollBinding((LinearLayout) rootView, libSwipemenuContent,
          libSwipemenuMenuBottom, libSwipemenuMenuTop, viewSwipeMenu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
