/*
 * Binds the search-record row layout, whose root is a LinearLayout, to its single keyword
 * TextView. Both inflate overloads hand the inflated view to bind, which either returns a complete
 * binding or throws if the keyword view is missing.
 */
package com.raltedex.live.module.livemusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.livemusic.R;

public final class LmusicItemSearchRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvKeyword;

    /**
     * Private, so instances come only from bind, which guarantees that tvKeyword is non-null.
     */
    private LmusicItemSearchRecordBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvKeyword) {
        this.rootView = rootView;
        this.tvKeyword = tvKeyword;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LmusicItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LmusicItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view manually below keeps attachment under attachToParent.
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.lmusic_item_search_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LmusicItemSearchRecordBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by name.
        String missingId;
        missingId: {
            TextView tvKeyword = rootView.findViewById(R.id.tv_keyword);
            if (tvKeyword == null) {
                missingId = "tvKeyword";
                break missingId;
            }
            // The cast throws ClassCastException if the given view is not a LinearLayout.
            return new LmusicItemSearchRecordBinding((LinearLayout) rootView, tvKeyword);
        }
        // This line is reached only when tv_keyword is not found, so the message always names
        // tvKeyword.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
