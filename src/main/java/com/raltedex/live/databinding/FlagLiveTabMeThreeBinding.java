/*
 * Gives typed access to eleven views of the flag_live_tab_me_three layout, whose root is a
 * FrameLayout rather than a LinearLayout. The inflate overloads create the tree and call bind.
 * bind resolves each view by ID in field order and throws a NullPointerException naming the first
 * one missing, so a binding exists only when the whole set is present. The IDs for
 * LiveUserInfoCommonView, LiveUserInfoTabCommonView and ZoomInScrollView must map to views of
 * those exact classes or their subclasses.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.LiveUserInfoCommonView;
import com.raltedex.live.appview.LiveUserInfoTabCommonView;
import com.raltedex.live.view.ZoomInScrollView;
import com.sd.lib.views.FAutoHeightImageView;
import com.sd.lib.views.FRecyclerView;

/**
 * flag_live_tab_me_three
 */
public final class FlagLiveTabMeThreeBinding implements ViewBinding
{
    /**
     * getRoot returns this with its FrameLayout type, matching the cast done in bind.
     */
    private final FrameLayout           rootView;
    /**
     * 用户头像
     */
    public final FAutoHeightImageView   ivHead;
    /**
     * Same class as ivHead; the two are distinguished only by the IDs iv_top_bg and iv_head.
     */
    public final FAutoHeightImageView   ivTopBg;
    /**
     * 搜索
     */
    public final LinearLayout           llSearch;
    /**
     * 设置
     */
    public final RelativeLayout         llSetting;
    /**
     * 缩放内容
     */
    public final LinearLayout           llZoomContent;
    /**
     * Looked up under R.id.rl_head and required to be a RelativeLayout.
     */
    public final RelativeLayout         rlHead;
    public final FRecyclerView          rvContent;
    public final TextView               tvTitle;
    public final LiveUserInfoCommonView viewLiveUserInfo;
    public final LiveUserInfoTabCommonView viewLiveUserInfoTab;
    /**
     * Looked up last, so its name appears in the error only when the other ten views are all
     * present.
     */
    public final ZoomInScrollView       viewZoom;

    private FlagLiveTabMeThreeBinding(
            FrameLayout rootView,
            FAutoHeightImageView ivHead,
            FAutoHeightImageView ivTopBg,
            LinearLayout llSearch,
            RelativeLayout llSetting,
            LinearLayout llZoomContent,
            RelativeLayout rlHead,
            FRecyclerView rvContent,
            TextView tvTitle,
            LiveUserInfoCommonView viewLiveUserInfo,
            LiveUserInfoTabCommonView viewLiveUserInfoTab,
            ZoomInScrollView viewZoom)
    {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivTopBg = ivTopBg;
        this.llSearch = llSearch;
        this.llSetting = llSetting;
        this.llZoomContent = llZoomContent;
        this.rlHead = rlHead;
        this.rvContent = rvContent;
        this.tvTitle = tvTitle;
        this.viewLiveUserInfo = viewLiveUserInfo;
        this.viewLiveUserInfoTab = viewLiveUserInfoTab;
        this.viewZoom = viewZoom;
    }

    @Override
    public FrameLayout getRoot()
    {
        return rootView;
    }

    public static FlagLiveTabMeThreeBinding inflate(LayoutInflater inflater)
    {
        // Inflates without a parent; the caller attaches the root later if needed.
        return inflate(inflater, null, false);
    }
    
    /**
     * @param inflater The inflater to use
     * @param parent The optional parent to use for the layout parameters
     * @param attachToParent whether to attach to the parent
     * @return a new View instance for the specified layout
     */
    public static FlagLiveTabMeThreeBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent)
    {
        // attachToRoot stays false so that the inflated FrameLayout, not parent, becomes the root
        // that bind casts; parent only contributes layout parameters here.
        final View root = inflater.inflate(R.layout.flag_live_tab_me_three, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FlagLiveTabMeThreeBinding bind(View rootView)
    {
        final FAutoHeightImageView ivHead;
        final FAutoHeightImageView ivTopBg;
        final LinearLayout llSearch;
        final RelativeLayout llSetting;
        final LinearLayout llZoomContent;
        final RelativeLayout rlHead;
        final FRecyclerView rvContent;
        final TextView tvTitle;
        final LiveUserInfoCommonView viewLiveUserInfo;
        final LiveUserInfoTabCommonView viewLiveUserInfoTab;
        final ZoomInScrollView viewZoom;

        // Each lookup searches rootView and its descendants, and the result is cast to the
        // declared type, so a wrong class under an ID throws ClassCastException rather than
        // yielding null.
        ivHead = rootView.findViewById(R.id.iv_head);
        if (ivHead == null) {
            throw new NullPointerException("Missing required view with ID: ivHead");
        }

        ivTopBg = rootView.findViewById(R.id.iv_top_bg);
        if (ivTopBg == null) {
            throw new NullPointerException("Missing required view with ID: ivTopBg");
        }

        llSearch = rootView.findViewById(R.id.ll_search);
        if (llSearch == null) {
            throw new NullPointerException("Missing required view with ID: llSearch");
        }

        // Must find a RelativeLayout under ll_setting, as the declared type requires.
        llSetting = rootView.findViewById(R.id.ll_setting);
        if (llSetting == null) {
            throw new NullPointerException("Missing required view with ID: llSetting");
        }

        llZoomContent = rootView.findViewById(R.id.ll_zoom_content);
        if (llZoomContent == null) {
            throw new NullPointerException("Missing required view with ID: llZoomContent");
        }

        rlHead = rootView.findViewById(R.id.rl_head);
        if (rlHead == null) {
            throw new NullPointerException("Missing required view with ID: rlHead");
        }

        rvContent = rootView.findViewById(R.id.rv_content);
        if (rvContent == null) {
            throw new NullPointerException("Missing required view with ID: rvContent");
        }

        tvTitle = rootView.findViewById(R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: tvTitle");
        }

        // The view under view_live_user_info must be a LiveUserInfoCommonView or a subclass for
        // this assignment to succeed.
        viewLiveUserInfo = rootView.findViewById(R.id.view_live_user_info);
        if (viewLiveUserInfo == null) {
            throw new NullPointerException("Missing required view with ID: viewLiveUserInfo");
        }

        viewLiveUserInfoTab = rootView.findViewById(R.id.view_live_user_info_tab);
        if (viewLiveUserInfoTab == null) {
            throw new NullPointerException("Missing required view with ID: viewLiveUserInfoTab");
        }

        viewZoom = rootView.findViewById(R.id.view_zoom);
        if (viewZoom == null) {
            throw new NullPointerException("Missing required view with ID: viewZoom");
        }
        
        // Arguments follow the constructor's order. Several share a type (two
        // FAutoHeightImageView, two LinearLayout, two RelativeLayout), so a swap would compile and
        // bind the wrong views.
        return new FlagLiveTabMeThreeBinding(
            (FrameLayout) rootView,
            ivHead,
            ivTopBg,
            llSearch,
            llSetting,
            llZoomContent,
            rlHead,
            rvContent,
            tvTitle,
            viewLiveUserInfo,
            viewLiveUserInfoTab,
            viewZoom);
    }
}
