/*
 * Wraps the select-music dialog layout, whose root is a FrameLayout, and keeps a direct reference
 * to its one LiveSelectMusicView so callers need not look it up again. Both inflate overloads
 * build the view tree and pass it to bind. bind finds the child by ID and stops with an exception
 * if the child is absent. bind can also be called on its own, on a view that was inflated
 * elsewhere.
 */
package com.raltedex.live.module.livemusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.livemusic.R;
import com.raltedex.live.module.livemusic.appview.LiveSelectMusicView;

public final class LmusicDialogLiveSelectMusicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LiveSelectMusicView viewSelectMusic;

    /**
     * Private, so instances come only from bind, which has already checked that the child view is
     * non-null.
     */
    private LmusicDialogLiveSelectMusicBinding(@NonNull FrameLayout rootView,
            @NonNull LiveSelectMusicView viewSelectMusic) {
        this.rootView = rootView;
        this.viewSelectMusic = viewSelectMusic;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LmusicDialogLiveSelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LmusicDialogLiveSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below lets the parent supply layout params during
        // inflation while attachment stays under attachToParent. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.lmusic_dialog_live_select_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LmusicDialogLiveSelectMusicBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by name.
        String missingId;
        missingId: {
            LiveSelectMusicView viewSelectMusic = rootView.findViewById(R.id.view_select_music);
            if (viewSelectMusic == null) {
                missingId = "viewSelectMusic";
                break missingId;
            }
            // The cast throws ClassCastException if rootView is not a FrameLayout, for example
            // when bind is given a child view instead of the layout root.
            return new LmusicDialogLiveSelectMusicBinding((FrameLayout) rootView, viewSelectMusic);
        }
        // This line is reached only through the break, so missingId is always assigned here. A
        // layout without view_select_music gives the message "Missing required view with ID:
        // viewSelectMusic".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
