/*
 * Binds a header layout whose LinearLayout root holds a recommendation row and a nickname text
 * view. Each inflate method builds the view tree and calls bind. bind looks up both children in
 * order and builds the binding only if both exist; otherwise it throws NullPointerException naming
 * the first absent field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewLiveGameDistributionHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Kept as a LinearLayout, so callers can change the visibility or listeners of the row as a
     * whole.
     */
    @NonNull
    public final LinearLayout llMyRecommend;

    @NonNull
    public final TextView tvNickName;

    private ViewLiveGameDistributionHeadBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llMyRecommend, @NonNull TextView tvNickName) {
        this.rootView = rootView;
        this.llMyRecommend = llMyRecommend;
        this.tvNickName = tvNickName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveGameDistributionHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveGameDistributionHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's LayoutParams. Because attachToRoot is false, bind
        // always receives the header root, never the parent.
        View root = inflater.inflate(R.layout.view_live_game_distribution_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveGameDistributionHeadBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String missingId;
        missingId: {
            missingId = "llMyRecommend";
            LinearLayout llMyRecommend = (LinearLayout) rootView.findViewById(R.id.ll_my_recommend);
            if (llMyRecommend == null) {
                break missingId;
            }

            // Checked only after llMyRecommend was found; if both IDs are missing, the exception
            // names "llMyRecommend".
            missingId = "tvNickName";
            TextView tvNickName = (TextView) rootView.findViewById(R.id.tv_nick_name);
            if (tvNickName == null) {
                break missingId;
            }

            // The root cast comes after both lookups, so a root that is not a LinearLayout throws
            // ClassCastException only when both children exist.
            return new ViewLiveGameDistributionHeadBinding((LinearLayout) rootView, llMyRecommend,
                    tvNickName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
