/*
 * Holds direct references to the views of the room-creation layout, so callers can reach each
 * control without their own lookups. The two inflate methods build the view tree and pass its root
 * to bind; callers can also pass an existing tree to bind directly. bind looks up the thirty-three
 * child views by resource ID in a fixed order and passes them, with the root cast to LinearLayout,
 * to the private constructor. If any lookup returns null, bind throws before an instance exists,
 * so every field of a returned binding is set. All fields are final, so the references stay fixed
 * for the life of the binding.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its constructor private, so instances come only from bind.
 */
public final class ViewLiveCreateRoomBinding implements ViewBinding {
    /**
     * The root of the bound tree, kept private and exposed through getRoot. bind casts the
     * supplied view to LinearLayout, so a layout with another root type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field below, this is the exact view found under rootView rather than a
     * copy, so changes made through it appear on screen.
     */
    @NonNull
    public final EditText etContentTopic;

    /**
     * Found by R.id.fl_room_background. The binding attaches no listeners or state to this or any
     * other view; it only stores the reference.
     */
    @NonNull
    public final FrameLayout flRoomBackground;

    @NonNull
    public final FrameLayout flRoomCover;

    @NonNull
    public final ImageView ivCameraFlip;

    @NonNull
    public final ImageView ivPositionIcon;

    @NonNull
    public final ImageView ivPrivateLock;

    @NonNull
    public final ImageView ivRoomBackground;

    @NonNull
    public final ImageView ivRoomCover;

    /**
     * Five ivShare* fields sit beside five llShare* fields with the same suffixes. Each one comes
     * from its own ID lookup, so either group can change in the layout without affecting the other
     * in this class.
     */
    @NonNull
    public final ImageView ivShareMoment;

    @NonNull
    public final ImageView ivShareQq;

    @NonNull
    public final ImageView ivShareQqzone;

    @NonNull
    public final ImageView ivShareWechat;

    @NonNull
    public final ImageView ivShareWeibo;

    /**
     * The fields from here to llShareWeibo are kept as their LinearLayout container type, so
     * callers can set visibility or listeners on a whole row rather than on its inner icon or
     * text.
     */
    @NonNull
    public final LinearLayout llBeauty;

    @NonNull
    public final LinearLayout llCameraFlip;

    @NonNull
    public final LinearLayout llCategory;

    @NonNull
    public final LinearLayout llClose;

    @NonNull
    public final LinearLayout llLiveGoods;

    @NonNull
    public final LinearLayout llPositionSwitch;

    @NonNull
    public final LinearLayout llPrivateShow;

    /**
     * Looked up on its own, apart from the five llShare* rows. bind does not check how these views
     * nest; it only checks that each ID resolves somewhere under the root.
     */
    @NonNull
    public final LinearLayout llShareLayout;

    @NonNull
    public final LinearLayout llShareMoment;

    @NonNull
    public final LinearLayout llShareQq;

    @NonNull
    public final LinearLayout llShareQqzone;

    @NonNull
    public final LinearLayout llShareWechat;

    @NonNull
    public final LinearLayout llShareWeibo;

    /**
     * Declared as TextView, so if the layout gives this ID to a view that is not a TextView, the
     * cast in bind throws ClassCastException.
     */
    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvCameraFlip;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvLiveGoods;

    @NonNull
    public final TextView tvPositionText;

    @NonNull
    public final TextView tvPrivateState;

    @NonNull
    public final TextView tvStart;

