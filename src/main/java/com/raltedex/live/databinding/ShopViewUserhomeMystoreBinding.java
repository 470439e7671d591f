/*
 * Holds the views of the shop_view_userhome_mystore layout, whose root is an FAutoStateLayout
 * containing a ListView, an FPullToRefreshView and a view with id view_state_layout. The inflate
 * overloads inflate the layout detached and pass it to bind. bind resolves the three ids in a
 * fixed order and throws on the first absent one, so any binding it returns, built through the
 * private constructor, has all fields set.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;

/**
 * This class holds the layout {@link R.layout#shop_view_userhome_mystore}.
 * <p>
 * The binding class is a {@link ViewBinding} which holds the views from that layout
 * for easy access.
 */
public final class ShopViewUserhomeMystoreBinding implements ViewBinding {
    @NonNull
    private final FAutoStateLayout rootView;

    @NonNull
    public final ListView lvStore;

    @NonNull
    public final FPullToRefreshView viewPullToRefresh;

    @NonNull
    public final FAutoStateLayout viewStateLayout;

    /**
     * This constructor is reached only from bind once all three lookups are non-null. rootView and
     * viewStateLayout share a type but are passed separately.
     */
    private ShopViewUserhomeMystoreBinding(@NonNull FAutoStateLayout rootView,
            @NonNull ListView lvStore, @NonNull FPullToRefreshView viewPullToRefresh,
            @NonNull FAutoStateLayout viewStateLayout) {
        this.rootView = rootView;
        this.lvStore = lvStore;
        this.viewPullToRefresh = viewPullToRefresh;
        this.viewStateLayout = viewStateLayout;
    }

    @Override
    @NonNull
    public FAutoStateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopViewUserhomeMystoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopViewUserhomeMystoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the FAutoStateLayout root bind
        // expects. With attachToParent true, the parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.shop_view_userhome_mystore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopViewUserhomeMystoreBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its field name set.
        String missingId;
        missingId: {
            missingId = "lvStore";
            ListView lvStore = rootView.findViewById(R.id.lv_store);
            if (lvStore == null) {
                break missingId;
            }

            missingId = "viewPullToRefresh";
            FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
            if (viewPullToRefresh == null) {
                break missingId;
            }

            // findViewById checks rootView itself before its descendants. If the root carries the
            // id view_state_layout, this field and rootView therefore refer to the same object.
            missingId = "viewStateLayout";
            FAutoStateLayout viewStateLayout = rootView.findViewById(R.id.view_state_layout);
            if (viewStateLayout == null) {
                break missingId;
            }

            // The cast makes the root an FAutoStateLayout. A rootView of another class holding all
            // three ids throws ClassCastException here rather than the NullPointerException below.
            return new ShopViewUserhomeMystoreBinding((FAutoStateLayout) rootView, lvStore,
                    viewPullToRefresh, viewStateLayout);
        }
        // missingId holds the name set just before the failed lookup. For instance, if lv_store is
        // missing, the message ends with lvStore and the later two ids are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
