/*
 * Holds the views of the shop_view_creater_my_store layout: a LinearLayout root containing a
 * Button, a LinearLayout, a ListView, an FPullToRefreshView and an FAutoStateLayout, each exposed
 * as a final field. The inflate overloads inflate the layout unattached, optionally add it to a
 * parent, and delegate to bind. bind resolves the five children by id in a fixed order and either
 * builds the binding through the private constructor or throws, naming the first absent view.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;

/**
 * This class holds the layout {@link R.layout#shop_view_creater_my_store}.
 * <p>
 * The binding class is a {@link ViewBinding} which holds the views from that layout
 * for easy access.
 */
public final class ShopViewCreaterMyStoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnStore;

    @NonNull
    public final LinearLayout llClose;

    @NonNull
    public final ListView lvStore;

    @NonNull
    public final FPullToRefreshView viewPullToRefresh;

    @NonNull
    public final FAutoStateLayout viewStateLayout;

    /**
     * This constructor is private and fed only by bind, so every argument has already been checked
     * as non-null. The fields are final and cannot be reassigned later.
     */
    private ShopViewCreaterMyStoreBinding(@NonNull LinearLayout rootView, @NonNull Button btnStore,
            @NonNull LinearLayout llClose, @NonNull ListView lvStore,
            @NonNull FPullToRefreshView viewPullToRefresh,
            @NonNull FAutoStateLayout viewStateLayout) {
        this.rootView = rootView;
        this.btnStore = btnStore;
        this.llClose = llClose;
        this.lvStore = lvStore;
        this.viewPullToRefresh = viewPullToRefresh;
        this.viewStateLayout = viewStateLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopViewCreaterMyStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopViewCreaterMyStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's LinearLayout root, which bind
        // casts. The parent, if given, only contributes layout params here; attaching happens on
        // the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.shop_view_creater_my_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopViewCreaterMyStoreBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its field name set.
        String missingId;
        missingId: {
            // btn_store is checked first, so if this layout lost both btn_store and ll_close, the
            // exception would name btnStore only.
            missingId = "btnStore";
            Button btnStore = rootView.findViewById(R.id.btn_store);
            if (btnStore == null) {
                break missingId;
            }

            missingId = "llClose";
            LinearLayout llClose = rootView.findViewById(R.id.ll_close);
            if (llClose == null) {
                break missingId;
            }

            missingId = "lvStore";
            ListView lvStore = rootView.findViewById(R.id.lv_store);
            if (lvStore == null) {
                break missingId;
            }

            missingId = "viewPullToRefresh";
            // findViewById is generic, so the assignment inserts a cast to FPullToRefreshView. If
            // view_pull_to_refresh exists but is another view class, this line throws
            // ClassCastException instead of reaching the null check.
            FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
            if (viewPullToRefresh == null) {
                break missingId;
            }

            missingId = "viewStateLayout";
            FAutoStateLayout viewStateLayout = rootView.findViewById(R.id.view_state_layout);
            if (viewStateLayout == null) {
                break missingId;
            }

            // This line is reached only when all five lookups succeeded. The root cast then
            // requires rootView to be a LinearLayout.
            return new ShopViewCreaterMyStoreBinding((LinearLayout) rootView, btnStore, llClose,
                    lvStore, viewPullToRefresh, viewStateLayout);
        }
        // The message carries the field name stored before the failing lookup. A missing lv_store,
        // for example, produces "Missing required view with ID: lvStore".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
