/*
 * Inflates or wraps the user-video item layout and holds typed, final references to its card root,
 * its cover image and its play-count text. Callers use one of the inflate overloads, or call bind
 * on a view that is already inflated. Both inflate paths end in bind, which resolves every child
 * by id before the private constructor stores them. A binding is either complete or not created at
 * all: any missing child makes bind throw instead of returning a partial object.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.module.common.view.SquareImageView;

public final class SmvItemUserVideoBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView flRoot;

    @NonNull
    public final SquareImageView ivVideoCover;

    @NonNull
    public final TextView tvPlayCount;

    private SmvItemUserVideoBinding(@NonNull CardView rootView, @NonNull CardView flRoot,
            @NonNull SquareImageView ivVideoCover, @NonNull TextView tvPlayCount) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.ivVideoCover = ivVideoCover;
        this.tvPlayCount = tvPlayCount;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SmvItemUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmvItemUserVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, so
        // bind always gets the card. The parent is still passed so that its layout params apply,
        // and addView below performs the attach.
        View root = inflater.inflate(R.layout.smv_item_user_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmvItemUserVideoBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its field name.
        int id;
        String name;
        missingId: {
            id = R.id.fl_root;
            name = "flRoot";
            CardView flRoot = rootView.findViewById(id);
            if (flRoot == null) {
                break missingId;
            }

            id = R.id.iv_video_cover;
            name = "ivVideoCover";
            SquareImageView ivVideoCover = rootView.findViewById(id);
            if (ivVideoCover == null) {
                break missingId;
            }

            id = R.id.tv_play_count;
            name = "tvPlayCount";
            TextView tvPlayCount = rootView.findViewById(id);
            if (tvPlayCount == null) {
                break missingId;
            }

            return new SmvItemUserVideoBinding((CardView) rootView, flRoot, ivVideoCover,
                    tvPlayCount);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
