/*
 * Maps the view_room_viewer_bottom_display layout onto typed fields: a LinearLayout root and nine
 * RoomMenuView children, each found by id. The inflate overloads build the view tree from that
 * layout and pass it to bind. bind resolves each child in a fixed order and builds the instance
 * through the private constructor. Because bind is the only caller of the constructor, every
 * public field of a returned object is non-null. A tree lacking any of the ids makes bind throw
 * instead.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_live.appview.RoomMenuView;

public final class ViewRoomViewerBottomDisplayBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the return type from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoomMenuView menuApplyBanker;

  @NonNull
  public final RoomMenuView menuApplyLinkMic;

  @NonNull
  public final RoomMenuView menuBottomExtendSwitch;

  @NonNull
  public final RoomMenuView menuFullScreen;

  @NonNull
  public final RoomMenuView menuGift;

  @NonNull
  public final RoomMenuView menuImMsg;

  @NonNull
  public final RoomMenuView menuPlugin;

  @NonNull
  public final RoomMenuView menuSendMsg;

  @NonNull
  public final RoomMenuView menuShare;

  /**
   * Private, so objects exist only after bind has found all nine views; it stores the references
   * and does no lookup or inflation itself.
   */
  private ViewRoomViewerBottomDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull RoomMenuView menuApplyBanker, @NonNull RoomMenuView menuApplyLinkMic,
      @NonNull RoomMenuView menuBottomExtendSwitch, @NonNull RoomMenuView menuFullScreen,
      @NonNull RoomMenuView menuGift, @NonNull RoomMenuView menuImMsg,
      @NonNull RoomMenuView menuPlugin, @NonNull RoomMenuView menuSendMsg,
      @NonNull RoomMenuView menuShare) {
    this.rootView = rootView;
    this.menuApplyBanker = menuApplyBanker;
    this.menuApplyLinkMic = menuApplyLinkMic;
    this.menuBottomExtendSwitch = menuBottomExtendSwitch;
    this.menuFullScreen = menuFullScreen;
    this.menuGift = menuGift;
    this.menuImMsg = menuImMsg;
    this.menuPlugin = menuPlugin;
    this.menuSendMsg = menuSendMsg;
    this.menuShare = menuShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomViewerBottomDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and stays detached, so
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomViewerBottomDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, while false
    // stops the inflater from attaching; attaching is done in the next step instead.
    View root = inflater.inflate(R.layout.view_room_viewer_bottom_display, parent, false);
    if (attachToParent) {
      // Added only after inflation finishes, so bind receives the same root whether or not it was
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomViewerBottomDisplayBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // Each step stores its field name in missingId before the lookup and breaks out of this
    // labeled block on null, so the throw below names the first view not found in this order.
    missingId: {
      missingId = "menuApplyBanker";
      RoomMenuView menuApplyBanker = rootView.findViewById(R.id.menu_apply_banker);
      if (menuApplyBanker == null) {
        break missingId;
      }

      missingId = "menuApplyLinkMic";
      RoomMenuView menuApplyLinkMic = rootView.findViewById(R.id.menu_apply_link_mic);
      if (menuApplyLinkMic == null) {
        break missingId;
      }

      missingId = "menuBottomExtendSwitch";
      RoomMenuView menuBottomExtendSwitch = rootView.findViewById(R.id.menu_bottom_extend_switch);
      if (menuBottomExtendSwitch == null) {
        break missingId;
      }

      missingId = "menuFullScreen";
      RoomMenuView menuFullScreen = rootView.findViewById(R.id.menu_full_screen);
      if (menuFullScreen == null) {
        break missingId;
      }

      missingId = "menuGift";
      RoomMenuView menuGift = rootView.findViewById(R.id.menu_gift);
      if (menuGift == null) {
        break missingId;
      }

      missingId = "menuImMsg";
      RoomMenuView menuImMsg = rootView.findViewById(R.id.menu_im_msg);
      if (menuImMsg == null) {
        break missingId;
      }

      missingId = "menuPlugin";
      RoomMenuView menuPlugin = rootView.findViewById(R.id.menu_plugin);
      if (menuPlugin == null) {
        break missingId;
      }

      missingId = "menuSendMsg";
      RoomMenuView menuSendMsg = rootView.findViewById(R.id.menu_send_msg);
      if (menuSendMsg == null) {
        break missingId;
      }

      missingId = "menuShare";
      RoomMenuView menuShare = rootView.findViewById(R.id.menu_share);
      if (menuShare == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast requires the root itself to be
      // a LinearLayout, otherwise it throws ClassCastException.
      return new ViewRoomViewerBottomDisplayBinding((LinearLayout) rootView, menuApplyBanker,
          menuApplyLinkMic, menuBottomExtendSwitch, menuFullScreen, menuGift, menuImMsg,
          menuPlugin, menuSendMsg, menuShare);
    }
    // Example: if the tree has every id except menu_gift, the first four lookups succeed and the
    // message ends in menuGift, which is the field name, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
