/*
 * Holds the views of the shop_view_trade_msg layout: a LinearLayout root with a ListView, an
 * FPullToRefreshView and an FAutoStateLayout, each exposed as a final field. The inflate overloads
 * inflate the layout without attaching it and hand the root to bind. bind, the only caller of the
 * private constructor, finds the three children by id and throws on the first missing one, so a
 * returned binding has no null fields.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;

/**
 * This class holds the layout {@link R.layout#shop_view_trade_msg}.
 * <p>
 * The binding class is a {@link ViewBinding} which holds the views from that layout
 * for easy access.
 */
public final class ShopViewTradeMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvContent;

    @NonNull
    public final FPullToRefreshView viewPullToRefresh;

    @NonNull
    public final FAutoStateLayout viewStateLayout;

    private ShopViewTradeMsgBinding(@NonNull LinearLayout rootView, @NonNull ListView lvContent,
            @NonNull FPullToRefreshView viewPullToRefresh,
            @NonNull FAutoStateLayout viewStateLayout) {
        this.rootView = rootView;
        this.lvContent = lvContent;
        this.viewPullToRefresh = viewPullToRefresh;
        this.viewStateLayout = viewStateLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopViewTradeMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopViewTradeMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root rather than parent. The optional manual
        // addView below requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.shop_view_trade_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopViewTradeMsgBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its field name set.
        String missingId;
        missingId: {
            // The order is lvContent, then viewPullToRefresh, then viewStateLayout. If lv_content
            // and view_state_layout are both absent, only lvContent appears in the exception.
            missingId = "lvContent";
            ListView lvContent = rootView.findViewById(R.id.lv_content);
            if (lvContent == null) {
                break missingId;
            }

            missingId = "viewPullToRefresh";
            FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
            if (viewPullToRefresh == null) {
                break missingId;
            }

            missingId = "viewStateLayout";
            FAutoStateLayout viewStateLayout = rootView.findViewById(R.id.view_state_layout);
            if (viewStateLayout == null) {
                break missingId;
            }

            // The cast needs rootView itself to be a LinearLayout, even when all three ids were
            // found beneath it. Otherwise it throws ClassCastException.
            return new ShopViewTradeMsgBinding((LinearLayout) rootView, lvContent,
                    viewPullToRefresh, viewStateLayout);
        }
        // Reached only through a break. For example, a missing view_pull_to_refresh gives "Missing
        // required view with ID: viewPullToRefresh".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
