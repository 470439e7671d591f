/*
 * Wraps one inflated playback live-room layout and gives typed access to its root RelativeLayout
 * and twenty container views, all found up front. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated view to bind
 * directly. bind looks up every id in a fixed order and builds the object only when all twenty
 * exist, so every public field of a constructed instance is non-null. The instance holds no other
 * state; after construction it only hands out the stored view references.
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

/**
 * Instances only come from bind, because the constructor is private, so a caller never sees a
 * half-filled binding: either all view references are set or an exception was thrown.
 */
public final class IncludeLiveLayoutPlaybackBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, so the root type stays fixed as
     * RelativeLayout for every caller.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and is set once in the constructor from a lookup in bind; the
     * annotation holds because bind throws before construction when any lookup returns null.
     */
    @NonNull
    public final FrameLayout flAnchorRank;

    @NonNull
    public final FrameLayout flCarousel;

    @NonNull
    public final FrameLayout flContainerRoomBottomMenu;

    @NonNull
    public final FrameLayout flContainerRoomDailyTask;

    @NonNull
    public final FrameLayout flContainerRoomGiftAward;

    @NonNull
    public final FrameLayout flContainerRoomGiftTips;

    @NonNull
    public final FrameLayout flContainerRoomGraffitiPlay;

    /**
     * Unlike its FrameLayout neighbours, this container is typed as FStatusBarPaddingLayout, so a
     * layout that puts a plain FrameLayout under this id would fail the typed lookup in bind, not
     * the null check.
     */
    @NonNull
    public final FStatusBarPaddingLayout flContainerRoomInfo;

    @NonNull
    public final FrameLayout flContainerRoomLight;

    @NonNull
    public final FrameLayout flContainerRoomMsg;

    @NonNull
    public final FrameLayout flContainerRoomPayInfo;

    @NonNull
    public final FrameLayout flContainerRoomPlayProgress;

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
     * The one LinearLayout in this binding; its id lookup runs last in bind, so it is only reached
     * when the nineteen earlier views were all found.
     */
    @NonNull
    public final LinearLayout llIconList;

    /**
     * Parameter order must match the call at the end of bind exactly; since most arguments share
     * the FrameLayout type, swapping two would compile but wire the wrong container to a field.
     */
    private IncludeLiveLayoutPlaybackBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flAnchorRank, @NonNull FrameLayout flCarousel,
            @NonNull FrameLayout flContainerRoomBottomMenu,
            @NonNull FrameLayout flContainerRoomDailyTask,
            @NonNull FrameLayout flContainerRoomGiftAward,
            @NonNull FrameLayout flContainerRoomGiftTips,
            @NonNull FrameLayout flContainerRoomGraffitiPlay,
            @NonNull FStatusBarPaddingLayout flContainerRoomInfo,
            @NonNull FrameLayout flContainerRoomLight, @NonNull FrameLayout flContainerRoomMsg,
            @NonNull FrameLayout flContainerRoomPayInfo,
            @NonNull FrameLayout flContainerRoomPlayProgress,
            @NonNull FrameLayout flContainerRoomPopMsg,
            @NonNull FrameLayout flContainerRoomRedEnvelopeTag,
            @NonNull FrameLayout flContainerRoomSendGift, @NonNull FrameLayout flContainerRoomSendMsg,
            @NonNull FrameLayout flContainerRoomSeqAnim, @NonNull FrameLayout flContainerRoomSmallGift,
            @NonNull FrameLayout flContainerRoomViewerJoin, @NonNull LinearLayout llIconList) {
        this.rootView = rootView;
        this.flAnchorRank = flAnchorRank;
        this.flCarousel = flCarousel;
        this.flContainerRoomBottomMenu = flContainerRoomBottomMenu;
        this.flContainerRoomDailyTask = flContainerRoomDailyTask;
        this.flContainerRoomGiftAward = flContainerRoomGiftAward;
        this.flContainerRoomGiftTips = flContainerRoomGiftTips;
        this.flContainerRoomGraffitiPlay = flContainerRoomGraffitiPlay;
        this.flContainerRoomInfo = flContainerRoomInfo;
        this.flContainerRoomLight = flContainerRoomLight;
        this.flContainerRoomMsg = flContainerRoomMsg;
        this.flContainerRoomPayInfo = flContainerRoomPayInfo;
        this.flContainerRoomPlayProgress = flContainerRoomPlayProgress;
        this.flContainerRoomPopMsg = flContainerRoomPopMsg;
        this.flContainerRoomRedEnvelopeTag = flContainerRoomRedEnvelopeTag;
        this.flContainerRoomSendGift = flContainerRoomSendGift;
        this.flContainerRoomSendMsg = flContainerRoomSendMsg;
        this.flContainerRoomSeqAnim = flContainerRoomSeqAnim;
        this.flContainerRoomSmallGift = flContainerRoomSmallGift;
        this.flContainerRoomViewerJoin = flContainerRoomViewerJoin;
        this.llIconList = llIconList;
    }

    /**
     * Returns the same RelativeLayout that bind received, so callers can add it to a window or
     * fragment and still reach children through the fields.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached hierarchy: it passes no parent and false, so the root gets no layout
     * params from a container and must be attached by the caller.
     */
    @NonNull
    public static IncludeLiveLayoutPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the playback layout and then binds it; when attachToParent is true the parent must
     * be non-null, since it is dereferenced directly for addView.
     */
    @NonNull
    public static IncludeLiveLayoutPlaybackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false but a possibly non-null parent lets the inflater derive layout
        // params from the parent without attaching, and the manual addView below then attaches
        // only on request.
        View root = inflater.inflate(R.layout.include_live_layout_playback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child makes bind throw here, so an inflate call either returns a complete
        // binding or fails before the new root is handed back, though with attachToParent true the
        // root is already in the parent.
        return bind(root);
    }

    /**
     * Works on any view, not just one from the inflate methods; lookups search the root and its
     * descendants by id, and the root itself must be a RelativeLayout for the final cast to
     * succeed.
     */
    @NonNull
    public static IncludeLiveLayoutPlaybackBinding bind(@NonNull View rootView) {
        // On the first missing view, its field name is recorded and the block is left.
        int id;
        // Only assigned on the break paths, so it is definitely set whenever control reaches the
        // throw after the labeled block.
        String missingId;
        // The labeled block gives a single exit for every failed lookup: a successful pass returns
        // from inside it, so falling out of it always means a view was missing.
        missingId: {
            // The checks run in the same order as the fields, so the reported name is the earliest
            // missing one; later ids are never looked up once a break happens.
            id = R.id.fl_anchor_rank;
            FrameLayout flAnchorRank = rootView.findViewById(id);
            if (flAnchorRank == null) {
                missingId = "flAnchorRank";
                break missingId;
            }

            id = R.id.fl_carousel;
            FrameLayout flCarousel = rootView.findViewById(id);
            if (flCarousel == null) {
                missingId = "flCarousel";
                break missingId;
            }

            id = R.id.fl_container_room_bottom_menu;
            FrameLayout flContainerRoomBottomMenu = rootView.findViewById(id);
            if (flContainerRoomBottomMenu == null) {
                missingId = "flContainerRoomBottomMenu";
                break missingId;
            }

            id = R.id.fl_container_room_daily_task;
            FrameLayout flContainerRoomDailyTask = rootView.findViewById(id);
            if (flContainerRoomDailyTask == null) {
                missingId = "flContainerRoomDailyTask";
                break missingId;
            }

            id = R.id.fl_container_room_gift_award;
            FrameLayout flContainerRoomGiftAward = rootView.findViewById(id);
            if (flContainerRoomGiftAward == null) {
                missingId = "flContainerRoomGiftAward";
                break missingId;
            }

            id = R.id.fl_container_room_gift_tips;
            FrameLayout flContainerRoomGiftTips = rootView.findViewById(id);
            if (flContainerRoomGiftTips == null) {
                missingId = "flContainerRoomGiftTips";
                break missingId;
            }

            id = R.id.fl_container_room_graffiti_play;
            FrameLayout flContainerRoomGraffitiPlay = rootView.findViewById(id);
            if (flContainerRoomGraffitiPlay == null) {
                missingId = "flContainerRoomGraffitiPlay";
                break missingId;
            }

            // Assigned to an FStatusBarPaddingLayout variable, so the view under this id must be
            // of that type or a subclass.
            id = R.id.fl_container_room_info;
            FStatusBarPaddingLayout flContainerRoomInfo = rootView.findViewById(id);
            if (flContainerRoomInfo == null) {
                missingId = "flContainerRoomInfo";
                break missingId;
            }

            id = R.id.fl_container_room_light;
            FrameLayout flContainerRoomLight = rootView.findViewById(id);
            if (flContainerRoomLight == null) {
                missingId = "flContainerRoomLight";
                break missingId;
            }

            id = R.id.fl_container_room_msg;
            FrameLayout flContainerRoomMsg = rootView.findViewById(id);
            if (flContainerRoomMsg == null) {
                missingId = "flContainerRoomMsg";
                break missingId;
            }

            id = R.id.fl_container_room_pay_info;
            FrameLayout flContainerRoomPayInfo = rootView.findViewById(id);
            if (flContainerRoomPayInfo == null) {
                missingId = "flContainerRoomPayInfo";
                break missingId;
            }

            id = R.id.fl_container_room_play_progress;
            FrameLayout flContainerRoomPlayProgress = rootView.findViewById(id);
            if (flContainerRoomPlayProgress == null) {
                missingId = "flContainerRoomPlayProgress";
                break missingId;
            }

            id = R.id.fl_container_room_pop_msg;
            FrameLayout flContainerRoomPopMsg = rootView.findViewById(id);
            if (flContainerRoomPopMsg == null) {
                missingId = "flContainerRoomPopMsg";
                break missingId;
            }

            id = R.id.fl_container_room_red_envelope_tag;
            FrameLayout flContainerRoomRedEnvelopeTag = rootView.findViewById(id);
            if (flContainerRoomRedEnvelopeTag == null) {
                missingId = "flContainerRoomRedEnvelopeTag";
                break missingId;
            }

            id = R.id.fl_container_room_send_gift;
            FrameLayout flContainerRoomSendGift = rootView.findViewById(id);
            if (flContainerRoomSendGift == null) {
                missingId = "flContainerRoomSendGift";
                break missingId;
            }

            id = R.id.fl_container_room_send_msg;
            FrameLayout flContainerRoomSendMsg = rootView.findViewById(id);
            if (flContainerRoomSendMsg == null) {
                missingId = "flContainerRoomSendMsg";
                break missingId;
            }

            id = R.id.fl_container_room_seq_anim;
            FrameLayout flContainerRoomSeqAnim = rootView.findViewById(id);
            if (flContainerRoomSeqAnim == null) {
                missingId = "flContainerRoomSeqAnim";
                break missingId;
            }

            id = R.id.fl_container_room_small_gift;
            FrameLayout flContainerRoomSmallGift = rootView.findViewById(id);
            if (flContainerRoomSmallGift == null) {
                missingId = "flContainerRoomSmallGift";
                break missingId;
            }

            id = R.id.fl_container_room_viewer_join;
            FrameLayout flContainerRoomViewerJoin = rootView.findViewById(id);
            if (flContainerRoomViewerJoin == null) {
                missingId = "flContainerRoomViewerJoin";
                break missingId;
            }

            id = R.id.ll_icon_list;
            LinearLayout llIconList = rootView.findViewById(id);
            if (llIconList == null) {
                missingId = "llIconList";
                break missingId;
            }

            // The cast only happens after all twenty lookups succeed, so a wrong root type shows
            // up as a ClassCastException here rather than as a missing-view error.
            return new IncludeLiveLayoutPlaybackBinding((RelativeLayout) rootView, flAnchorRank,
                    flCarousel, flContainerRoomBottomMenu, flContainerRoomDailyTask,
                    flContainerRoomGiftAward, flContainerRoomGiftTips, flContainerRoomGraffitiPlay,
                    flContainerRoomInfo, flContainerRoomLight, flContainerRoomMsg,
                    flContainerRoomPayInfo, flContainerRoomPlayProgress, flContainerRoomPopMsg,
                    flContainerRoomRedEnvelopeTag, flContainerRoomSendGift, flContainerRoomSendMsg,
                    flContainerRoomSeqAnim, flContainerRoomSmallGift, flContainerRoomViewerJoin,
                    llIconList);
        }
        // For example, if fl_anchor_rank exists but fl_carousel does not, the second check breaks
        // and the message reads Missing required view with ID: flCarousel, naming the field rather
        // than the resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
