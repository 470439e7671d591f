package com.raltedex.live.module_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module_music.R;
import com.raltedex.live.module_music.view.ScrollTrackView;

/**
 * <p>music_smv_view_inflater_scrolltrack</p>
 *
 * @see R.layout#music_smv_view_inflater_scrolltrack
 */
public final class MusicSmvViewInflaterScrolltrackBinding implements ViewBinding
{
    /**
     * 根布局节点
     */
    @NonNull
    private final ScrollTrackView rootView;
    /**
     * <p>ScrollTrackView</p>
     */
    @NonNull
    public final ScrollTrackView viewScrollTrack;

    /**
     * The root and viewScrollTrack have the same type. When the root carries the id
     * view_scroll_track, both fields hold the same view.
     */
    private MusicSmvViewInflaterScrolltrackBinding(@NonNull ScrollTrackView rootView,
                                                   @NonNull ScrollTrackView viewScrollTrack)
    {
        this.rootView = rootView;
        this.viewScrollTrack = viewScrollTrack;
    }

    @NonNull
    @Override
    public ScrollTrackView getRoot()
    {
        // The inflated root is itself a ScrollTrackView, so no wrapping layout is returned.
        return rootView;
    }

    /**
     * Inflate a new view hierarchy from the specified layout resource file.
     */
    @NonNull
    public static MusicSmvViewInflaterScrolltrackBinding inflate(@NonNull LayoutInflater inflater)
    {
        // With a null parent, the ScrollTrackView's own layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified layout resource file.
     *
     * @param parent         Optional view to be the parent of the generated hierarchy (if <code>attachToParent</code> is true),
     *                       or else simply an object that provides a set of LayoutParams values for root of the returned
     *                       hierarchy (if <code>attachToParent</code> is false.)
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter?
     *                       If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     */
    @NonNull
    public static MusicSmvViewInflaterScrolltrackBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent)
    {
        // The inflater is never told to attach, so the ScrollTrackView root is returned in every
        // case.
        View root = inflater.inflate(R.layout.music_smv_view_inflater_scrolltrack, parent, false);
        if (attachToParent)
        {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the specified View to a newly-created instance
     * of the associated ViewBinding interface.
     *
     * @param root rootView
     * @return a newly-created instance
     * @throws NullPointerException if required views were not found in root
     */
    @NonNull
    public static MusicSmvViewInflaterScrolltrackBinding bind(@NonNull View root)
    {
        final int id_view_scroll_track = R.id.view_scroll_track;
        ScrollTrackView viewScrollTrack;
        // findViewById also checks the root itself, so this succeeds when the root view has the id
        // view_scroll_track.
        viewScrollTrack = root.findViewById(id_view_scroll_track);
        if (viewScrollTrack == null)
        {
            // The message names the field viewScrollTrack, not the XML id.
            throw new NullPointerException("Missing required view with ID: ".concat("viewScrollTrack"));
        }

        // The root must be a ScrollTrackView, or this cast throws ClassCastException, even when
        // the id lookup above succeeded.
        return new MusicSmvViewInflaterScrolltrackBinding((ScrollTrackView) root,
                                                          viewScrollTrack);
    }
}
