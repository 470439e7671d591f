/*
 * Binds the smv_dialog_operation layout to typed fields: a RelativeLayout root holding three
 * SMVShareItemView items, a LinearLayout and a plain View. Both inflate overloads inflate the
 * layout and pass its root to bind, which finds each child by id and builds the instance through
 * the private constructor. bind also works on a tree inflated elsewhere. The fields are final and
 * set once, so a binding never changes after bind returns.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_small_video.appview.SMVShareItemView;

/**
 * This class implements {@link ViewBinding} for the layout file {@code R.layout.smv_dialog_operation}.
 *
 * @see ViewBinding
 */
public final class SmvDialogOperationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SMVShareItemView smvItemDownload;

    @NonNull
    public final SMVShareItemView smvItemReport;

    @NonNull
    public final SMVShareItemView smvItemUnlike;

    @NonNull
    public final LinearLayout smvLlOperation;

    @NonNull
    public final View smvViewBg;

    /**
     * Private, so bind is the only way to get an instance, and every argument is a view it has
     * already found.
     */
    private SmvDialogOperationBinding(@NonNull RelativeLayout rootView,
            @NonNull SMVShareItemView smvItemDownload, @NonNull SMVShareItemView smvItemReport,
            @NonNull SMVShareItemView smvItemUnlike, @NonNull LinearLayout smvLlOperation,
            @NonNull View smvViewBg) {
        this.rootView = rootView;
        this.smvItemDownload = smvItemDownload;
        this.smvItemReport = smvItemReport;
        this.smvItemUnlike = smvItemUnlike;
        this.smvLlOperation = smvLlOperation;
        this.smvViewBg = smvViewBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmvDialogOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmvDialogOperationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent lets the inflater build the root's layout params from it, while false
        // keeps the root detached, so the returned view is the layout's own top view. If
        // attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.smv_dialog_operation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmvDialogOperationBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each step sets id and missingId before its lookup, so breaking out leaves missingId
        // naming the first view not found. For example, with smv_item_report absent, the download
        // item is found, the block exits at the second check and the message ends in
        // smvItemReport.
        missingId: {
            id = R.id.smv_item_download;
            missingId = "smvItemDownload";
            SMVShareItemView smvItemDownload = rootView.findViewById(id);
            if (smvItemDownload == null) {
                break missingId;
            }

            id = R.id.smv_item_report;
            missingId = "smvItemReport";
            SMVShareItemView smvItemReport = rootView.findViewById(id);
            if (smvItemReport == null) {
                break missingId;
            }

            id = R.id.smv_item_unlike;
            missingId = "smvItemUnlike";
            SMVShareItemView smvItemUnlike = rootView.findViewById(id);
            if (smvItemUnlike == null) {
                break missingId;
            }

            id = R.id.smv_ll_operation;
            missingId = "smvLlOperation";
            LinearLayout smvLlOperation = rootView.findViewById(id);
            if (smvLlOperation == null) {
                break missingId;
            }

            id = R.id.smv_view_bg;
            missingId = "smvViewBg";
            View smvViewBg = rootView.findViewById(id);
            if (smvViewBg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout.
            return new SmvDialogOperationBinding((RelativeLayout) rootView, smvItemDownload,
                    smvItemReport, smvItemUnlike, smvLlOperation, smvViewBg);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
