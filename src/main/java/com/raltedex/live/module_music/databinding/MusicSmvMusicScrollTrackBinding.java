package com.raltedex.live.module_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module_music.R;

/**
 * <p>music_smv_music_scroll_track</p>
 *
 * @see R.layout#music_smv_music_scroll_track
 */
public final class MusicSmvMusicScrollTrackBinding implements ViewBinding
{
    /**
     * 根布局节点
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * <p>FrameLayout</p>
     */
    @NonNull
    public final FrameLayout flTrackView;
    /**
     * <p>TextView</p>
     */
    @NonNull
    public final TextView tvStartTime;

    /**
     * Only bind calls this, so both views were found and neither field is null.
     */
    private MusicSmvMusicScrollTrackBinding(@NonNull LinearLayout rootView,
                                            @NonNull FrameLayout flTrackView,
                                            @NonNull TextView tvStartTime)
    {
        this.rootView = rootView;
        this.flTrackView = flTrackView;
        this.tvStartTime = tvStartTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot()
    {
        // The root LinearLayout holds both the track container and the start time text.
        return rootView;
    }

    /**
     * Inflate a new view hierarchy from the specified layout resource file.
     */
    @NonNull
    public static MusicSmvMusicScrollTrackBinding inflate(@NonNull LayoutInflater inflater)
    {
        // No container is given, so the root's layout_ attributes are not applied until the caller
        // adds it somewhere with its own params.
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
    public static MusicSmvMusicScrollTrackBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent)
    {
        // The inflater is never allowed to attach. If it did, inflate would return the parent, and
        // bind would look for the ids in the wrong view.
        View root = inflater.inflate(R.layout.music_smv_music_scroll_track, parent, false);
        if (attachToParent)
        {
            // Requires a non-null parent whenever attachToParent is true, or this line throws
            // NullPointerException.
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
    public static MusicSmvMusicScrollTrackBinding bind(@NonNull View root)
    {
        // flTrackView is looked up first. If it is missing, tvStartTime is never searched.
        final int id_fl_track_view = R.id.fl_track_view;
        FrameLayout flTrackView;
        flTrackView = root.findViewById(id_fl_track_view);
        if (flTrackView == null)
        {
            // The message uses the field name flTrackView, not the XML id fl_track_view.
            throw new NullPointerException("Missing required view with ID: ".concat("flTrackView"));
        }

        final int id_tv_start_time = R.id.tv_start_time;
        TextView tvStartTime;
        tvStartTime = root.findViewById(id_tv_start_time);
        if (tvStartTime == null)
        {
            // Reaching this means the track container exists but tv_start_time does not.
            throw new NullPointerException("Missing required view with ID: ".concat("tvStartTime"));
        }

        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        return new MusicSmvMusicScrollTrackBinding((LinearLayout) root,
                                                   flTrackView,
                                                   tvStartTime);
    }
}
