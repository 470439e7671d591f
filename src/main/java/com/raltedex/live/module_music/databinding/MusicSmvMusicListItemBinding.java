/*
 * Binds the music_smv_music_list_item layout to typed fields: a RelativeLayout root holding two
 * GifImageViews, two LinearLayout rows, four TextViews and a SmvMusicScrollTrackView. Both inflate
 * overloads end in bind, which finds each child by id beneath the root and throws
 * NullPointerException naming the first missing field. As a result, a layout edit that drops or
 * renames an id fails here rather than later. The root must be a RelativeLayout, since bind casts
 * it.
 */
package com.raltedex.live.module_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module_music.R;
import com.raltedex.live.module_music.smv.appview.SmvMusicScrollTrackView;

import pl.droidsonroids.gif.GifImageView;

/**
 * <p>music_smv_music_list_item</p>
 *
 * @see R.layout#music_smv_music_list_item
 */
public final class MusicSmvMusicListItemBinding implements ViewBinding
{
    /**
     * 根布局节点
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * <p>GifImageView</p>
     */
    @NonNull
    public final GifImageView ivTagLoading;
    /**
     * <p>GifImageView</p>
     */
    @NonNull
    public final GifImageView ivTagPlaying;
    /**
     * <p>LinearLayout</p>
     */
    @NonNull
    public final LinearLayout llSecondInfo;
    /**
     * <p>LinearLayout</p>
     */
    @NonNull
    public final LinearLayout llTopInfo;
    /**
     * <p>TextView</p>
     */
    @NonNull
    public final TextView tvArtistName;
    /**
     * <p>TextView</p>
     */
    @NonNull
    public final TextView tvMusicName;
    /**
     * <p>TextView</p>
     */
    @NonNull
    public final TextView tvMusicTime;
    /**
     * <p>TextView</p>
     */
    @NonNull
    public final TextView tvUseMusic;
    /**
     * <p>SmvMusicScrollTrackView</p>
     */
    @NonNull
    public final SmvMusicScrollTrackView viewScrollSelect;

