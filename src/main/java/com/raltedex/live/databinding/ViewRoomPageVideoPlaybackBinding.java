/*
 * Gives typed access to the views of the view_room_page_video_playback layout, whose root must be
 * a FrameLayout. The views are four FrameLayout containers, an included layout wrapped in its own
 * IncludeLiveLayoutPlaybackBinding, two lib_swipemenu frames, a click-light frame, a
 * full-screen-back ImageView and an FSwipeMenu. Both inflate overloads end in bind. bind looks up
 * each id in a fixed order and either builds the binding or throws NullPointerException naming the
 * first view it could not find. The constructor is private, so bind is the only way to get an
 * instance, and every field is final and set once.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.swipemenu.FSwipeMenu;

public final class ViewRoomPageVideoPlaybackBinding implements ViewBinding {
  /**
   * The root passed to bind. bind casts it to FrameLayout, so a layout whose root is another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainerRoomPayCover;

  @NonNull
  public final FrameLayout flContainerRoomPayPreview;

  @NonNull
  public final FrameLayout flContainerRoomVideo;

  @NonNull
  public final FrameLayout flContainerRoomVideoTopUi;

  /**
   * Not a view but the binding of the included layout, built from the view with id
   * include_scroll_layout so its children are reached through this field.
   */
  @NonNull
  public final IncludeLiveLayoutPlaybackBinding includeScrollLayout;

  @NonNull
  public final FrameLayout libSwipemenuContent;

  @NonNull
  public final FrameLayout libSwipemenuMenuLeft;

  @NonNull
  public final FrameLayout viewClickLight;

  @NonNull
  public final ImageView viewFullScreenBack;

  @NonNull
  public final FSwipeMenu viewSwipeMenu;

  private ViewRoomPageVideoPlaybackBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainerRoomPayCover,
      @NonNull FrameLayout flContainerRoomPayPreview, @NonNull FrameLayout flContainerRoomVideo,
      @NonNull FrameLayout flContainerRoomVideoTopUi,
      @NonNull IncludeLiveLayoutPlaybackBinding includeScrollLayout,
      @NonNull FrameLayout libSwipemenuContent, @NonNull FrameLayout libSwipemenuMenuLeft,
      @NonNull FrameLayout viewClickLight, @NonNull ImageView viewFullScreenBack,
      @NonNull FSwipeMenu viewSwipeMenu) {
    this.rootView = rootView;
    this.flContainerRoomPayCover = flContainerRoomPayCover;
    this.flContainerRoomPayPreview = flContainerRoomPayPreview;
    this.flContainerRoomVideo = flContainerRoomVideo;
    this.flContainerRoomVideoTopUi = flContainerRoomVideoTopUi;
    this.includeScrollLayout = includeScrollLayout;
    this.libSwipemenuContent = libSwipemenuContent;
    this.libSwipemenuMenuLeft = libSwipemenuMenuLeft;
    this.viewClickLight = viewClickLight;
    this.viewFullScreenBack = viewFullScreenBack;
    this.viewSwipeMenu = viewSwipeMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view given to bind, so a caller that adds this to a container shows the
    // bound views, not a copy.
    return rootView;
  }

  @NonNull
  public static ViewRoomPageVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomPageVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent's type without attaching it. Attaching is done by hand below, so parent must be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_room_page_video_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding an existing view share the same lookups and failure.
    return bind(root);
  }

  @NonNull
  public static ViewRoomPageVideoPlaybackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    // Holds the field name of the first view found missing. It is read only after a break, so it
    // is always assigned when the throw uses it.
    String missingId;
    missingId: {
      // id is reused for each lookup in turn. findViewById searches rootView and its descendants,
      // and the order of these blocks decides which view is reported when several are absent.
      id = R.id.fl_container_room_pay_cover;
      FrameLayout flContainerRoomPayCover = rootView.findViewById(id);
      if (flContainerRoomPayCover == null) {
        missingId = "flContainerRoomPayCover";
        break missingId;
      }

      id = R.id.fl_container_room_pay_preview;
      FrameLayout flContainerRoomPayPreview = rootView.findViewById(id);
      if (flContainerRoomPayPreview == null) {
        missingId = "flContainerRoomPayPreview";
        break missingId;
      }

      id = R.id.fl_container_room_video;
      FrameLayout flContainerRoomVideo = rootView.findViewById(id);
      if (flContainerRoomVideo == null) {
        missingId = "flContainerRoomVideo";
        break missingId;
      }

      id = R.id.fl_container_room_video_top_ui;
      FrameLayout flContainerRoomVideoTopUi = rootView.findViewById(id);
      if (flContainerRoomVideoTopUi == null) {
        missingId = "flContainerRoomVideoTopUi";
        break missingId;
      }

      id = R.id.include_scroll_layout;
      View includeScrollLayout = rootView.findViewById(id);
      if (includeScrollLayout == null) {
        missingId = "includeScrollLayout";
        break missingId;
      }
      // The check above proves only that the included root exists; resolving its children is left
      // to the nested bind.
      IncludeLiveLayoutPlaybackBinding binding_includeScrollLayout = IncludeLiveLayoutPlaybackBinding.bind(includeScrollLayout);

      id = R.id.lib_swipemenu_content;
      FrameLayout libSwipemenuContent = rootView.findViewById(id);
      if (libSwipemenuContent == null) {
        missingId = "libSwipemenuContent";
        break missingId;
      }

      id = R.id.lib_swipemenu_menu_left;
      FrameLayout libSwipemenuMenuLeft = rootView.findViewById(id);
      if (libSwipemenuMenuLeft == null) {
        missingId = "libSwipemenuMenuLeft";
        break missingId;
      }

      id = R.id.view_click_light;
      FrameLayout viewClickLight = rootView.findViewById(id);
      if (viewClickLight == null) {
        missingId = "viewClickLight";
        break missingId;
      }

      id = R.id.view_full_screen_back;
      ImageView viewFullScreenBack = rootView.findViewById(id);
      if (viewFullScreenBack == null) {
        missingId = "viewFullScreenBack";
        break missingId;
      }

      id = R.id.view_swipe_menu;
      FSwipeMenu viewSwipeMenu = rootView.findViewById(id);
      if (viewSwipeMenu == null) {
        missingId = "viewSwipeMenu";
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. Each one was typed by the local it
      // was assigned to, so a view of the wrong class would already have thrown
      // ClassCastException.
      return new ViewRoomPageVideoPlaybackBinding((FrameLayout) rootView, flContainerRoomPayCover,
          flContainerRoomPayPreview, flContainerRoomVideo, flContainerRoomVideoTopUi,
          binding_includeScrollLayout, libSwipemenuContent, libSwipemenuMenuLeft, viewClickLight,
          viewFullScreenBack, viewSwipeMenu);
    }
    // Reached only through a break. The message carries the Java field name, not the XML id; for
    // example, a layout without view_swipe_menu yields "Missing required view with ID:
    // viewSwipeMenu".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
