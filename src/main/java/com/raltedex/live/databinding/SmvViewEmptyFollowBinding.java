/*
 * Binds the empty-follow layout, whose ConstraintLayout root holds an auto-height image, a text
 * view and a guideline. inflate and bind share one path: the views are created, then bind resolves
 * the three children by id and the private constructor stores them in final fields. If any child
 * is missing, no binding is returned and a NullPointerException names that child.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FAutoHeightImageView;

public final class SmvViewEmptyFollowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FAutoHeightImageView ivImage;

    @NonNull
    public final TextView tvText;

    /**
     * A Guideline only positions constraints and draws nothing, yet bind still requires it, so
     * removing it from the layout makes every bind call throw.
     */
    @NonNull
    public final Guideline viewGuideLine;

    private SmvViewEmptyFollowBinding(@NonNull ConstraintLayout rootView,
            @NonNull FAutoHeightImageView ivImage, @NonNull TextView tvText,
            @NonNull Guideline viewGuideLine) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvText = tvText;
        this.viewGuideLine = viewGuideLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmvViewEmptyFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmvViewEmptyFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the ConstraintLayout root because attach is false. The parent is
        // used afterwards for addView only when attachToParent is true, so it must be non-null in
        // that case.
        View root = inflater.inflate(R.layout.smv_view_empty_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmvViewEmptyFollowBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its field name.
        int id;
        String name;
        missingId: {
            id = R.id.iv_image;
            name = "ivImage";
            FAutoHeightImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_text;
            name = "tvText";
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.view_guide_line;
            name = "viewGuideLine";
            Guideline viewGuideLine = rootView.findViewById(id);
            if (viewGuideLine == null) {
                break missingId;
            }

            // The cast to ConstraintLayout requires the layout's root to be one.
            return new SmvViewEmptyFollowBinding((ConstraintLayout) rootView, ivImage, tvText,
                    viewGuideLine);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
