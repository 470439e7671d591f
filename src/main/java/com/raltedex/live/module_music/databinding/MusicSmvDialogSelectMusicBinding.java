package com.raltedex.live.module_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module_music.R;
import com.raltedex.live.module_music.smv.appview.SmvSelectMusicView;

/**
 * <p>music_smv_dialog_select_music</p>
 *
 * @see R.layout#music_smv_dialog_select_music
 */
public final class MusicSmvDialogSelectMusicBinding implements ViewBinding
{
    /**
     * 根布局节点
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * <p>SmvSelectMusicView</p>
     */
    @NonNull
    public final SmvSelectMusicView viewSelectMusic;

    /**
     * Only bind creates instances, and it does so only after every required view was found, so no
     * field is ever null.
     */
    private MusicSmvDialogSelectMusicBinding(@NonNull LinearLayout rootView,
                                             @NonNull SmvSelectMusicView viewSelectMusic)
    {
        this.rootView = rootView;
        this.viewSelectMusic = viewSelectMusic;
    }

    @NonNull
    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    /**
     * Inflate a new view hierarchy from the specified layout resource file.
     */
    @NonNull
    public static MusicSmvDialogSelectMusicBinding inflate(@NonNull LayoutInflater inflater)
    {
        // With a null parent, the layout_ attributes on the XML root have no container to resolve
        // against.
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
    public static MusicSmvDialogSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent)
    {
        // The inflater never attaches the view itself; the root is added by hand below. When
        // attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.music_smv_dialog_select_music, parent, false);
        if (attachToParent)
        {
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
    public static MusicSmvDialogSelectMusicBinding bind(@NonNull View root)
    {
        final int id_view_select_music = R.id.view_select_music;
        SmvSelectMusicView viewSelectMusic;
        // findViewById checks root itself as well as its descendants.
        viewSelectMusic = root.findViewById(id_view_select_music);
        if (viewSelectMusic == null)
        {
            // The message names the field rather than the XML id, so a missing view_select_music
            // is reported as viewSelectMusic.
            throw new NullPointerException("Missing required view with ID: ".concat("viewSelectMusic"));
        }

        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        return new MusicSmvDialogSelectMusicBinding((LinearLayout) root,
                                                    viewSelectMusic);
    }
}
