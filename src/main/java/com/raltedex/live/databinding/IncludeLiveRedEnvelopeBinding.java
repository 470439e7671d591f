/*
 * Binds a LinearLayout-rooted layout and exposes five of its views as final fields: a
 * CircleImageView, an ImageView, a FrameLayout, a LinearLayout and a TextView. The inflate
 * overloads inflate the layout resource and pass the root to bind, which looks up the five ids in
 * order, throws on the first one absent, and otherwise builds the binding through the private
 * constructor.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

public final class IncludeLiveRedEnvelopeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivEnvelopeHead;

    @NonNull
    public final ImageView ivOpenRedpacket;

    /**
     * Holds a FrameLayout found by the id R.id.ll; bind requires the view under that id to be a
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout ll;

    @NonNull
    public final LinearLayout llClose;

    @NonNull
    public final TextView tvEnvelopeName;

    private IncludeLiveRedEnvelopeBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView ivEnvelopeHead, @NonNull ImageView ivOpenRedpacket,
            @NonNull FrameLayout ll, @NonNull LinearLayout llClose, @NonNull TextView tvEnvelopeName) {
        this.rootView = rootView;
        this.ivEnvelopeHead = ivEnvelopeHead;
        this.ivOpenRedpacket = ivOpenRedpacket;
        this.ll = ll;
        this.llClose = llClose;
        this.tvEnvelopeName = tvEnvelopeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLiveRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no parent-derived layout params and the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLiveRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the returned view is the layout root; the parent only shapes its
        // layout params, and addView below does the attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.include_live_red_envelope, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLiveRedEnvelopeBinding bind(@NonNull View rootView) {
        // Each lookup records the field name first, so a missing view is reported by that name.
        String missingId;
        missingView: {
            missingId = "ivEnvelopeHead";
            // CircleImageView comes from a library; this typed local means the view under
            // iv_envelope_head must be of that class, or bind throws ClassCastException.
            CircleImageView ivEnvelopeHead = rootView.findViewById(R.id.iv_envelope_head);
            if (ivEnvelopeHead == null) {
                break missingView;
            }

            missingId = "ivOpenRedpacket";
            ImageView ivOpenRedpacket = rootView.findViewById(R.id.iv_open_redpacket);
            if (ivOpenRedpacket == null) {
                break missingView;
            }

            missingId = "ll";
            FrameLayout ll = rootView.findViewById(R.id.ll);
            if (ll == null) {
                break missingView;
            }

            missingId = "llClose";
            LinearLayout llClose = rootView.findViewById(R.id.ll_close);
            if (llClose == null) {
                break missingView;
            }

            missingId = "tvEnvelopeName";
            TextView tvEnvelopeName = rootView.findViewById(R.id.tv_envelope_name);
            if (tvEnvelopeName == null) {
                break missingView;
            }

            // rootView is cast to LinearLayout only here, after all five lookups passed.
            return new IncludeLiveRedEnvelopeBinding((LinearLayout) rootView, ivEnvelopeHead,
                    ivOpenRedpacket, ll, llClose, tvEnvelopeName);
        }
        // For example, if only tv_envelope_name is absent, the first four lookups pass and the
        // message ends with "tvEnvelopeName".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
