/*
 * Binds the search-record list layout, whose root is a LinearLayout, to its single FRecyclerView.
 * Both inflate overloads pass the new tree to bind, which returns the binding or throws when the
 * recycler's ID cannot be found.
 */
package com.raltedex.live.module.livemusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.livemusic.R;
import com.sd.lib.views.FRecyclerView;

public final class LmusicViewSearchRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FRecyclerView rvContent;

    /**
     * Private, so the only way in is bind, which has already checked rvContent for null.
     */
    private LmusicViewSearchRecordBinding(@NonNull LinearLayout rootView,
            @NonNull FRecyclerView rvContent) {
        this.rootView = rootView;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LmusicViewSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LmusicViewSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view manually below keeps attachment under attachToParent.
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.lmusic_view_search_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LmusicViewSearchRecordBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by name.
        String missingId;
        missingId: {
            // The music-list layout also uses the ID rv_content. The lookup is limited to this
            // rootView, so each layout resolves its own recycler.
            FRecyclerView rvContent = rootView.findViewById(R.id.rv_content);
            if (rvContent == null) {
                missingId = "rvContent";
                break missingId;
            }
            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new LmusicViewSearchRecordBinding((LinearLayout) rootView, rvContent);
        }
        // This line is reached only through the break, so the message always names rvContent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
