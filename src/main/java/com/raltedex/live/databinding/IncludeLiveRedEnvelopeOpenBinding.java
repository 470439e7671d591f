/*
 * Binds a LinearLayout-rooted layout and exposes seven of its views as final fields: a
 * CircleImageView, a ListView, two LinearLayouts and three TextViews. The inflate overloads
 * inflate the layout resource and pass its root to bind, which looks up the ids in a fixed order
 * and throws on the first one missing. Only when all seven are found does bind cast the root and
 * call the private constructor, so every field of a returned binding is non-null.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

public final class IncludeLiveRedEnvelopeOpenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivEnvelopeOpenHead;

    /**
     * The binding only finds this ListView; it sets no adapter, so filling the list is left to the
     * caller.
     */
    @NonNull
    public final ListView listRed;

    @NonNull
    public final LinearLayout llOpenClose;

    @NonNull
    public final LinearLayout llOpenTop;

    @NonNull
    public final TextView tvEnvelopeOpenName;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvUserRedEnvelope;

    /**
     * Three TextView parameters sit side by side here, so the argument order in bind must match
     * exactly; swapping two would compile yet put text in the wrong views.
     */
    private IncludeLiveRedEnvelopeOpenBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView ivEnvelopeOpenHead, @NonNull ListView listRed,
            @NonNull LinearLayout llOpenClose, @NonNull LinearLayout llOpenTop,
            @NonNull TextView tvEnvelopeOpenName, @NonNull TextView tvInfo,
            @NonNull TextView tvUserRedEnvelope) {
        this.rootView = rootView;
        this.ivEnvelopeOpenHead = ivEnvelopeOpenHead;
        this.listRed = listRed;
        this.llOpenClose = llOpenClose;
        this.llOpenTop = llOpenTop;
        this.tvEnvelopeOpenName = tvEnvelopeOpenName;
        this.tvInfo = tvInfo;
        this.tvUserRedEnvelope = tvUserRedEnvelope;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLiveRedEnvelopeOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLiveRedEnvelopeOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is the layout's own root; the parent, when given,
        // only shapes its layout params, and addView below attaches it.
        View root = inflater.inflate(R.layout.include_live_red_envelope_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLiveRedEnvelopeOpenBinding bind(@NonNull View rootView) {
        // Each lookup records the field name first, so a missing view is reported by that name.
        String missingId;
        missingView: {
            missingId = "ivEnvelopeOpenHead";
            CircleImageView ivEnvelopeOpenHead = rootView.findViewById(R.id.iv_envelope_open_head);
            if (ivEnvelopeOpenHead == null) {
                break missingView;
            }

            missingId = "listRed";
            // The typed local requires the view under list_red to be a ListView; a different class
            // throws ClassCastException instead of the missing-view exception.
            ListView listRed = rootView.findViewById(R.id.list_red);
            if (listRed == null) {
                break missingView;
            }

            missingId = "llOpenClose";
            LinearLayout llOpenClose = rootView.findViewById(R.id.ll_open_close);
            if (llOpenClose == null) {
                break missingView;
            }

            missingId = "llOpenTop";
            LinearLayout llOpenTop = rootView.findViewById(R.id.ll_open_top);
            if (llOpenTop == null) {
                break missingView;
            }

            missingId = "tvEnvelopeOpenName";
            TextView tvEnvelopeOpenName = rootView.findViewById(R.id.tv_envelope_open_name);
            if (tvEnvelopeOpenName == null) {
                break missingView;
            }

            missingId = "tvInfo";
            TextView tvInfo = rootView.findViewById(R.id.tv_info);
            if (tvInfo == null) {
                break missingView;
            }

            missingId = "tvUserRedEnvelope";
            TextView tvUserRedEnvelope = rootView.findViewById(R.id.tv_user_red_envelope);
            if (tvUserRedEnvelope == null) {
                break missingView;
            }

            // The root is cast to LinearLayout only after all seven lookups succeed.
            return new IncludeLiveRedEnvelopeOpenBinding((LinearLayout) rootView,
                    ivEnvelopeOpenHead, listRed, llOpenClose, llOpenTop, tvEnvelopeOpenName,
                    tvInfo, tvUserRedEnvelope);
        }
        // For example, if list_red is absent, missingId is "listRed" at the break and the
        // remaining five ids are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
