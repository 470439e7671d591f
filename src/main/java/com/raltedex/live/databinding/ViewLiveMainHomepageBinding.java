/*
 * Binds the home page layout: three FTabUnderline tabs, a message area, a search area and an
 * FViewPager for page content, all under a LinearLayout root. Both inflate methods pass their root
 * to bind. bind finds the six children by ID in declaration order and builds the binding once all
 * are present, or throws NullPointerException naming the first missing one. The binding only holds
 * references and sets up no link between the tabs and the pager.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.selection.views.FTabUnderline;
import com.sd.lib.viewpager.FViewPager;

public final class ViewLiveMainHomepageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three tab fields share the FTabUnderline type from com.sd.lib.selection.views. bind
     * casts each lookup to that type, so a different view class at these IDs throws
     * ClassCastException.
     */
    @NonNull
    public final FTabUnderline tabFocus;

    @NonNull
    public final FTabUnderline tabNearby;

    @NonNull
    public final FTabUnderline tabRecommend;

    @NonNull
    public final RelativeLayout viewMsg;

    @NonNull
    public final FrameLayout viewSearch;

    /**
     * Looked up by R.id.vpg_content, the same ID name the ranking binding uses. Each binding
     * searches only within its own root, so the two lookups do not reach each other's views.
     */
    @NonNull
    public final FViewPager vpgContent;

    private ViewLiveMainHomepageBinding(@NonNull LinearLayout rootView, @NonNull FTabUnderline tabFocus,
            @NonNull FTabUnderline tabNearby, @NonNull FTabUnderline tabRecommend,
            @NonNull RelativeLayout viewMsg, @NonNull FrameLayout viewSearch,
            @NonNull FViewPager vpgContent) {
        this.rootView = rootView;
        this.tabFocus = tabFocus;
        this.tabNearby = tabNearby;
        this.tabRecommend = tabRecommend;
        this.viewMsg = viewMsg;
        this.viewSearch = viewSearch;
        this.vpgContent = vpgContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveMainHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes produce no LayoutParams
        // until the caller places it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveMainHomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so this returns the home page root rather than the parent, and
        // bind always works on that root.
        View root = inflater.inflate(R.layout.view_live_main_homepage, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveMainHomepageBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String missingId;
        missingId: {
            missingId = "tabFocus";
            FTabUnderline tabFocus = (FTabUnderline) rootView.findViewById(R.id.tab_focus);
            if (tabFocus == null) {
                break missingId;
            }

            missingId = "tabNearby";
            FTabUnderline tabNearby = (FTabUnderline) rootView.findViewById(R.id.tab_nearby);
            if (tabNearby == null) {
                break missingId;
            }

            missingId = "tabRecommend";
            FTabUnderline tabRecommend = (FTabUnderline) rootView.findViewById(R.id.tab_recommend);
            if (tabRecommend == null) {
                break missingId;
            }

            missingId = "viewMsg";
            RelativeLayout viewMsg = (RelativeLayout) rootView.findViewById(R.id.view_msg);
            if (viewMsg == null) {
                break missingId;
            }

            missingId = "viewSearch";
            FrameLayout viewSearch = (FrameLayout) rootView.findViewById(R.id.view_search);
            if (viewSearch == null) {
                break missingId;
            }

            missingId = "vpgContent";
            FViewPager vpgContent = (FViewPager) rootView.findViewById(R.id.vpg_content);
            if (vpgContent == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only at this point, after all six child lookups
            // succeeded.
            return new ViewLiveMainHomepageBinding((LinearLayout) rootView, tabFocus, tabNearby,
                    tabRecommend, viewMsg, viewSearch, vpgContent);
        }
        // If tab_recommend is missing, for example, the first two tabs are found, missingId holds
        // "tabRecommend" at the break, and the message reads "Missing required view with ID:
        // tabRecommend".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
