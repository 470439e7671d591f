package com.raltedex.live.module_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module_music.R;
import com.raltedex.live.module_music.smv.appview.SmvMusicListItemView;

/**
 * <p>music_smv_item_music_list</p>
 *
 * @see R.layout#music_smv_item_music_list
 */
public final class MusicSmvItemMusicListBinding implements ViewBinding
{
    /**
     * 根布局节点
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * <p>SmvMusicListItemView</p>
     */
    @NonNull
    public final SmvMusicListItemView viewItem;

    /**
     * Private, so bind is the only way to create an instance, and every field is set to a found
     * view.
     */
    private MusicSmvItemMusicListBinding(@NonNull LinearLayout rootView,
                                         @NonNull SmvMusicListItemView viewItem)
    {
        this.rootView = rootView;
        this.viewItem = viewItem;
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
    public static MusicSmvItemMusicListBinding inflate(@NonNull LayoutInflater inflater)
    {
        // No parent is given, so the XML root's layout_ attributes are not turned into
        // LayoutParams.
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
    public static MusicSmvItemMusicListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent)
    {
        // attachToParent is never passed to the inflater. Passing true to it would make inflate
        // return the parent instead of this layout's root.
        View root = inflater.inflate(R.layout.music_smv_item_music_list, parent, false);
        if (attachToParent)
        {
            // Needs a non-null parent whenever attachToParent is true.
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
    public static MusicSmvItemMusicListBinding bind(@NonNull View root)
    {
        final int id_view_item = R.id.view_item;
        SmvMusicListItemView viewItem;
        viewItem = root.findViewById(id_view_item);
        if (viewItem == null)
        {
            // Fails fast with the field name, so a layout without view_item cannot produce a
            // half-filled binding.
            throw new NullPointerException("Missing required view with ID: ".concat("viewItem"));
        }

        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new MusicSmvItemMusicListBinding((LinearLayout) root,
                                                viewItem);
    }
}
