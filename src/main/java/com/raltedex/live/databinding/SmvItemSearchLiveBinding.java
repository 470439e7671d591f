/*
 * Binds the smv_item_search_live layout to typed final fields: a PercentRelativeLayout root with
 * an ImageView, a LinearLayout and six TextViews. The inflate overloads inflate that layout and
 * pass the root to bind, which resolves each id in turn. bind constructs the binding only when all
 * eight views exist; otherwise it throws before any instance is made.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

/**
 * This class implements {@link ViewBinding} for the layout file {@code R.layout.smv_item_search_live}.
 *
 * @see ViewBinding
 */
public final class SmvItemSearchLiveBinding implements ViewBinding {
    /**
     * Typed as PercentRelativeLayout, so bind accepts only trees whose root is that class, and
     * getRoot returns it without further casting.
     */
    @NonNull
    private final PercentRelativeLayout rootView;

    @NonNull
    public final ImageView ivRoomImage;

    @NonNull
    public final LinearLayout llRoomTitle;

    @NonNull
    public final TextView tvGameState;

    @NonNull
    public final TextView tvLiveFee;

    @NonNull
    public final TextView tvLiveState;

    @NonNull
    public final TextView tvRoomPlace;

    @NonNull
    public final TextView tvRoomTitle;

    @NonNull
    public final TextView tvRoomWatcher;

    /**
     * Only bind calls this, passing the root and the eight views it has already checked.
     */
    private SmvItemSearchLiveBinding(@NonNull PercentRelativeLayout rootView,
            @NonNull ImageView ivRoomImage, @NonNull LinearLayout llRoomTitle,
            @NonNull TextView tvGameState, @NonNull TextView tvLiveFee,
            @NonNull TextView tvLiveState, @NonNull TextView tvRoomPlace,
            @NonNull TextView tvRoomTitle, @NonNull TextView tvRoomWatcher) {
        this.rootView = rootView;
        this.ivRoomImage = ivRoomImage;
        this.llRoomTitle = llRoomTitle;
        this.tvGameState = tvGameState;
        this.tvLiveFee = tvLiveFee;
        this.tvLiveState = tvLiveState;
        this.tvRoomPlace = tvRoomPlace;
        this.tvRoomTitle = tvRoomTitle;
        this.tvRoomWatcher = tvRoomWatcher;
    }

    @Override
    @NonNull
    public PercentRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmvItemSearchLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached; the caller decides where it
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmvItemSearchLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, with false, so the inflater returns the
        // layout's own root. Attaching happens below, and a null parent with attachToParent true
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.smv_item_search_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmvItemSearchLiveBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // id and missingId are reassigned ahead of each lookup, so whichever check breaks first
        // fixes the name in the message. If tv_live_fee were absent after the first three were
        // found, the exception would read Missing required view with ID: tvLiveFee.
        missingId: {
            id = R.id.iv_room_image;
            missingId = "ivRoomImage";
            ImageView ivRoomImage = rootView.findViewById(id);
            if (ivRoomImage == null) {
                break missingId;
            }

            id = R.id.ll_room_title;
            missingId = "llRoomTitle";
            LinearLayout llRoomTitle = rootView.findViewById(id);
            if (llRoomTitle == null) {
                break missingId;
            }

            id = R.id.tv_game_state;
            missingId = "tvGameState";
            TextView tvGameState = rootView.findViewById(id);
            if (tvGameState == null) {
                break missingId;
            }

            id = R.id.tv_live_fee;
            missingId = "tvLiveFee";
            TextView tvLiveFee = rootView.findViewById(id);
            if (tvLiveFee == null) {
                break missingId;
            }

            id = R.id.tv_live_state;
            missingId = "tvLiveState";
            TextView tvLiveState = rootView.findViewById(id);
            if (tvLiveState == null) {
                break missingId;
            }

            id = R.id.tv_room_place;
            missingId = "tvRoomPlace";
            TextView tvRoomPlace = rootView.findViewById(id);
            if (tvRoomPlace == null) {
                break missingId;
            }

            // Lookups are independent of each other, and each only searches under rootView, so
            // their order matters only for which missing name is reported.
            id = R.id.tv_room_title;
            missingId = "tvRoomTitle";
            TextView tvRoomTitle = rootView.findViewById(id);
            if (tvRoomTitle == null) {
                break missingId;
            }

            id = R.id.tv_room_watcher;
            missingId = "tvRoomWatcher";
            TextView tvRoomWatcher = rootView.findViewById(id);
            if (tvRoomWatcher == null) {
                break missingId;
            }

            // Every view was found at this point; the cast throws ClassCastException for a root of
            // another type.
            return new SmvItemSearchLiveBinding((PercentRelativeLayout) rootView, ivRoomImage,
                    llRoomTitle, tvGameState, tvLiveFee, tvLiveState, tvRoomPlace, tvRoomTitle,
                    tvRoomWatcher);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
