/*
 * Gives typed access to the views of the view_room_page_video_viewer layout, whose root must be a
 * FrameLayout. It binds the same room containers, swipe-menu frames and back button as the
 * playback page, and adds a RoomBottomExtendControl, two FStatusBarPaddingLayout containers, and
 * PK-background and result frames. The included layout here is wrapped in
 * IncludeLiveLayoutViewerBinding. inflate always delegates to bind. bind resolves fifteen ids one
 * after another and fails at the first missing one, so an instance exists only when every view was
 * found.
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
import com.raltedex.module_live.room.module_bottom_extend.bvc_control.RoomBottomExtendControl;
import com.sd.lib.swipemenu.FSwipeMenu;
import com.sd.lib.systemui.statusbar.view.FStatusBarPaddingLayout;

public final class ViewRoomPageVideoViewerBinding implements ViewBinding {
  /**
   * Set once from the view handed to bind and cast to FrameLayout. getRoot returns this same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A custom control type. The view with id control_bottom_extend must be this class or a
   * subclass, because the assignment in bind casts the result of findViewById.
   */
  @NonNull
  public final RoomBottomExtendControl controlBottomExtend;

  /**
   * Typed as FStatusBarPaddingLayout, not FrameLayout, like flContainerRoomPk. A plain FrameLayout
   * under either id would fail the assignment cast in bind.
   */
  @NonNull
  public final FStatusBarPaddingLayout flContainerRoomLinkMic;

  @NonNull
  public final FrameLayout flContainerRoomPayCover;

  @NonNull
  public final FrameLayout flContainerRoomPayPreview;

  @NonNull
  public final FStatusBarPaddingLayout flContainerRoomPk;

  @NonNull
  public final FrameLayout flContainerRoomPkBackground;

  @NonNull
  public final FrameLayout flContainerRoomResult;

  @NonNull
  public final FrameLayout flContainerRoomVideo;

  @NonNull
  public final FrameLayout flContainerRoomVideoTopUi;

  /**
   * The nested binding for the included layout, created in bind from the include_scroll_layout
   * view once that view is known to exist.
   */
  @NonNull
  public final IncludeLiveLayoutViewerBinding includeScrollLayout;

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

  /**
   * Private, and fed only by bind after every lookup succeeded, so none of the arguments is null.
   */
  private ViewRoomPageVideoViewerBinding(@NonNull FrameLayout rootView,
      @NonNull RoomBottomExtendControl controlBottomExtend,
      @NonNull FStatusBarPaddingLayout flContainerRoomLinkMic,
      @NonNull FrameLayout flContainerRoomPayCover,
      @NonNull FrameLayout flContainerRoomPayPreview,
      @NonNull FStatusBarPaddingLayout flContainerRoomPk,
      @NonNull FrameLayout flContainerRoomPkBackground,
      @NonNull FrameLayout flContainerRoomResult, @NonNull FrameLayout flContainerRoomVideo,
      @NonNull FrameLayout flContainerRoomVideoTopUi,
      @NonNull IncludeLiveLayoutViewerBinding includeScrollLayout,
      @NonNull FrameLayout libSwipemenuContent, @NonNull FrameLayout libSwipemenuMenuLeft,
      @NonNull FrameLayout viewClickLight, @NonNull ImageView viewFullScreenBack,
      @NonNull FSwipeMenu viewSwipeMenu) {
    this.rootView = rootView;
    this.controlBottomExtend = controlBottomExtend;
    this.flContainerRoomLinkMic = flContainerRoomLinkMic;
    this.flContainerRoomPayCover = flContainerRoomPayCover;
    this.flContainerRoomPayPreview = flContainerRoomPayPreview;
    this.flContainerRoomPk = flContainerRoomPk;
    this.flContainerRoomPkBackground = flContainerRoomPkBackground;
    this.flContainerRoomResult = flContainerRoomResult;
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
    // Returns the root given to bind, which already holds all the views referenced by the public
    // fields.
    return rootView;
  }

  @NonNull
  public static ViewRoomPageVideoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent, so the root's layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomPageVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout params can be created for the root, but attaching is deferred
    // to the explicit addView. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.view_room_page_video_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomPageVideoViewerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    // Assigned just before each break. Java's definite-assignment rules accept the throw below
    // because only a break can reach it.
    String missingId;
    missingId: {
      // First in a fixed order. If several ids are missing, the one checked earliest is named in
      // the exception and the rest go unchecked.
      id = R.id.control_bottom_extend;
      RoomBottomExtendControl controlBottomExtend = rootView.findViewById(id);
      if (controlBottomExtend == null) {
        missingId = "controlBottomExtend";
        break missingId;
      }

      id = R.id.fl_container_room_link_mic;
      // The generic findViewById return is cast to the local's type here, so a view of the wrong
      // class throws ClassCastException rather than giving null.
      FStatusBarPaddingLayout flContainerRoomLinkMic = rootView.findViewById(id);
      if (flContainerRoomLinkMic == null) {
        missingId = "flContainerRoomLinkMic";
        break missingId;
      }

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

      id = R.id.fl_container_room_pk;
      FStatusBarPaddingLayout flContainerRoomPk = rootView.findViewById(id);
      if (flContainerRoomPk == null) {
        missingId = "flContainerRoomPk";
        break missingId;
      }

      id = R.id.fl_container_room_pk_background;
      FrameLayout flContainerRoomPkBackground = rootView.findViewById(id);
      if (flContainerRoomPkBackground == null) {
        missingId = "flContainerRoomPkBackground";
        break missingId;
      }

      id = R.id.fl_container_room_result;
      FrameLayout flContainerRoomResult = rootView.findViewById(id);
      if (flContainerRoomResult == null) {
        missingId = "flContainerRoomResult";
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

      // The included layout's root is found under the id of the include tag. Only its presence is
      // checked here before the nested bind takes over.
      id = R.id.include_scroll_layout;
      View includeScrollLayout = rootView.findViewById(id);
      if (includeScrollLayout == null) {
        missingId = "includeScrollLayout";
        break missingId;
      }
      // Built before the remaining lookups. If a later id is missing, this nested binding is
      // discarded along with the others.
      IncludeLiveLayoutViewerBinding binding_includeScrollLayout = IncludeLiveLayoutViewerBinding.bind(includeScrollLayout);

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

      // All fifteen references are non-null at this point. The cast of rootView is the one
      // conversion not checked by a lookup.
      return new ViewRoomPageVideoViewerBinding((FrameLayout) rootView, controlBottomExtend,
          flContainerRoomLinkMic, flContainerRoomPayCover, flContainerRoomPayPreview,
          flContainerRoomPk, flContainerRoomPkBackground, flContainerRoomResult,
          flContainerRoomVideo, flContainerRoomVideoTopUi, binding_includeScrollLayout,
          libSwipemenuContent, libSwipemenuMenuLeft, viewClickLight, viewFullScreenBack,
          viewSwipeMenu);
    }
    // For example, a layout lacking fl_container_room_pk reports "Missing required view with ID:
    // flContainerRoomPk" and never checks the ids after it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
