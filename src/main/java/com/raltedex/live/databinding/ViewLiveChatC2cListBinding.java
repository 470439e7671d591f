/*
 * Binds the view_live_chat_c2c_list layout: a ListView, a pull-to-refresh container and a state
 * layout inside a root LinearLayout. Both inflate overloads pass the new root to bind, and bind
 * can also wrap a tree that is already inflated. bind finds each child by ID and builds the holder
 * only when all three are present, so callers can use the fields without null checks.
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

public final class ViewLiveChatC2cListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvContent;

    @NonNull
    public final FPullToRefreshView viewPullToRefresh;

    @NonNull
    public final FAutoStateLayout viewStateLayout;

    private ViewLiveChatC2cListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvContent,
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
    public static ViewLiveChatC2cListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container,
        // and the caller must add the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveChatC2cListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the root LinearLayout itself. Attachment is
        // handled below, so bind receives the root rather than the parent.
        View root = inflater.inflate(R.layout.view_live_chat_c2c_list, parent, false);
        // A true flag requires a non-null parent; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveChatC2cListBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // The block is left by break on the first missing child, so the throw below reports one
        // field. If both the list and the state layout are absent, only lvContent is named.
        missingId: {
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

            // Reached only after all three lookups succeed. A root of any type other than
            // LinearLayout fails the cast.
            return new ViewLiveChatC2cListBinding((LinearLayout) rootView, lvContent,
                    viewPullToRefresh, viewStateLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