    /**
     * Only bind calls this, and only after every lookup succeeded, so no argument is null. It
     * stores each reference as given, without checks.
     */
    private ViewLiveCreateRoomBinding(@NonNull LinearLayout rootView, @NonNull EditText etContentTopic,
            @NonNull FrameLayout flRoomBackground, @NonNull FrameLayout flRoomCover,
            @NonNull ImageView ivCameraFlip, @NonNull ImageView ivPositionIcon, @NonNull ImageView ivPrivateLock,
            @NonNull ImageView ivRoomBackground, @NonNull ImageView ivRoomCover,
            @NonNull ImageView ivShareMoment, @NonNull ImageView ivShareQq, @NonNull ImageView ivShareQqzone,
            @NonNull ImageView ivShareWechat, @NonNull ImageView ivShareWeibo, @NonNull LinearLayout llBeauty,
            @NonNull LinearLayout llCameraFlip, @NonNull LinearLayout llCategory, @NonNull LinearLayout llClose,
            @NonNull LinearLayout llLiveGoods, @NonNull LinearLayout llPositionSwitch,
            @NonNull LinearLayout llPrivateShow, @NonNull LinearLayout llShareLayout,
            @NonNull LinearLayout llShareMoment, @NonNull LinearLayout llShareQq,
            @NonNull LinearLayout llShareQqzone, @NonNull LinearLayout llShareWechat,
            @NonNull LinearLayout llShareWeibo, @NonNull TextView tvAgreement, @NonNull TextView tvCameraFlip,
            @NonNull TextView tvCategory, @NonNull TextView tvLiveGoods, @NonNull TextView tvPositionText,
            @NonNull TextView tvPrivateState, @NonNull TextView tvStart) {
        this.rootView = rootView;
        this.etContentTopic = etContentTopic;
        this.flRoomBackground = flRoomBackground;
        this.flRoomCover = flRoomCover;
        this.ivCameraFlip = ivCameraFlip;
        this.ivPositionIcon = ivPositionIcon;
        this.ivPrivateLock = ivPrivateLock;
        this.ivRoomBackground = ivRoomBackground;
        this.ivRoomCover = ivRoomCover;
        this.ivShareMoment = ivShareMoment;
        this.ivShareQq = ivShareQq;
        this.ivShareQqzone = ivShareQqzone;
        this.ivShareWechat = ivShareWechat;
        this.ivShareWeibo = ivShareWeibo;
        this.llBeauty = llBeauty;
        this.llCameraFlip = llCameraFlip;
        this.llCategory = llCategory;
        this.llClose = llClose;
        this.llLiveGoods = llLiveGoods;
        this.llPositionSwitch = llPositionSwitch;
        this.llPrivateShow = llPrivateShow;
        this.llShareLayout = llShareLayout;
        this.llShareMoment = llShareMoment;
        this.llShareQq = llShareQq;
        this.llShareQqzone = llShareQqzone;
        this.llShareWechat = llShareWechat;
        this.llShareWeibo = llShareWeibo;
        this.tvAgreement = tvAgreement;
        this.tvCameraFlip = tvCameraFlip;
        this.tvCategory = tvCategory;
        this.tvLiveGoods = tvLiveGoods;
        this.tvPositionText = tvPositionText;
        this.tvPrivateState = tvPrivateState;
        this.tvStart = tvStart;
    }

