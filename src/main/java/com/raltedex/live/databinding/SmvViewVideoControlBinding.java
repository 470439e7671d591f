/*
 * Holds typed references to the smv_view_video_control layout. Its views are an FSwipeMenu, four
 * containers looked up under lib_swipemenu IDs, a FrameLayout container and three
 * SMVVideoDetailsView instances told apart only by their top, center and bottom IDs. The inflate
 * overloads create the layout and delegate to bind, which resolves all nine children in
 * declaration order. A binding is built only when every lookup succeeds; the first missing view
 * ends the search with a NullPointerException naming its field. All fields are final, so an
 * instance keeps pointing at the same views.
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
import com.raltedex.module_small_video.appview.SMVVideoDetailsView;
import com.sd.lib.swipemenu.FSwipeMenu;

public final class SmvViewVideoControlBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout libSwipemenuContent;

  @NonNull
  public final RelativeLayout libSwipemenuMenuBottom;

  @NonNull
  public final FrameLayout libSwipemenuMenuRight;

  @NonNull
  public final RelativeLayout libSwipemenuMenuTop;

  @NonNull
  public final FSwipeMenu smvSwipeMenu;

  /**
   * The three SMVVideoDetailsView fields share one type, so only the ID each was found by tells
   * bottom, center and top apart.
   */
  @NonNull
  public final SMVVideoDetailsView smvVideoDetailBottom;

  @NonNull
  public final SMVVideoDetailsView smvVideoDetailCenter;

  @NonNull
  public final SMVVideoDetailsView smvVideoDetailTop;

  /**
   * Private so instances come only from bind, which has already checked each argument for null.
   */
  private SmvViewVideoControlBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RelativeLayout libSwipemenuContent,
      @NonNull RelativeLayout libSwipemenuMenuBottom, @NonNull FrameLayout libSwipemenuMenuRight,
      @NonNull RelativeLayout libSwipemenuMenuTop, @NonNull FSwipeMenu smvSwipeMenu,
      @NonNull SMVVideoDetailsView smvVideoDetailBottom,
      @NonNull SMVVideoDetailsView smvVideoDetailCenter,
      @NonNull SMVVideoDetailsView smvVideoDetailTop) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.libSwipemenuContent = libSwipemenuContent;
    this.libSwipemenuMenuBottom = libSwipemenuMenuBottom;
    this.libSwipemenuMenuRight = libSwipemenuMenuRight;
    this.libSwipemenuMenuTop = libSwipemenuMenuTop;
    this.smvSwipeMenu = smvSwipeMenu;
    this.smvVideoDetailBottom = smvVideoDetailBottom;
    this.smvVideoDetailCenter = smvVideoDetailCenter;
    this.smvVideoDetailTop = smvVideoDetailTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind. Attaching happens
    // via addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.smv_view_video_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewVideoControlBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "flContainer";
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      // Each lib_swipemenu ID is required as strictly as the smv IDs; a layout missing any of them
      // cannot be bound.
      missingId = "libSwipemenuContent";
      RelativeLayout libSwipemenuContent = rootView.findViewById(R.id.lib_swipemenu_content);
      if (libSwipemenuContent == null) {
        break missingId;
      }

      missingId = "libSwipemenuMenuBottom";
      RelativeLayout libSwipemenuMenuBottom = rootView.findViewById(R.id.lib_swipemenu_menu_bottom);
      if (libSwipemenuMenuBottom == null) {
        break missingId;
      }

      missingId = "libSwipemenuMenuRight";
      FrameLayout libSwipemenuMenuRight = rootView.findViewById(R.id.lib_swipemenu_menu_right);
      if (libSwipemenuMenuRight == null) {
        break missingId;
      }

      missingId = "libSwipemenuMenuTop";
      RelativeLayout libSwipemenuMenuTop = rootView.findViewById(R.id.lib_swipemenu_menu_top);
      if (libSwipemenuMenuTop == null) {
        break missingId;
      }

      missingId = "smvSwipeMenu";
      FSwipeMenu smvSwipeMenu = rootView.findViewById(R.id.smv_swipe_menu);
      if (smvSwipeMenu == null) {
        break missingId;
      }

      missingId = "smvVideoDetailBottom";
      SMVVideoDetailsView smvVideoDetailBottom = rootView.findViewById(R.id.smv_video_detail_bottom);
      if (smvVideoDetailBottom == null) {
        break missingId;
      }

      missingId = "smvVideoDetailCenter";
      SMVVideoDetailsView smvVideoDetailCenter = rootView.findViewById(R.id.smv_video_detail_center);
      if (smvVideoDetailCenter == null) {
        break missingId;
      }

      missingId = "smvVideoDetailTop";
      SMVVideoDetailsView smvVideoDetailTop = rootView.findViewById(R.id.smv_video_detail_top);
      if (smvVideoDetailTop == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so bind throws ClassCastException for any other root
      // type even when all nine children exist.
      return new SmvViewVideoControlBinding((RelativeLayout) rootView, flContainer,
          libSwipemenuContent, libSwipemenuMenuBottom, libSwipemenuMenuRight, libSwipemenuMenuTop,
          smvSwipeMenu, smvVideoDetailBottom, smvVideoDetailCenter, smvVideoDetailTop);
    }
    // For example, if smv_swipe_menu is absent, the five earlier lookups have succeeded, the
    // message ends with smvSwipeMenu, and the three detail views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
