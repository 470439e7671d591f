/*
 * Holds the views of the smv_act_video_play layout: a FrameLayout root with a nested FrameLayout
 * and an FTitle, both exposed as final fields. The inflate overloads inflate the layout unattached
 * and delegate to bind. bind finds the two children by id and either builds the binding through
 * the private constructor or throws, naming the first one missing.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.title.FTitle;

/**
 * This class holds the layout {@link R.layout#smv_act_video_play}.
 * <p>
 * The binding class is a {@link ViewBinding} which holds the views from that layout
 * for easy access.
 */
public final class SmvActVideoPlayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flMySmallVideo;

    @NonNull
    public final FTitle title;

    /**
     * Only bind calls this, and only after both lookups have returned non-null.
     */
    private SmvActVideoPlayBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flMySmallVideo, @NonNull FTitle title) {
        this.rootView = rootView;
        this.flMySmallVideo = flMySmallVideo;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmvActVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmvActVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the FrameLayout root instead of parent. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.smv_act_video_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmvActVideoPlayBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its field name set.
        String missingId;
        missingId: {
            missingId = "flMySmallVideo";
            FrameLayout flMySmallVideo = rootView.findViewById(R.id.fl_my_small_video);
            if (flMySmallVideo == null) {
                break missingId;
            }

            missingId = "title";
            // The assignment casts to FTitle, so a view with id title of another class throws
            // ClassCastException here rather than reaching the null check.
            FTitle title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // rootView must itself be a FrameLayout for this cast to succeed.
            return new SmvActVideoPlayBinding((FrameLayout) rootView, flMySmallVideo, title);
        }
        // flMySmallVideo is checked first, so if both ids are absent the message ends with
        // flMySmallVideo.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