    /**
     * Returns the LinearLayout the binding was built from. Callers who inflated without attaching
     * add this view to a parent themselves.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach. Without a parent, LayoutInflater builds no
     * LayoutParams from the root's layout_ attributes, and the caller must add the returned root
     * to a parent itself.
     */
    @NonNull
    public static ViewLiveCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build fitting LayoutParams for the root.
        // attachToRoot is false, so inflate returns the layout root itself rather than the parent,
        // and that root is what bind receives.
        View root = inflater.inflate(R.layout.view_live_create_room, parent, false);
        // When attachToParent is true the parent must be non-null; a null parent reaches
        // parent.addView and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any addView, so a missing child view throws even though the root is already
        // attached to the parent.
        return bind(root);
    }

    /**
     * Accepts either a freshly inflated root or one already in the view hierarchy. Each
     * findViewById call searches the root and all of its descendants.
     */
    @NonNull
    public static ViewLiveCreateRoomBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String missingId;
        // The labeled block works as an early exit. Each step writes the field name into missingId
        // before its lookup, and break missingId jumps to the throw with that name still set. If
        // tv_category is absent but every earlier ID resolves, missingId holds "tvCategory" at the
        // break, and the seven later lookups never run.
        missingId: {
            missingId = "etContentTopic";
            // The cast runs before the null check. A null result passes the cast unchanged and
            // takes the break, while a view of the wrong class throws ClassCastException and never
            // reaches the missing-view path.
            EditText etContentTopic = (EditText) rootView.findViewById(R.id.et_content_topic);
            if (etContentTopic == null) {
                break missingId;
            }

            missingId = "flRoomBackground";
            FrameLayout flRoomBackground = (FrameLayout) rootView.findViewById(R.id.fl_room_background);
            if (flRoomBackground == null) {
                break missingId;
            }

            missingId = "flRoomCover";
            FrameLayout flRoomCover = (FrameLayout) rootView.findViewById(R.id.fl_room_cover);
            if (flRoomCover == null) {
                break missingId;
            }

            missingId = "ivCameraFlip";
            ImageView ivCameraFlip = (ImageView) rootView.findViewById(R.id.iv_camera_flip);
            if (ivCameraFlip == null) {
                break missingId;
            }

            missingId = "ivPositionIcon";
            ImageView ivPositionIcon = (ImageView) rootView.findViewById(R.id.iv_position_icon);
            if (ivPositionIcon == null) {
                break missingId;
            }

            missingId = "ivPrivateLock";
            ImageView ivPrivateLock = (ImageView) rootView.findViewById(R.id.iv_private_lock);
            if (ivPrivateLock == null) {
                break missingId;
            }

            missingId = "ivRoomBackground";
            ImageView ivRoomBackground = (ImageView) rootView.findViewById(R.id.iv_room_background);
            if (ivRoomBackground == null) {
                break missingId;
            }

            missingId = "ivRoomCover";
            ImageView ivRoomCover = (ImageView) rootView.findViewById(R.id.iv_room_cover);
            if (ivRoomCover == null) {
                break missingId;
            }

            missingId = "ivShareMoment";
            ImageView ivShareMoment = (ImageView) rootView.findViewById(R.id.iv_share_moment);
            if (ivShareMoment == null) {
                break missingId;
            }

            missingId = "ivShareQq";
            ImageView ivShareQq = (ImageView) rootView.findViewById(R.id.iv_share_qq);
            if (ivShareQq == null) {
                break missingId;
            }

            missingId = "ivShareQqzone";
            ImageView ivShareQqzone = (ImageView) rootView.findViewById(R.id.iv_share_qqzone);
            if (ivShareQqzone == null) {
                break missingId;
            }

            missingId = "ivShareWechat";
            ImageView ivShareWechat = (ImageView) rootView.findViewById(R.id.iv_share_wechat);
            if (ivShareWechat == null) {
                break missingId;
            }

            missingId = "ivShareWeibo";
            ImageView ivShareWeibo = (ImageView) rootView.findViewById(R.id.iv_share_weibo);
            if (ivShareWeibo == null) {
                break missingId;
            }

            // The lookup order decides which name is reported. If both ll_beauty and tv_start are
            // missing, only "llBeauty" appears in the exception, because the block exits at the
            // first failure.
            missingId = "llBeauty";
            LinearLayout llBeauty = (LinearLayout) rootView.findViewById(R.id.ll_beauty);
            if (llBeauty == null) {
                break missingId;
            }

            missingId = "llCameraFlip";
            LinearLayout llCameraFlip = (LinearLayout) rootView.findViewById(R.id.ll_camera_flip);
            if (llCameraFlip == null) {
                break missingId;
            }

            missingId = "llCategory";
            LinearLayout llCategory = (LinearLayout) rootView.findViewById(R.id.ll_category);
            if (llCategory == null) {
                break missingId;
            }

            missingId = "llClose";
            LinearLayout llClose = (LinearLayout) rootView.findViewById(R.id.ll_close);
            if (llClose == null) {
                break missingId;
            }

            missingId = "llLiveGoods";
            LinearLayout llLiveGoods = (LinearLayout) rootView.findViewById(R.id.ll_live_goods);
            if (llLiveGoods == null) {
                break missingId;
            }

            missingId = "llPositionSwitch";
            LinearLayout llPositionSwitch = (LinearLayout) rootView.findViewById(R.id.ll_position_switch);
            if (llPositionSwitch == null) {
                break missingId;
            }

            missingId = "llPrivateShow";
            LinearLayout llPrivateShow = (LinearLayout) rootView.findViewById(R.id.ll_private_show);
            if (llPrivateShow == null) {
                break missingId;
            }

            missingId = "llShareLayout";
            LinearLayout llShareLayout = (LinearLayout) rootView.findViewById(R.id.ll_share_layout);
            if (llShareLayout == null) {
                break missingId;
            }

            missingId = "llShareMoment";
            LinearLayout llShareMoment = (LinearLayout) rootView.findViewById(R.id.ll_share_moment);
            if (llShareMoment == null) {
                break missingId;
            }

            missingId = "llShareQq";
            LinearLayout llShareQq = (LinearLayout) rootView.findViewById(R.id.ll_share_qq);
            if (llShareQq == null) {
                break missingId;
            }

            missingId = "llShareQqzone";
            LinearLayout llShareQqzone = (LinearLayout) rootView.findViewById(R.id.ll_share_qqzone);
            if (llShareQqzone == null) {
                break missingId;
            }

            missingId = "llShareWechat";
            LinearLayout llShareWechat = (LinearLayout) rootView.findViewById(R.id.ll_share_wechat);
            if (llShareWechat == null) {
                break missingId;
            }

            missingId = "llShareWeibo";
            LinearLayout llShareWeibo = (LinearLayout) rootView.findViewById(R.id.ll_share_weibo);
            if (llShareWeibo == null) {
                break missingId;
            }

            missingId = "tvAgreement";
            TextView tvAgreement = (TextView) rootView.findViewById(R.id.tv_agreement);
            if (tvAgreement == null) {
                break missingId;
            }

            missingId = "tvCameraFlip";
            TextView tvCameraFlip = (TextView) rootView.findViewById(R.id.tv_camera_flip);
            if (tvCameraFlip == null) {
                break missingId;
            }

            missingId = "tvCategory";
            TextView tvCategory = (TextView) rootView.findViewById(R.id.tv_category);
            if (tvCategory == null) {
                break missingId;
            }

            missingId = "tvLiveGoods";
            TextView tvLiveGoods = (TextView) rootView.findViewById(R.id.tv_live_goods);
            if (tvLiveGoods == null) {
                break missingId;
            }

            missingId = "tvPositionText";
            TextView tvPositionText = (TextView) rootView.findViewById(R.id.tv_position_text);
            if (tvPositionText == null) {
                break missingId;
            }

            missingId = "tvPrivateState";
            TextView tvPrivateState = (TextView) rootView.findViewById(R.id.tv_private_state);
            if (tvPrivateState == null) {
                break missingId;
            }

            missingId = "tvStart";
            TextView tvStart = (TextView) rootView.findViewById(R.id.tv_start);
            if (tvStart == null) {
                break missingId;
            }

            // Reached only when all thirty-three lookups returned non-null. The root is cast to
            // LinearLayout only here, so a wrong root type shows up only after every child was
            // found.
            return new ViewLiveCreateRoomBinding((LinearLayout) rootView, etContentTopic, flRoomBackground,
                    flRoomCover, ivCameraFlip, ivPositionIcon, ivPrivateLock, ivRoomBackground, ivRoomCover,
                    ivShareMoment, ivShareQq, ivShareQqzone, ivShareWechat, ivShareWeibo, llBeauty, llCameraFlip,
                    llCategory, llClose, llLiveGoods, llPositionSwitch, llPrivateShow, llShareLayout,
                    llShareMoment, llShareQq, llShareQqzone, llShareWechat, llShareWeibo, tvAgreement,
                    tvCameraFlip, tvCategory, tvLiveGoods, tvPositionText, tvPrivateState, tvStart);
        }
        // Reached only through a break. The message joins the fixed prefix with the field name,
        // for example "Missing required view with ID: etContentTopic", rather than the numeric
        // resource ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
