/*
 * Binds frag_cont_list, a LinearLayout root holding a ListView, an FPullToRefreshView and an
 * FStateLayout. inflate builds the tree and defers to bind. bind resolves the three views by ID
 * and throws a NullPointerException naming the first one absent, so a returned binding has all
 * three.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FStateLayout;

/**
 * frag_cont_list
 */
public final class FragContListBinding implements ViewBinding
{
    private final LinearLayout          rootView;
    /**
     * Found under the ID R.id.list.
     */
    public final ListView               list;
    public final FPullToRefreshView     viewPullToRefresh;
    public final FStateLayout           viewStateLayout;

    private FragContListBinding(
            LinearLayout rootView,
            ListView list,
            FPullToRefreshView viewPullToRefresh,
            FStateLayout viewStateLayout)
    {
        this.rootView = rootView;
        this.list = list;
        this.viewPullToRefresh = viewPullToRefresh;
        this.viewStateLayout = viewStateLayout;
    }

    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    public static FragContListBinding inflate(LayoutInflater inflater)
    {
        // Returns an unattached root with no layout parameters derived from a parent.
        return inflate(inflater, null, false);
    }
    
    /**
     * @param inflater The inflater to use
     * @param parent The optional parent to use for the layout parameters
     * @param attachToParent whether to attach to the parent
     * @return a new View instance for the specified layout
     */
    public static FragContListBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent)
    {
        // False keeps the inflated root as the return value, which bind needs to cast; attaching
        // happens below.
        final View root = inflater.inflate(R.layout.frag_cont_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragContListBinding bind(View rootView)
    {
        final ListView list;
        final FPullToRefreshView viewPullToRefresh;
        final FStateLayout viewStateLayout;

        // A view under list that is not a ListView throws ClassCastException here; null means the
        // ID is absent.
        list = rootView.findViewById(R.id.list);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: list");
        }

        viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
        if (viewPullToRefresh == null) {
            throw new NullPointerException("Missing required view with ID: viewPullToRefresh");
        }

        viewStateLayout = rootView.findViewById(R.id.view_state_layout);
        if (viewStateLayout == null) {
            throw new NullPointerException("Missing required view with ID: viewStateLayout");
        }
        
        // The cast holds only while the layout's root element is a LinearLayout.
        return new FragContListBinding(
            (LinearLayout) rootView,
            list,
            viewPullToRefresh,
            viewStateLayout);
    }
}
