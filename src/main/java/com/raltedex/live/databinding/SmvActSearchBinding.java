/*
 * Holds the views of the smv_act_search layout: a LinearLayout root containing a FrameLayout and
 * three FTabUnderline views, each exposed as a public final field. Both inflate overloads inflate
 * the layout without attaching it and then call bind. bind is the only path to the private
 * constructor. It looks up the four children by id in a fixed order and throws on the first one
 * not found, so callers never receive a binding with a null view.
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

/**
 * This class holds the layout {@link R.layout#smv_act_search}.
 * <p>
 * The binding class is a {@link ViewBinding} which holds the views from that layout
 * for easy access.
 */
public final class SmvActSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final FTabUnderline tabLive;

    @NonNull
    public final FTabUnderline tabUser;

    @NonNull
    public final FTabUnderline tabVideo;

    /**
     * bind supplies the arguments in the order it finds them, and only after each one is confirmed
     * non-null.
     */
    private SmvActSearchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
            @NonNull FTabUnderline tabLive, @NonNull FTabUnderline tabUser,
            @NonNull FTabUnderline tabVideo) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.tabLive = tabLive;
        this.tabUser = tabUser;
        this.tabVideo = tabVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmvActSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmvActSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the LinearLayout root itself, while a non-null
        // parent still supplies layout params. Attaching is then done by hand, so parent may be
        // null only when attachToParent is false.
        View root = inflater.inflate(R.layout.smv_act_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmvActSearchBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its field name set.
        String missingId;
        missingId: {
            // The lookup order is flContent, tabLive, tabUser, tabVideo. If tab_user and tab_video
            // are both missing, the exception reports tabUser.
            missingId = "flContent";
            FrameLayout flContent = rootView.findViewById(R.id.fl_content);
            if (flContent == null) {
                break missingId;
            }

            missingId = "tabLive";
            FTabUnderline tabLive = rootView.findViewById(R.id.tab_live);
            if (tabLive == null) {
                break missingId;
            }

            missingId = "tabUser";
            FTabUnderline tabUser = rootView.findViewById(R.id.tab_user);
            if (tabUser == null) {
                break missingId;
            }

            missingId = "tabVideo";
            FTabUnderline tabVideo = rootView.findViewById(R.id.tab_video);
            if (tabVideo == null) {
                break missingId;
            }

            // All four children were found by this point. The cast still requires the root passed
            // in to be a LinearLayout, and throws ClassCastException otherwise.
            return new SmvActSearchBinding((LinearLayout) rootView, flContent, tabLive, tabUser,
                    tabVideo);
        }
        // The reported name is the field name, not the id. A missing fl_content gives "Missing
        // required view with ID: flContent".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
