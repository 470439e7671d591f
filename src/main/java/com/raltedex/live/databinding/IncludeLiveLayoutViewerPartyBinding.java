/*
 * Wraps one inflated live-room viewer layout whose root is a RelativeLayout, and exposes
 * twenty-six of its child views as public final fields. Either inflate overload turns the layout
 * resource into a view tree and hands its root to bind; bind can also be called directly on a tree
 * inflated elsewhere. bind looks up every id in a fixed order, stops at the first one that is
 * absent and throws, and otherwise passes the root and all found views to the private constructor.
 * The references are set once, and getRoot returns the same root on every call.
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
import com.sd.lib.systemui.statusbar.view.FStatusBarPaddingLayout;

public final class IncludeLiveLayoutViewerPartyBinding implements ViewBinding {
    /**
     * Kept private and typed RelativeLayout; callers reach it only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field holds the view that bind found under the root by its matching id; none is
     * null once a binding exists, because bind throws instead of constructing when any lookup
     * fails.
     */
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
    public final FrameLayout flContainerRoomGiftAward;

    @NonNull
    public final FrameLayout flContainerRoomGiftTips;

    @NonNull
    public final FrameLayout flContainerRoomGraffitiPlay;

    /**
     * Unlike its FrameLayout neighbours this field is an FStatusBarPaddingLayout, so the view with
     * id fl_container_room_info must be of that class or the typed assignment in bind fails with
     * ClassCastException.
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

    /**
     * Declared as LinearLayout, not FrameLayout, so bind requires the view with id
     * fl_container_room_party to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout flContainerRoomParty;

    @NonNull
    public final FrameLayout flContainerRoomPartySidebar;

    @NonNull
    public final FrameLayout flContainerRoomPopMsg;

    @NonNull
    public final FrameLayout flContainerRoomRedEnvelopeTag;

    @NonNull
    public final FrameLayout flContainerRoomSendGift;

    @NonNull
    public final FrameLayout flContainerRoomSendMsg;

    @NonNull
    public final FrameLayout flContainerRoomSeqAnim;

    @NonNull
    public final FrameLayout flContainerRoomSmallGift;

    @NonNull
    public final FrameLayout flContainerRoomViewerJoin;

    /**
     * These two LinearLayouts are the last lookups in bind, so a layout missing either is reported
     * only after all twenty-four earlier ids resolved.
     */
    @NonNull
    public final LinearLayout llAuctionBanker;

    @NonNull
    public final LinearLayout llIconList;

    /**
     * Only bind calls this constructor, after every lookup succeeded. Most parameters share the
     * FrameLayout type, so the argument order at the end of bind must match this parameter order
     * exactly; a swap would still compile but wire fields to the wrong views.
     */
    private IncludeLiveLayoutViewerPartyBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flAnchorRank, @NonNull FrameLayout flCarousel,
            @NonNull FrameLayout flContainerRoomBankerInfo,
            @NonNull FrameLayout flContainerRoomBottomExtend,
            @NonNull FrameLayout flContainerRoomBottomMenu,
            @NonNull FrameLayout flContainerRoomDailyTask,
            @NonNull FrameLayout flContainerRoomGamesPanel,
            @NonNull FrameLayout flContainerRoomGiftAward,
            @NonNull FrameLayout flContainerRoomGiftTips,
            @NonNull FrameLayout flContainerRoomGraffitiPlay,
            @NonNull FStatusBarPaddingLayout flContainerRoomInfo,
            @NonNull FrameLayout flContainerRoomLight,
            @NonNull FrameLayout flContainerRoomMerchantPush,
            @NonNull FrameLayout flContainerRoomMerchantShoppingNumber,
            @NonNull FrameLayout flContainerRoomMsg, @NonNull LinearLayout flContainerRoomParty,
            @NonNull FrameLayout flContainerRoomPartySidebar,
            @NonNull FrameLayout flContainerRoomPopMsg,
            @NonNull FrameLayout flContainerRoomRedEnvelopeTag,
            @NonNull FrameLayout flContainerRoomSendGift,
            @NonNull FrameLayout flContainerRoomSendMsg,
            @NonNull FrameLayout flContainerRoomSeqAnim,
            @NonNull FrameLayout flContainerRoomSmallGift,
            @NonNull FrameLayout flContainerRoomViewerJoin,
            @NonNull LinearLayout llAuctionBanker, @NonNull LinearLayout llIconList) {
        // Plain assignments with no checks; non-null values are guaranteed by bind, not here.
        this.rootView = rootView;
        this.flAnchorRank = flAnchorRank;
        this.flCarousel = flCarousel;
        this.flContainerRoomBankerInfo = flContainerRoomBankerInfo;
        this.flContainerRoomBottomExtend = flContainerRoomBottomExtend;
        this.flContainerRoomBottomMenu = flContainerRoomBottomMenu;
        this.flContainerRoomDailyTask = flContainerRoomDailyTask;
        this.flContainerRoomGamesPanel = flContainerRoomGamesPanel;
        this.flContainerRoomGiftAward = flContainerRoomGiftAward;
        this.flContainerRoomGiftTips = flContainerRoomGiftTips;
        this.flContainerRoomGraffitiPlay = flContainerRoomGraffitiPlay;
        this.flContainerRoomInfo = flContainerRoomInfo;
        this.flContainerRoomLight = flContainerRoomLight;
        this.flContainerRoomMerchantPush = flContainerRoomMerchantPush;
        this.flContainerRoomMerchantShoppingNumber = flContainerRoomMerchantShoppingNumber;
        this.flContainerRoomMsg = flContainerRoomMsg;
        this.flContainerRoomParty = flContainerRoomParty;
        this.flContainerRoomPartySidebar = flContainerRoomPartySidebar;
        this.flContainerRoomPopMsg = flContainerRoomPopMsg;
        this.flContainerRoomRedEnvelopeTag = flContainerRoomRedEnvelopeTag;
        this.flContainerRoomSendGift = flContainerRoomSendGift;
        this.flContainerRoomSendMsg = flContainerRoomSendMsg;
        this.flContainerRoomSeqAnim = flContainerRoomSeqAnim;
        this.flContainerRoomSmallGift = flContainerRoomSmallGift;
        this.flContainerRoomViewerJoin = flContainerRoomViewerJoin;
        this.llAuctionBanker = llAuctionBanker;
        this.llIconList = llIconList;
    }

    /**
     * Returns the RelativeLayout given to the constructor, the top of the bound tree, which a
     * caller that inflated without attaching must add to a container itself.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached tree: with no parent, the inflater has nothing to build the root's
     * layout params from.
     */
    @NonNull
    public static IncludeLiveLayoutViewerPartyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false means the attach branch of the three-argument overload never runs, so the
        // null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach branch calls
     * parent.addView directly.
     */
    @NonNull
    public static IncludeLiveLayoutViewerPartyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching, even with a parent; the parent is passed
        // only so the root receives layout params suited to it. Because of that, root is the
        // layout's own root rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.include_live_layout_viewer_party, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent, carrying the layout params produced
            // during inflation.
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws only after the root has already
        // been added to the parent.
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout and must contain all twenty-six ids; otherwise this throws
     * instead of returning.
     */
    @NonNull
    public static IncludeLiveLayoutViewerPartyBinding bind(@NonNull View rootView) {
        // Each lookup records the field name first, so a missing view is reported by that name.
        String missingId;
        // The labeled block lets any failed lookup jump straight to the single throw after it; the
        // return inside is reached only when every lookup found a view.
        missingView: {
            missingId = "flAnchorRank";
            // findViewById checks rootView itself, then its descendants, returning null when
            // nothing matches. The result goes into a typed local, so a view with this id but
            // another class throws ClassCastException rather than the missing-view exception.
            FrameLayout flAnchorRank = rootView.findViewById(R.id.fl_anchor_rank);
            if (flAnchorRank == null) {
                break missingView;
            }

            missingId = "flCarousel";
            FrameLayout flCarousel = rootView.findViewById(R.id.fl_carousel);
            // For example, if fl_anchor_rank resolves but fl_carousel does not, missingId holds
            // "flCarousel" at the break and the message reads "Missing required view with ID:
            // flCarousel"; later ids are never looked up, so only the first missing one is
            // reported.
            if (flCarousel == null) {
                break missingView;
            }

            missingId = "flContainerRoomBankerInfo";
            FrameLayout flContainerRoomBankerInfo = rootView.findViewById(R.id.fl_container_room_banker_info);
            if (flContainerRoomBankerInfo == null) {
                break missingView;
            }

            missingId = "flContainerRoomBottomExtend";
            FrameLayout flContainerRoomBottomExtend = rootView.findViewById(R.id.fl_container_room_bottom_extend);
            if (flContainerRoomBottomExtend == null) {
                break missingView;
            }

            missingId = "flContainerRoomBottomMenu";
            FrameLayout flContainerRoomBottomMenu = rootView.findViewById(R.id.fl_container_room_bottom_menu);
            if (flContainerRoomBottomMenu == null) {
                break missingView;
            }

            missingId = "flContainerRoomDailyTask";
            FrameLayout flContainerRoomDailyTask = rootView.findViewById(R.id.fl_container_room_daily_task);
            if (flContainerRoomDailyTask == null) {
                break missingView;
            }

            missingId = "flContainerRoomGamesPanel";
            FrameLayout flContainerRoomGamesPanel = rootView.findViewById(R.id.fl_container_room_games_panel);
            if (flContainerRoomGamesPanel == null) {
                break missingView;
            }

            missingId = "flContainerRoomGiftAward";
            FrameLayout flContainerRoomGiftAward = rootView.findViewById(R.id.fl_container_room_gift_award);
            if (flContainerRoomGiftAward == null) {
                break missingView;
            }

            missingId = "flContainerRoomGiftTips";
            FrameLayout flContainerRoomGiftTips = rootView.findViewById(R.id.fl_container_room_gift_tips);
            if (flContainerRoomGiftTips == null) {
                break missingView;
            }

            missingId = "flContainerRoomGraffitiPlay";
            FrameLayout flContainerRoomGraffitiPlay = rootView.findViewById(R.id.fl_container_room_graffiti_play);
            if (flContainerRoomGraffitiPlay == null) {
                break missingView;
            }

            missingId = "flContainerRoomInfo";
            FStatusBarPaddingLayout flContainerRoomInfo = rootView.findViewById(R.id.fl_container_room_info);
            if (flContainerRoomInfo == null) {
                break missingView;
            }

            missingId = "flContainerRoomLight";
            FrameLayout flContainerRoomLight = rootView.findViewById(R.id.fl_container_room_light);
            if (flContainerRoomLight == null) {
                break missingView;
            }

            missingId = "flContainerRoomMerchantPush";
            FrameLayout flContainerRoomMerchantPush = rootView.findViewById(R.id.fl_container_room_merchant_push);
            if (flContainerRoomMerchantPush == null) {
                break missingView;
            }

            missingId = "flContainerRoomMerchantShoppingNumber";
            FrameLayout flContainerRoomMerchantShoppingNumber = rootView.findViewById(R.id.fl_container_room_merchant_shopping_number);
            if (flContainerRoomMerchantShoppingNumber == null) {
                break missingView;
            }

            missingId = "flContainerRoomMsg";
            // Nothing is stored while lookups run, so views already found are simply dropped if a
            // later lookup fails.
            FrameLayout flContainerRoomMsg = rootView.findViewById(R.id.fl_container_room_msg);
            if (flContainerRoomMsg == null) {
                break missingView;
            }

            missingId = "flContainerRoomParty";
            LinearLayout flContainerRoomParty = rootView.findViewById(R.id.fl_container_room_party);
            if (flContainerRoomParty == null) {
                break missingView;
            }

            missingId = "flContainerRoomPartySidebar";
            FrameLayout flContainerRoomPartySidebar = rootView.findViewById(R.id.fl_container_room_party_sidebar);
            if (flContainerRoomPartySidebar == null) {
                break missingView;
            }

            missingId = "flContainerRoomPopMsg";
            FrameLayout flContainerRoomPopMsg = rootView.findViewById(R.id.fl_container_room_pop_msg);
            if (flContainerRoomPopMsg == null) {
                break missingView;
            }

            missingId = "flContainerRoomRedEnvelopeTag";
            FrameLayout flContainerRoomRedEnvelopeTag = rootView.findViewById(R.id.fl_container_room_red_envelope_tag);
            if (flContainerRoomRedEnvelopeTag == null) {
                break missingView;
            }

            missingId = "flContainerRoomSendGift";
            FrameLayout flContainerRoomSendGift = rootView.findViewById(R.id.fl_container_room_send_gift);
            if (flContainerRoomSendGift == null) {
                break missingView;
            }

            missingId = "flContainerRoomSendMsg";
            FrameLayout flContainerRoomSendMsg = rootView.findViewById(R.id.fl_container_room_send_msg);
            if (flContainerRoomSendMsg == null) {
                break missingView;
            }

            missingId = "flContainerRoomSeqAnim";
            FrameLayout flContainerRoomSeqAnim = rootView.findViewById(R.id.fl_container_room_seq_anim);
            if (flContainerRoomSeqAnim == null) {
                break missingView;
            }

            missingId = "flContainerRoomSmallGift";
            FrameLayout flContainerRoomSmallGift = rootView.findViewById(R.id.fl_container_room_small_gift);
            if (flContainerRoomSmallGift == null) {
                break missingView;
            }

            missingId = "flContainerRoomViewerJoin";
            FrameLayout flContainerRoomViewerJoin = rootView.findViewById(R.id.fl_container_room_viewer_join);
            if (flContainerRoomViewerJoin == null) {
                break missingView;
            }

            missingId = "llAuctionBanker";
            LinearLayout llAuctionBanker = rootView.findViewById(R.id.ll_auction_banker);
            if (llAuctionBanker == null) {
                break missingView;
            }

            missingId = "llIconList";
            LinearLayout llIconList = rootView.findViewById(R.id.ll_icon_list);
            if (llIconList == null) {
                break missingView;
            }

            // rootView is cast here, after all lookups, so a root that is not a RelativeLayout
            // fails with ClassCastException only once every id was found.
            return new IncludeLiveLayoutViewerPartyBinding((RelativeLayout) rootView, flAnchorRank,
                    flCarousel, flContainerRoomBankerInfo, flContainerRoomBottomExtend,
                    flContainerRoomBottomMenu, flContainerRoomDailyTask, flContainerRoomGamesPanel,
                    flContainerRoomGiftAward, flContainerRoomGiftTips, flContainerRoomGraffitiPlay,
                    flContainerRoomInfo, flContainerRoomLight, flContainerRoomMerchantPush,
                    flContainerRoomMerchantShoppingNumber, flContainerRoomMsg, flContainerRoomParty,
                    flContainerRoomPartySidebar, flContainerRoomPopMsg, flContainerRoomRedEnvelopeTag,
                    flContainerRoomSendGift, flContainerRoomSendMsg, flContainerRoomSeqAnim,
                    flContainerRoomSmallGift, flContainerRoomViewerJoin, llAuctionBanker, llIconList);
        }
        // Reached only through a break; missingId then holds the field name assigned just before
        // the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
