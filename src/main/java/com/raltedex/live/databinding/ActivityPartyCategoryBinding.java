/*
 * Binds the party category screen's layout, R.layout.activity_party_category, holding the
 * RelativeLayout root and six children found by ID. Both inflate overloads funnel into bind. bind
 * looks each child up in a fixed order and throws a NullPointerException naming the first one
 * missing, so a returned binding has every field set.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;
import com.sd.lib.views.FRecyclerView;

public final class ActivityPartyCategoryBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivBack;
    public final LinearLayout llTop;
    /**
     * rvVideoCategory and rvVideoList share the FRecyclerView type and are told apart only by
     * their IDs, rv_video_category and rv_video_list.
     */
    public final FRecyclerView rvVideoCategory;
    public final FRecyclerView rvVideoList;
    public final FPullToRefreshView viewPullToRefresh;
    public final FAutoStateLayout viewStateLayout;

    /**
     * Private, so bind is the only path to an instance and its null checks always run first.
     */
    private ActivityPartyCategoryBinding(RelativeLayout rootView, ImageView ivBack,
            LinearLayout llTop, FRecyclerView rvVideoCategory, FRecyclerView rvVideoList,
            FPullToRefreshView viewPullToRefresh, FAutoStateLayout viewStateLayout) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llTop = llTop;
        this.rvVideoCategory = rvVideoCategory;
        this.rvVideoList = rvVideoList;
        this.viewPullToRefresh = viewPullToRefresh;
        this.viewStateLayout = viewStateLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityPartyCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches through the inflater. If attachToParent is true, the root is added
     * to parent with addView, which needs parent to be non-null.
     */
    public static ActivityPartyCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_party_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every step records the ID and field name before searching rootView's subtree, so a break
     * leaves missingName on the failed lookup. Example: a layout lacking only view_state_layout
     * passes five checks and throws with viewStateLayout.
     */
    public static ActivityPartyCategoryBinding bind(View rootView) {
        int id;
        String missingName;
        missingId: {
            id = R.id.iv_back;
            missingName = "ivBack";
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_top;
            missingName = "llTop";
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rv_video_category;
            missingName = "rvVideoCategory";
            FRecyclerView rvVideoCategory = rootView.findViewById(id);
            if (rvVideoCategory == null) {
                break missingId;
            }

            id = R.id.rv_video_list;
            missingName = "rvVideoList";
            FRecyclerView rvVideoList = rootView.findViewById(id);
            if (rvVideoList == null) {
                break missingId;
            }

            id = R.id.view_pull_to_refresh;
            missingName = "viewPullToRefresh";
            FPullToRefreshView viewPullToRefresh = rootView.findViewById(id);
            if (viewPullToRefresh == null) {
                break missingId;
            }

            id = R.id.view_state_layout;
            missingName = "viewStateLayout";
            FAutoStateLayout viewStateLayout = rootView.findViewById(id);
            if (viewStateLayout == null) {
                break missingId;
            }

            // Requires the root itself to be a RelativeLayout, or else throws ClassCastException.
            return new ActivityPartyCategoryBinding((RelativeLayout) rootView, ivBack, llTop,
                    rvVideoCategory, rvVideoList, viewPullToRefresh, viewStateLayout);
        }
        // Only a break reaches this line, since a full match returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