    /**
     * Private so instances come only from bind, which has already checked every argument for null.
     */
    private MusicSmvMusicListItemBinding(@NonNull RelativeLayout rootView,
                                         @NonNull GifImageView ivTagLoading,
                                         @NonNull GifImageView ivTagPlaying,
                                         @NonNull LinearLayout llSecondInfo,
                                         @NonNull LinearLayout llTopInfo,
                                         @NonNull TextView tvArtistName,
                                         @NonNull TextView tvMusicName,
                                         @NonNull TextView tvMusicTime,
                                         @NonNull TextView tvUseMusic,
                                         @NonNull SmvMusicScrollTrackView viewScrollSelect)
    {
        this.rootView = rootView;
        this.ivTagLoading = ivTagLoading;
        this.ivTagPlaying = ivTagPlaying;
        this.llSecondInfo = llSecondInfo;
        this.llTopInfo = llTopInfo;
        this.tvArtistName = tvArtistName;
        this.tvMusicName = tvMusicName;
        this.tvMusicTime = tvMusicTime;
        this.tvUseMusic = tvUseMusic;
        this.viewScrollSelect = viewScrollSelect;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    /**
     * Inflate a new view hierarchy from the specified layout resource file.
     */
    @NonNull
    public static MusicSmvMusicListItemBinding inflate(@NonNull LayoutInflater inflater)
    {
        // With a null parent the inflater has nothing to build LayoutParams from, so the root's
        // layout attributes from XML are not applied until it is added somewhere that supplies
        // params.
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
    public static MusicSmvMusicListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent)
    {
        // Inflates without attaching even when attachToParent is true, so the result is the
        // layout's own root; parent, if given, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.music_smv_music_list_item, parent, false);
        if (attachToParent)
        {
            // Attaching by hand keeps the returned root as the inflated RelativeLayout; with
            // attachToParent true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        // bind runs after attaching, so a missing child id throws after the root has already been
        // added to parent.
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
    public static MusicSmvMusicListItemBinding bind(@NonNull View root)
    {
        // Lookups run in field order and the first missing view throws, so the message names only
        // that field even if others are missing too; findViewById also matches the root itself and
        // views at any depth below it.
        final int id_iv_tag_loading = R.id.iv_tag_loading;
        GifImageView ivTagLoading;
        ivTagLoading = root.findViewById(id_iv_tag_loading);
        if (ivTagLoading == null)
        {
            throw new NullPointerException("Missing required view with ID: ".concat("ivTagLoading"));
        }

        // The playing icon is a separate GifImageView from the loading icon, and both are
        // required.
        final int id_iv_tag_playing = R.id.iv_tag_playing;
        GifImageView ivTagPlaying;
        ivTagPlaying = root.findViewById(id_iv_tag_playing);
        if (ivTagPlaying == null)
        {
            throw new NullPointerException("Missing required view with ID: ".concat("ivTagPlaying"));
        }

        // The two LinearLayout rows are bound as containers, separate from the TextViews found
        // inside the layout.
        final int id_ll_second_info = R.id.ll_second_info;
        LinearLayout llSecondInfo;
        llSecondInfo = root.findViewById(id_ll_second_info);
        if (llSecondInfo == null)
        {
            throw new NullPointerException("Missing required view with ID: ".concat("llSecondInfo"));
        }

        final int id_ll_top_info = R.id.ll_top_info;
        LinearLayout llTopInfo;
        llTopInfo = root.findViewById(id_ll_top_info);
        if (llTopInfo == null)
        {
            throw new NullPointerException("Missing required view with ID: ".concat("llTopInfo"));
        }

        // The four TextViews are each required; none is optional in this binding.
        final int id_tv_artist_name = R.id.tv_artist_name;
        TextView tvArtistName;
        tvArtistName = root.findViewById(id_tv_artist_name);
        if (tvArtistName == null)
        {
            throw new NullPointerException("Missing required view with ID: ".concat("tvArtistName"));
        }

        final int id_tv_music_name = R.id.tv_music_name;
        TextView tvMusicName;
        tvMusicName = root.findViewById(id_tv_music_name);
        if (tvMusicName == null)
        {
            throw new NullPointerException("Missing required view with ID: ".concat("tvMusicName"));
        }

        final int id_tv_music_time = R.id.tv_music_time;
        TextView tvMusicTime;
        tvMusicTime = root.findViewById(id_tv_music_time);
        if (tvMusicTime == null)
        {
            throw new NullPointerException("Missing required view with ID: ".concat("tvMusicTime"));
        }

        final int id_tv_use_music = R.id.tv_use_music;
        TextView tvUseMusic;
        tvUseMusic = root.findViewById(id_tv_use_music);
        if (tvUseMusic == null)
        {
            throw new NullPointerException("Missing required view with ID: ".concat("tvUseMusic"));
        }

        // The custom track view is looked up like the plain widgets; if the layout gave this id to
        // a different view type, the assignment would throw ClassCastException.
        final int id_view_scroll_select = R.id.view_scroll_select;
        SmvMusicScrollTrackView viewScrollSelect;
        viewScrollSelect = root.findViewById(id_view_scroll_select);
        if (viewScrollSelect == null)
        {
            throw new NullPointerException("Missing required view with ID: ".concat("viewScrollSelect"));
        }

        // Casting root throws ClassCastException if bind is given a view that is not a
        // RelativeLayout, for example the root of another layout that shares these ids.
        return new MusicSmvMusicListItemBinding((RelativeLayout) root,
                                                ivTagLoading,
                                                ivTagPlaying,
                                                llSecondInfo,
                                                llTopInfo,
                                                tvArtistName,
                                                tvMusicName,
                                                tvMusicTime,
                                                tvUseMusic,
                                                viewScrollSelect);
    }
}
