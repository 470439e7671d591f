package com.raltedex.live.module_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module_music.R;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.views.FRecyclerView;

/**
 * <p>music_smv_music_list</p>
 *
 * @see R.layout#music_smv_music_list
 */
public final class MusicSmvMusicListBinding implements ViewBinding
{
    /**
     * 根布局节点
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * <p>FRecyclerView</p>
     */
    @NonNull
    public final FRecyclerView viewRecycler;
    /**
     * <p>FAutoEmptyStateLayout</p>
     */
    @NonNull
    public final FAutoEmptyStateLayout viewStateLayout;

    /**
     * Reached only from bind, after both views were found, so neither field is null.
     */
    private MusicSmvMusicListBinding(@NonNull LinearLayout rootView,
                                     @NonNull FRecyclerView viewRecycler,
                                     @NonNull FAutoEmptyStateLayout viewStateLayout)
    {
        this.rootView = rootView;
        this.viewRecycler = viewRecycler;
        this.viewStateLayout = viewStateLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot()
    {
        // This is the LinearLayout root of music_smv_music_list, not the recycler or the state
        // layout.
        return rootView;
    }

    /**
     * Inflate a new view hierarchy from the specified layout resource file.
     */
    @NonNull
    public static MusicSmvMusicListBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Same as passing a null parent with attachToParent false. The root then gets no
        // LayoutParams from a container.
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
    public static MusicSmvMusicListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent)
    {
        // The third argument is always false so that the same root View is returned in both cases.
        // Attaching is done separately below.
        View root = inflater.inflate(R.layout.music_smv_music_list, parent, false);
        if (attachToParent)
        {
            // Throws NullPointerException if attachToParent is true and parent is null.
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
    public static MusicSmvMusicListBinding bind(@NonNull View root)
    {
        // Views are looked up in field order. The first one that is missing throws, and the rest
        // are not searched.
        final int id_view_recycler = R.id.view_recycler;
        FRecyclerView viewRecycler;
        viewRecycler = root.findViewById(id_view_recycler);
        if (viewRecycler == null)
        {
            // The exception names the Java field, viewRecycler, rather than the XML id
            // view_recycler.
            throw new NullPointerException("Missing required view with ID: ".concat("viewRecycler"));
        }

        final int id_view_state_layout = R.id.view_state_layout;
        FAutoEmptyStateLayout viewStateLayout;
        viewStateLayout = root.findViewById(id_view_state_layout);
        if (viewStateLayout == null)
        {
            // Reached only if viewRecycler was found, so this message means the recycler exists
            // but the state layout does not.
            throw new NullPointerException("Missing required view with ID: ".concat("viewStateLayout"));
        }

        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        return new MusicSmvMusicListBinding((LinearLayout) root,
                                            viewRecycler,
                                            viewStateLayout);
    }
}
