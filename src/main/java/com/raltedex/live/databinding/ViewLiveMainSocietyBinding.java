/*
 * Binds the view_live_main_society layout to an object that holds its LinearLayout root, a
 * FrameLayout and a TextView found by id. inflate builds the tree and passes it to bind. bind
 * stops at the first absent id and throws NullPointerException naming that field, so a returned
 * binding has no null fields.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewLiveMainSocietyBinding implements ViewBinding {

    /**
     * bind obtains this by casting the root, so a top element that is not a LinearLayout fails
     * with ClassCastException, not a missing-id error.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView tvTitle;

    private ViewLiveMainSocietyBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout flContainer,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveMainSocietyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveMainSocietyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is used only for the root's layout params. Attachment is the explicit addView
        // below, which throws NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.view_live_main_society, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveMainSocietyBinding bind(@NonNull View rootView) {
        String missingId;

        // flContainer is checked before tvTitle, so a tree lacking both reports flContainer.
        FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
        if (flContainer == null) {
            missingId = "flContainer";
        } else {
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                missingId = "tvTitle";
            } else {
                return new ViewLiveMainSocietyBinding((LinearLayout) rootView, flContainer, tvTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
