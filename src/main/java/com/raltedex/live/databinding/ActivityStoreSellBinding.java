/*
 * Binds the store sell screen: a FrameLayout root with a single FrameLayout child, flContainer,
 * found by ID. inflate always passes the new root to bind, which throws a NullPointerException
 * naming flContainer if the child is absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

/**
 * 商品销售界面
 */
public final class ActivityStoreSellBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Typed the same as the root but looked up separately by the fl_container ID.
     */
    public final FrameLayout flContainer;

    private ActivityStoreSellBinding(FrameLayout rootView, FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityStoreSellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent adds the root with addView and so requires a non-null parent.
     */
    public static ActivityStoreSellBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_store_sell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityStoreSellBinding bind(View rootView) {
        int id;
        String missingName;
        missingId: {
            id = R.id.fl_container;
            missingName = "flContainer";
            FrameLayout flContainer = rootView.findViewById(id);
            // This is the only check, so a failure always reports flContainer.
            if (flContainer == null) {
                break missingId;
            }

            // Casts the root to FrameLayout, throwing ClassCastException for any other root type.
            return new ActivityStoreSellBinding((FrameLayout) rootView, flContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
