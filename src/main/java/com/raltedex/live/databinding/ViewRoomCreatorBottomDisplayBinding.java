/*
 * Gives typed access to the view_room_creator_bottom_display layout: a LinearLayout root and
 * twelve RoomMenuView children exposed as final fields. inflate loads the layout and passes its
 * root to bind. bind looks up each child by id in field declaration order and calls the private
 * constructor only once all twelve are found. A binding therefore never holds a null menu
 * reference, and a layout missing any of these ids fails at bind time rather than when the view is
 * first used.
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

public final class ViewRoomCreatorBottomDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every menu field is typed RoomMenuView, so each matching id in the layout must belong to a
   * RoomMenuView or a subclass. Any other type makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final RoomMenuView menuApplyBankerList;

  @NonNull
  public final RoomMenuView menuBottomExtendSwitch;

  @NonNull
  public final RoomMenuView menuGameStart;

  @NonNull
  public final RoomMenuView menuGameWaiting;

  @NonNull
  public final RoomMenuView menuImMsg;

  @NonNull
  public final RoomMenuView menuOpenBanker;

  @NonNull
  public final RoomMenuView menuPayMode;

  @NonNull
  public final RoomMenuView menuPayModeUpgrade;

  @NonNull
  public final RoomMenuView menuPlugin;

  @NonNull
  public final RoomMenuView menuSendMsg;

  @NonNull
  public final RoomMenuView menuShare;

  @NonNull
  public final RoomMenuView menuStopBanker;

  /**
   * Reached only from bind after every lookup has returned non-null. Arguments arrive in the same
   * order as the fields.
   */
  private ViewRoomCreatorBottomDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull RoomMenuView menuApplyBankerList, @NonNull RoomMenuView menuBottomExtendSwitch,
      @NonNull RoomMenuView menuGameStart, @NonNull RoomMenuView menuGameWaiting,
      @NonNull RoomMenuView menuImMsg, @NonNull RoomMenuView menuOpenBanker,
      @NonNull RoomMenuView menuPayMode, @NonNull RoomMenuView menuPayModeUpgrade,
      @NonNull RoomMenuView menuPlugin, @NonNull RoomMenuView menuSendMsg,
      @NonNull RoomMenuView menuShare, @NonNull RoomMenuView menuStopBanker) {
    this.rootView = rootView;
    this.menuApplyBankerList = menuApplyBankerList;
    this.menuBottomExtendSwitch = menuBottomExtendSwitch;
    this.menuGameStart = menuGameStart;
    this.menuGameWaiting = menuGameWaiting;
    this.menuImMsg = menuImMsg;
    this.menuOpenBanker = menuOpenBanker;
    this.menuPayMode = menuPayMode;
    this.menuPayModeUpgrade = menuPayModeUpgrade;
    this.menuPlugin = menuPlugin;
    this.menuSendMsg = menuSendMsg;
    this.menuShare = menuShare;
    this.menuStopBanker = menuStopBanker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomCreatorBottomDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false). The root is created without a parent, gets no
    // container layout params and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomCreatorBottomDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's root rather than parent.
    // The explicit addView below attaches it only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_room_creator_bottom_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomCreatorBottomDisplayBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    // Lookups stop at the first miss, so only one missing view is reported per call. For example,
    // if both menu_game_waiting and menu_share are absent, the first three menus are found and
    // missingId becomes "menuGameWaiting", which the exception names. menuShare is reported only
    // after menu_game_waiting is added and bind runs again.
    missingId: {
      id = R.id.menu_apply_banker_list;
      missingId = "menuApplyBankerList";
      RoomMenuView menuApplyBankerList = rootView.findViewById(id);
      if (menuApplyBankerList == null) {
        break missingId;
      }

      id = R.id.menu_bottom_extend_switch;
      missingId = "menuBottomExtendSwitch";
      RoomMenuView menuBottomExtendSwitch = rootView.findViewById(id);
      if (menuBottomExtendSwitch == null) {
        break missingId;
      }

      id = R.id.menu_game_start;
      missingId = "menuGameStart";
      RoomMenuView menuGameStart = rootView.findViewById(id);
      if (menuGameStart == null) {
        break missingId;
      }

      id = R.id.menu_game_waiting;
      missingId = "menuGameWaiting";
      RoomMenuView menuGameWaiting = rootView.findViewById(id);
      if (menuGameWaiting == null) {
        break missingId;
      }

      id = R.id.menu_im_msg;
      missingId = "menuImMsg";
      RoomMenuView menuImMsg = rootView.findViewById(id);
      if (menuImMsg == null) {
        break missingId;
      }

      id = R.id.menu_open_banker;
      missingId = "menuOpenBanker";
      RoomMenuView menuOpenBanker = rootView.findViewById(id);
      if (menuOpenBanker == null) {
        break missingId;
      }

      id = R.id.menu_pay_mode;
      missingId = "menuPayMode";
      RoomMenuView menuPayMode = rootView.findViewById(id);
      if (menuPayMode == null) {
        break missingId;
      }

      id = R.id.menu_pay_mode_upgrade;
      missingId = "menuPayModeUpgrade";
      RoomMenuView menuPayModeUpgrade = rootView.findViewById(id);
      if (menuPayModeUpgrade == null) {
        break missingId;
      }

      id = R.id.menu_plugin;
      missingId = "menuPlugin";
      RoomMenuView menuPlugin = rootView.findViewById(id);
      if (menuPlugin == null) {
        break missingId;
      }

      id = R.id.menu_send_msg;
      missingId = "menuSendMsg";
      RoomMenuView menuSendMsg = rootView.findViewById(id);
      if (menuSendMsg == null) {
        break missingId;
      }

      id = R.id.menu_share;
      missingId = "menuShare";
      RoomMenuView menuShare = rootView.findViewById(id);
      if (menuShare == null) {
        break missingId;
      }

      id = R.id.menu_stop_banker;
      missingId = "menuStopBanker";
      RoomMenuView menuStopBanker = rootView.findViewById(id);
      if (menuStopBanker == null) {
        break missingId;
      }

      // All twelve menus are non-null here. The root cast requires the layout's top element to be
      // a LinearLayout.
      return new ViewRoomCreatorBottomDisplayBinding((LinearLayout) rootView,
          menuApplyBankerList, menuBottomExtendSwitch, menuGameStart, menuGameWaiting, menuImMsg,
          menuOpenBanker, menuPayMode, menuPayModeUpgrade, menuPlugin, menuSendMsg, menuShare,
          menuStopBanker);
    }
    // Reached only through a break, so missingId always holds the name of the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
