/*
 * Gives typed access to the views of the fan_dialog_live_viewer_group layout. Both inflate
 * overloads create the view tree and pass its root to bind. bind resolves tvCount and tvTitle by
 * ID and throws a NullPointerException naming the first one it cannot find; otherwise it builds an
 * immutable binding around a LinearLayout root.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

/**
 * fan_dialog_live_viewer_group
 */
public final class FanDialogLiveViewerGroupBinding implements ViewBinding
{
    /**
     * Kept private and reached through getRoot; bind casts the view it is given to LinearLayout,
     * so a root of any other class fails there with ClassCastException.
     */
    private final LinearLayout          rootView;
    public final TextView               tvCount;
    /**
     * 标题
     */
    public final TextView               tvTitle;

    private FanDialogLiveViewerGroupBinding(
            LinearLayout rootView,
            TextView tvCount,
            TextView tvTitle)
    {
        this.rootView = rootView;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    public static FanDialogLiveViewerGroupBinding inflate(LayoutInflater inflater)
    {
        // With a null parent, the root gets no layout parameters from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }
    
    /**
     * @param inflater The inflater to use
     * @param parent The optional parent to use for the layout parameters
     * @param attachToParent whether to attach to the parent
     * @return a new View instance for the specified layout
     */
    public static FanDialogLiveViewerGroupBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent)
    {
        // False keeps the returned view the layout's own root rather than parent, which bind
        // needs; attaching is done separately below, and attachToParent true with a null parent
        // throws NullPointerException at addView.
        final View root = inflater.inflate(R.layout.fan_dialog_live_viewer_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FanDialogLiveViewerGroupBinding bind(View rootView)
    {
        final TextView tvCount;
        final TextView tvTitle;

        // Searches rootView and its descendants; null means no view carries this ID.
        tvCount = rootView.findViewById(R.id.tv_count);
        if (tvCount == null) {
            throw new NullPointerException("Missing required view with ID: tvCount");
        }

        tvTitle = rootView.findViewById(R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: tvTitle");
        }
        
        return new FanDialogLiveViewerGroupBinding(
            (LinearLayout) rootView,
            tvCount,
            tvTitle);
    }
}
