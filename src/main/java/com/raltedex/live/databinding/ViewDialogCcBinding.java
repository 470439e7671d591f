/*
 * Holds the cancel, confirm and content TextViews of the view_dialog_cc layout, with its root
 * LinearLayout. inflate loads the layout and passes the root to bind, which fills the fields in a
 * fixed order and refuses to build a holder if any child is missing. getRoot returns the view the
 * caller adds to a window or parent.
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

public final class ViewDialogCcBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView content;

    private ViewDialogCcBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull TextView confirm, @NonNull TextView content) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDialogCcBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is left detached and its layout_ attributes
        // are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDialogCcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only LayoutParams here; when the flag asks for it, the view is added
        // to the parent in the next step.
        View root = inflater.inflate(R.layout.view_dialog_cc, parent, false);
        if (attachToParent) {
            // Fails with a NullPointerException when asked to attach to a null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDialogCcBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // Each failed check breaks out with missingId naming the first absent field. The checks
        // stop at that point, so a layout missing both cancel and content reports only cancel.
        missingId: {
            missingId = "cancel";
            TextView cancel = rootView.findViewById(R.id.cancel);
            if (cancel == null) {
                break missingId;
            }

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

            // All three lookups succeeded; the cast requires the root to be a LinearLayout.
            return new ViewDialogCcBinding((LinearLayout) rootView, cancel, confirm, content);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
