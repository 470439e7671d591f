/*
 * Binds the view_live_chat_new_c2c layout: a FrameLayout, a LinearLayout and three FTabUnderline
 * tabs under a root LinearLayout. inflate produces the tree and passes its root to bind, which
 * resolves the five children by ID in field order. If any child is missing, bind throws instead of
 * returning a partly filled holder. Callers keep the binding and use getRoot as the view to show,
 * and the fields to reach its children.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.selection.views.FTabUnderline;

public final class ViewLiveChatNewC2cBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flMsg;

    @NonNull
    public final LinearLayout llRead;

    @NonNull
    public final FTabUnderline tabFriend;

    @NonNull
    public final FTabUnderline tabTrade;

    @NonNull
    public final FTabUnderline tabUnknown;

    private ViewLiveChatNewC2cBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMsg,
            @NonNull LinearLayout llRead, @NonNull FTabUnderline tabFriend,
            @NonNull FTabUnderline tabTrade, @NonNull FTabUnderline tabUnknown) {
        this.rootView = rootView;
        this.flMsg = flMsg;
        this.llRead = llRead;
        this.tabFriend = tabFriend;
        this.tabTrade = tabTrade;
        this.tabUnknown = tabUnknown;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveChatNewC2cBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveChatNewC2cBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the root gets LayoutParams of the parent's type. Attachment
        // is done by hand so the inflated root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.view_live_chat_new_c2c, parent, false);
        // This path needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveChatNewC2cBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // Each lookup first records its field name in missingId. A null result breaks to the
        // throw, so a layout that lacks tab_trade but has the two views before it reports
        // tabTrade.
        missingId: {
            missingId = "flMsg";
            FrameLayout flMsg = rootView.findViewById(R.id.fl_msg);
            if (flMsg == null) {
                break missingId;
            }

            missingId = "llRead";
            LinearLayout llRead = rootView.findViewById(R.id.ll_read);
            if (llRead == null) {
                break missingId;
            }

            missingId = "tabFriend";
            FTabUnderline tabFriend = rootView.findViewById(R.id.tab_friend);
            if (tabFriend == null) {
                break missingId;
            }

            missingId = "tabTrade";
            FTabUnderline tabTrade = rootView.findViewById(R.id.tab_trade);
            if (tabTrade == null) {
                break missingId;
            }

            missingId = "tabUnknown";
            FTabUnderline tabUnknown = rootView.findViewById(R.id.tab_unknown);
            if (tabUnknown == null) {
                break missingId;
            }

            // All five children were found; the cast still fails if the root is not a
            // LinearLayout.
            return new ViewLiveChatNewC2cBinding((LinearLayout) rootView, flMsg, llRead, tabFriend,
                    tabTrade, tabUnknown);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
