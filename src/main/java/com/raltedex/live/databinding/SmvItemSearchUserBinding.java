/*
 * Binds the smv_item_search_user layout to typed final fields: a LinearLayout root with four
 * TextViews and a plain View. inflate hands the inflated root to bind, which checks the five ids
 * in order and either builds the binding or throws, naming the first missing one.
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

/**
 * This class implements {@link ViewBinding} for the layout file {@code R.layout.smv_item_search_user}.
 *
 * @see ViewBinding
 */
public final class SmvItemSearchUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as TextView, so whatever class the layout uses under cb_focus must be a TextView or
     * a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final TextView cbFocus;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final View viewStrokeLine;

    private SmvItemSearchUserBinding(@NonNull LinearLayout rootView, @NonNull TextView cbFocus,
            @NonNull TextView tvFans, @NonNull TextView tvId, @NonNull TextView tvNickName,
            @NonNull View viewStrokeLine) {
        this.rootView = rootView;
        this.cbFocus = cbFocus;
        this.tvFans = tvFans;
        this.tvId = tvId;
        this.tvNickName = tvNickName;
        this.viewStrokeLine = viewStrokeLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmvItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmvItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent feeds the root's layout params while false keeps it unattached. The addView below
        // runs only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.smv_item_search_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmvItemSearchUserBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Setting id and missingId before each lookup lets a break carry the failed name out. With
        // tv_id absent after cb_focus and tv_fans are found, the thrown message ends in tvId, and
        // the last two ids are never searched.
        missingId: {
            id = R.id.cb_focus;
            missingId = "cbFocus";
            TextView cbFocus = rootView.findViewById(id);
            if (cbFocus == null) {
                break missingId;
            }

            id = R.id.tv_fans;
            missingId = "tvFans";
            TextView tvFans = rootView.findViewById(id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.tv_id;
            missingId = "tvId";
            TextView tvId = rootView.findViewById(id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            missingId = "tvNickName";
            TextView tvNickName = rootView.findViewById(id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.view_stroke_line;
            missingId = "viewStrokeLine";
            View viewStrokeLine = rootView.findViewById(id);
            if (viewStrokeLine == null) {
                break missingId;
            }

            // Reached only when all five views exist; the root must be a LinearLayout for this
            // cast.
            return new SmvItemSearchUserBinding((LinearLayout) rootView, cbFocus, tvFans, tvId,
                    tvNickName, viewStrokeLine);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
