/*
 * Holds the confirm and content TextViews of the view_dialog_c layout, with its root LinearLayout.
 * Both inflate overloads end in bind, which checks that each child exists before building the
 * holder, so every public field is set once construction succeeds.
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

public final class ViewDialogCBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView content;

    private ViewDialogCBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
            @NonNull TextView content) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDialogCBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating into a null parent with no attachment, so the caller places the
        // returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDialogCBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root. Adding it to the
        // parent afterwards keeps both paths handing the same kind of view to bind.
        View root = inflater.inflate(R.layout.view_dialog_c, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDialogCBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // On a failed lookup, the break leaves the block and the throw below reports the field
        // name held in missingId. For example, if content is absent, the message ends in
        // "content".
        missingId: {
            missingId = "confirm";
            TextView confirm = rootView.findViewById(R.id.confirm);
            if (confirm == null) {
                break missingId;
            }

            missingId = "content";
            TextView content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. A root that is not a LinearLayout fails the
            // cast here.
            return new ViewDialogCBinding((LinearLayout) rootView, confirm, content);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
