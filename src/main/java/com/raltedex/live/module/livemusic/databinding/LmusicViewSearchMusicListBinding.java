/*
 * Binds the search-results layout, whose root is a LinearLayout, to the one MusicListView it
 * contains. Both inflate overloads build the tree and call bind. bind either returns a binding
 * holding that list or throws if the list's ID is missing.
 */
package com.raltedex.live.module.livemusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.livemusic.R;
import com.raltedex.live.module.livemusic.appview.MusicListView;

public final class LmusicViewSearchMusicListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MusicListView viewMusicList;

    /**
     * Private, so instances come only from bind, which has already checked that viewMusicList is
     * non-null.
     */
    private LmusicViewSearchMusicListBinding(@NonNull LinearLayout rootView,
            @NonNull MusicListView viewMusicList) {
        this.rootView = rootView;
        this.viewMusicList = viewMusicList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LmusicViewSearchMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params and is not attached to any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LmusicViewSearchMusicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand below lets the parent supply layout params
        // while attachment stays under attachToParent. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.lmusic_view_search_music_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LmusicViewSearchMusicListBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by name.
        String missingId;
        missingId: {
            // The user-music layout uses the same ID, view_music_list. The lookup stays within
            // this rootView, so the two lists are resolved separately.
            MusicListView viewMusicList = rootView.findViewById(R.id.view_music_list);
            if (viewMusicList == null) {
                missingId = "viewMusicList";
                break missingId;
            }
            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new LmusicViewSearchMusicListBinding((LinearLayout) rootView, viewMusicList);
        }
        // This line is reached only when view_music_list is absent, so the message always names
        // viewMusicList.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
