/*
 * Binds the music-list container layout, rooted in a LinearLayout, to its recycler view and its
 * pull-to-refresh view. Both inflate overloads lead into bind. bind resolves the recycler first
 * and the pull-to-refresh view second, and returns a binding only when both are present. Otherwise
 * it throws, naming the first one it could not find.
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
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.views.FRecyclerView;

public final class LmusicViewMusicListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FRecyclerView rvContent;

    @NonNull
    public final FPullToRefreshView viewPullToRefresh;

    /**
     * Private, so bind is the only way to create an instance, and it has already checked both
     * children for null.
     */
    private LmusicViewMusicListBinding(@NonNull LinearLayout rootView,
            @NonNull FRecyclerView rvContent,
            @NonNull FPullToRefreshView viewPullToRefresh) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.viewPullToRefresh = viewPullToRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LmusicViewMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LmusicViewMusicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view manually below keeps attachment under attachToParent.
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.lmusic_view_music_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LmusicViewMusicListBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by name.
        String missingId;
        missingId: {
            // The ID rv_content also appears in the search-record layout. Lookups are limited to
            // this rootView and its descendants, so a view with the same ID in another inflated
            // layout is not picked up.
            FRecyclerView rvContent = rootView.findViewById(R.id.rv_content);
            if (rvContent == null) {
                missingId = "rvContent";
                break missingId;
            }
            // This lookup is reached only when rvContent was found. If both views are missing,
            // only rvContent is reported.
            FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
            if (viewPullToRefresh == null) {
                missingId = "viewPullToRefresh";
                break missingId;
            }
            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new LmusicViewMusicListBinding((LinearLayout) rootView, rvContent,
                    viewPullToRefresh);
        }
        // This line is reached only through a break, so missingId names exactly one of the two
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
