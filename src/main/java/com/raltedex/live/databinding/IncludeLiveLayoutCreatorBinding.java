/*
 * Binds the view tree of the include_live_layout_creator layout to typed fields, so callers can
 * reach each container without their own lookups. Both inflate paths build the tree and hand its
 * root to bind. bind finds every required child by id and, only when all are present, passes them
 * with the root to the private constructor. The binding then holds final references to that one
 * tree and does no further lookups. A missing child stops binding with a NullPointerException
 * naming the field, and a root that is not a RelativeLayout fails the cast at the end of bind.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.view.LiveDragFrameLayout;
import com.sd.lib.systemui.statusbar.view.FStatusBarPaddingLayout;

/**
 * Immutable holder: every field is final and set once. Each public field is non-null because bind
 * only constructs an instance after every lookup returned a view.
 */
public final class IncludeLiveLayoutCreatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAnchorRank;

  @NonNull
  public final FrameLayout flCarousel;

  @NonNull
  public final FrameLayout flContainerRoomBankerInfo;

  @NonNull
  public final FrameLayout flContainerRoomBottomExtend;

  @NonNull
  public final FrameLayout flContainerRoomBottomMenu;

  @NonNull
  public final FrameLayout flContainerRoomDailyTask;

  @NonNull
  public final FrameLayout flContainerRoomGamesPanel;

  @NonNull
  public final FrameLayout flContainerRoomGraffitiPlay;

  /**
   * Typed as the library's FStatusBarPaddingLayout, so the view with id fl_container_room_info
   * must be that class or a subclass; bind throws ClassCastException for any other class.
   */
  @NonNull
  public final FStatusBarPaddingLayout flContainerRoomInfo;

  @NonNull
  public final FrameLayout flContainerRoomLight;

  @NonNull
  public final FrameLayout flContainerRoomMerchantPush;

  @NonNull
  public final FrameLayout flContainerRoomMerchantShoppingNumber;

  @NonNull
  public final FrameLayout flContainerRoomMsg;

  @NonNull
  public final FrameLayout flContainerRoomPayInfo;

  /**
   * Typed as LiveDragFrameLayout, so the view with id fl_container_room_play_music must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final LiveDragFrameLayout flContainerRoomPlayMusic;

  @NonNull
  public final FrameLayout flContainerRoomPopMsg;

  @NonNull
  public final FrameLayout flContainerRoomRedEnvelopeTag;

  @NonNull
  public final FrameLayout flContainerRoomSendMsg;

  @NonNull
  public final FrameLayout flContainerRoomSeqAnim;

  @NonNull
  public final FrameLayout flContainerRoomSmallGift;

  @NonNull
  public final FrameLayout flContainerRoomViewerJoin;

  @NonNull
  public final LinearLayout llAuctionBanker;

  @NonNull
  public final LinearLayout llIconList;

  /**
   * Private so that bind, directly or through inflate, is the only way to get an instance. It
   * stores the references as given and checks nothing itself, relying on bind having already
   * rejected nulls.
   */
  private IncludeLiveLayoutCreatorBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAnchorRank, @NonNull FrameLayout flCarousel,
      @NonNull FrameLayout flContainerRoomBankerInfo,
      @NonNull FrameLayout flContainerRoomBottomExtend,
      @NonNull FrameLayout flContainerRoomBottomMenu,
      @NonNull FrameLayout flContainerRoomDailyTask, @NonNull FrameLayout flContainerRoomGamesPanel,
      @NonNull FrameLayout flContainerRoomGraffitiPlay,
      @NonNull FStatusBarPaddingLayout flContainerRoomInfo, @NonNull FrameLayout flContainerRoomLight,
      @NonNull FrameLayout flContainerRoomMerchantPush,
      @NonNull FrameLayout flContainerRoomMerchantShoppingNumber,
      @NonNull FrameLayout flContainerRoomMsg, @NonNull FrameLayout flContainerRoomPayInfo,
      @NonNull LiveDragFrameLayout flContainerRoomPlayMusic,
      @NonNull FrameLayout flContainerRoomPopMsg,
      @NonNull FrameLayout flContainerRoomRedEnvelopeTag,
      @NonNull FrameLayout flContainerRoomSendMsg, @NonNull FrameLayout flContainerRoomSeqAnim,
      @NonNull FrameLayout flContainerRoomSmallGift,
      @NonNull FrameLayout flContainerRoomViewerJoin, @NonNull LinearLayout llAuctionBanker,
      @NonNull LinearLayout llIconList) {
    this.rootView = rootView;
    this.flAnchorRank = flAnchorRank;
    this.flCarousel = flCarousel;
    this.flContainerRoomBankerInfo = flContainerRoomBankerInfo;
    this.flContainerRoomBottomExtend = flContainerRoomBottomExtend;
    this.flContainerRoomBottomMenu = flContainerRoomBottomMenu;
    this.flContainerRoomDailyTask = flContainerRoomDailyTask;
    this.flContainerRoomGamesPanel = flContainerRoomGamesPanel;
    this.flContainerRoomGraffitiPlay = flContainerRoomGraffitiPlay;
    this.flContainerRoomInfo = flContainerRoomInfo;
    this.flContainerRoomLight = flContainerRoomLight;
    this.flContainerRoomMerchantPush = flContainerRoomMerchantPush;
    this.flContainerRoomMerchantShoppingNumber = flContainerRoomMerchantShoppingNumber;
    this.flContainerRoomMsg = flContainerRoomMsg;
    this.flContainerRoomPayInfo = flContainerRoomPayInfo;
    this.flContainerRoomPlayMusic = flContainerRoomPlayMusic;
    this.flContainerRoomPopMsg = flContainerRoomPopMsg;
    this.flContainerRoomRedEnvelopeTag = flContainerRoomRedEnvelopeTag;
    this.flContainerRoomSendMsg = flContainerRoomSendMsg;
    this.flContainerRoomSeqAnim = flContainerRoomSeqAnim;
    this.flContainerRoomSmallGift = flContainerRoomSmallGift;
    this.flContainerRoomViewerJoin = flContainerRoomViewerJoin;
    this.llAuctionBanker = llAuctionBanker;
    this.llIconList = llIconList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object that was passed to bind, cast to RelativeLayout, so it is the view a
    // caller adds to or removes from a parent.
    return rootView;
  }

  @NonNull
  public static IncludeLiveLayoutCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have nothing to be resolved against
    // and the view is attached nowhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveLayoutCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // instead of parent, which bind needs for its RelativeLayout cast. A non-null parent still
    // supplies the layout params for that root.
    View root = inflater.inflate(R.layout.include_live_layout_creator, parent, false);
    // Attaching is done by hand afterwards. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a lookup fails the root is already added to
    // parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static IncludeLiveLayoutCreatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    missingId: {
      // Each step records the field name before its lookup, and lookups run in field order. For
      // example, if fl_anchor_rank is found but fl_carousel is not, missingId ends as "flCarousel"
      // and the later ids are never searched, so one call reports at most one missing view.
      missingId = "flAnchorRank";
      // findViewById casts to the declared type, so a view with this id but of an unrelated class
      // throws ClassCastException here rather than being reported as missing.
      FrameLayout flAnchorRank = rootView.findViewById(R.id.fl_anchor_rank);
      if (flAnchorRank == null) {
        break missingId;
      }

      missingId = "flCarousel";
      FrameLayout flCarousel = rootView.findViewById(R.id.fl_carousel);
      if (flCarousel == null) {
        break missingId;
      }

      missingId = "flContainerRoomBankerInfo";
      FrameLayout flContainerRoomBankerInfo = rootView.findViewById(R.id.fl_container_room_banker_info);
      if (flContainerRoomBankerInfo == null) {
        break missingId;
      }

      missingId = "flContainerRoomBottomExtend";
      FrameLayout flContainerRoomBottomExtend = rootView.findViewById(R.id.fl_container_room_bottom_extend);
      if (flContainerRoomBottomExtend == null) {
        break missingId;
      }

      missingId = "flContainerRoomBottomMenu";
      FrameLayout flContainerRoomBottomMenu = rootView.findViewById(R.id.fl_container_room_bottom_menu);
      if (flContainerRoomBottomMenu == null) {
        break missingId;
      }

      missingId = "flContainerRoomDailyTask";
      FrameLayout flContainerRoomDailyTask = rootView.findViewById(R.id.fl_container_room_daily_task);
      if (flContainerRoomDailyTask == null) {
        break missingId;
      }

      missingId = "flContainerRoomGamesPanel";
      FrameLayout flContainerRoomGamesPanel = rootView.findViewById(R.id.fl_container_room_games_panel);
      if (flContainerRoomGamesPanel == null) {
        break missingId;
      }

      missingId = "flContainerRoomGraffitiPlay";
      FrameLayout flContainerRoomGraffitiPlay = rootView.findViewById(R.id.fl_container_room_graffiti_play);
      if (flContainerRoomGraffitiPlay == null) {
        break missingId;
      }

      missingId = "flContainerRoomInfo";
      FStatusBarPaddingLayout flContainerRoomInfo = rootView.findViewById(R.id.fl_container_room_info);
      if (flContainerRoomInfo == null) {
        break missingId;
      }

      missingId = "flContainerRoomLight";
      FrameLayout flContainerRoomLight = rootView.findViewById(R.id.fl_container_room_light);
      if (flContainerRoomLight == null) {
        break missingId;
      }

      missingId = "flContainerRoomMerchantPush";
      FrameLayout flContainerRoomMerchantPush = rootView.findViewById(R.id.fl_container_room_merchant_push);
      if (flContainerRoomMerchantPush == null) {
        break missingId;
      }

      missingId = "flContainerRoomMerchantShoppingNumber";
      FrameLayout flContainerRoomMerchantShoppingNumber = rootView.findViewById(R.id.fl_container_room_merchant_shopping_number);
      if (flContainerRoomMerchantShoppingNumber == null) {
        break missingId;
      }

      missingId = "flContainerRoomMsg";
      FrameLayout flContainerRoomMsg = rootView.findViewById(R.id.fl_container_room_msg);
      if (flContainerRoomMsg == null) {
        break missingId;
      }

      missingId = "flContainerRoomPayInfo";
      FrameLayout flContainerRoomPayInfo = rootView.findViewById(R.id.fl_container_room_pay_info);
      if (flContainerRoomPayInfo == null) {
        break missingId;
      }

      missingId = "flContainerRoomPlayMusic";
      LiveDragFrameLayout flContainerRoomPlayMusic = rootView.findViewById(R.id.fl_container_room_play_music);
      if (flContainerRoomPlayMusic == null) {
        break missingId;
      }

      missingId = "flContainerRoomPopMsg";
      FrameLayout flContainerRoomPopMsg = rootView.findViewById(R.id.fl_container_room_pop_msg);
      if (flContainerRoomPopMsg == null) {
        break missingId;
      }

      missingId = "flContainerRoomRedEnvelopeTag";
      FrameLayout flContainerRoomRedEnvelopeTag = rootView.findViewById(R.id.fl_container_room_red_envelope_tag);
      if (flContainerRoomRedEnvelopeTag == null) {
        break missingId;
      }

      missingId = "flContainerRoomSendMsg";
      FrameLayout flContainerRoomSendMsg = rootView.findViewById(R.id.fl_container_room_send_msg);
      if (flContainerRoomSendMsg == null) {
        break missingId;
      }

      missingId = "flContainerRoomSeqAnim";
      FrameLayout flContainerRoomSeqAnim = rootView.findViewById(R.id.fl_container_room_seq_anim);
      if (flContainerRoomSeqAnim == null) {
        break missingId;
      }

      missingId = "flContainerRoomSmallGift";
      FrameLayout flContainerRoomSmallGift = rootView.findViewById(R.id.fl_container_room_small_gift);
      if (flContainerRoomSmallGift == null) {
        break missingId;
      }

      missingId = "flContainerRoomViewerJoin";
      FrameLayout flContainerRoomViewerJoin = rootView.findViewById(R.id.fl_container_room_viewer_join);
      if (flContainerRoomViewerJoin == null) {
        break missingId;
      }

      missingId = "llAuctionBanker";
      LinearLayout llAuctionBanker = rootView.findViewById(R.id.ll_auction_banker);
      if (llAuctionBanker == null) {
        break missingId;
      }

      missingId = "llIconList";
      LinearLayout llIconList = rootView.findViewById(R.id.ll_icon_list);
      if (llIconList == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The RelativeLayout cast comes last, so a
      // root of another type fails only after all the children were found.
      return new IncludeLiveLayoutCreatorBinding((RelativeLayout) rootView, flAnchorRank,
          flCarousel, flContainerRoomBankerInfo, flContainerRoomBottomExtend,
          flContainerRoomBottomMenu, flContainerRoomDailyTask, flContainerRoomGamesPanel,
          flContainerRoomGraffitiPlay, flContainerRoomInfo, flContainerRoomLight,
          flContainerRoomMerchantPush, flContainerRoomMerchantShoppingNumber, flContainerRoomMsg,
          flContainerRoomPayInfo, flContainerRoomPlayMusic, flContainerRoomPopMsg,
          flContainerRoomRedEnvelopeTag, flContainerRoomSendMsg, flContainerRoomSeqAnim,
          flContainerRoomSmallGift, flContainerRoomViewerJoin, llAuctionBanker, llIconList);
    }
    // Reached only through a break. The message carries the Java field name, not the resource id:
    // a missing fl_carousel gives "Missing required view with ID: flCarousel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
