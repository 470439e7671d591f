/*
 * Binds the view_live_main_shop layout to an object that holds its root and two views found by id:
 * a LoadingProgressView and an FWebView. inflate builds the view tree from the layout and passes
 * its root to bind, and bind can also be called on a tree inflated elsewhere. Callers then reach
 * the views through public final fields and the root through getRoot.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.LoadingProgressView;
import com.sd.lib.systemui.statusbar.view.FStatusBarPaddingLayout;
import com.sd.lib.webview.FWebView;

public final class ViewLiveMainShopBinding implements ViewBinding {

    /**
     * The root is stored after bind casts it to FStatusBarPaddingLayout, so a layout with any
     * other top element makes bind throw ClassCastException.
     */
    @NonNull
    private final FStatusBarPaddingLayout rootView;

    @NonNull
    public final LoadingProgressView viewProgress;

    @NonNull
    public final FWebView webview;

    private ViewLiveMainShopBinding(
            @NonNull FStatusBarPaddingLayout rootView,
            @NonNull LoadingProgressView viewProgress,
            @NonNull FWebView webview
    ) {
        this.rootView = rootView;
        this.viewProgress = viewProgress;
        this.webview = webview;
    }

    @NonNull
    @Override
    public FStatusBarPaddingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveMainShopBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveMainShopBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is passed only so the inflater can build the root's layout params, while false
        // stops it from attaching. Attaching is done by hand below, and if attachToParent is true
        // with a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.view_live_main_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveMainShopBinding bind(@NonNull View rootView) {
        // Only the first absent view is reported: if both ids are missing, the message names
        // viewProgress, because webview is never looked up.
        String missingId;

        LoadingProgressView viewProgress = rootView.findViewById(R.id.view_progress);
        if (viewProgress == null) {
            missingId = "viewProgress";
        } else {
            FWebView webview = rootView.findViewById(R.id.webview);
            if (webview == null) {
                missingId = "webview";
            } else {
                return new ViewLiveMainShopBinding((FStatusBarPaddingLayout) rootView, viewProgress, webview);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
