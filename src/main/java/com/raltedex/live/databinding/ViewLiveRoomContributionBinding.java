/*
 * Binds the view_live_room_contribution layout: inflate creates the view tree, and bind finds two
 * ComTabUnderline tabs and an FViewPager under its LinearLayout root and keeps them in public
 * final fields. bind checks tabConToday, then tabConTotal, then vpgContent. It throws
 * NullPointerException naming the first one absent, so a returned binding holds no nulls.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.module.common.view.ComTabUnderline;
import com.sd.lib.viewpager.FViewPager;

public final class ViewLiveRoomContributionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Both tab fields share the ComTabUnderline type, so the constructor call in bind must keep
     * tabConToday before tabConTotal; a swap would still compile.
     */
    @NonNull
    public final ComTabUnderline tabConToday;

    @NonNull
    public final ComTabUnderline tabConTotal;

    /**
     * vpgContent is looked up last, so it is never searched for when either tab is missing.
     */
    @NonNull
    public final FViewPager vpgContent;

    private ViewLiveRoomContributionBinding(
            @NonNull LinearLayout rootView,
            @NonNull ComTabUnderline tabConToday,
            @NonNull ComTabUnderline tabConTotal,
            @NonNull FViewPager vpgContent
    ) {
        this.rootView = rootView;
        this.tabConToday = tabConToday;
        this.tabConTotal = tabConTotal;
        this.vpgContent = vpgContent;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveRoomContributionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without a container's layout params and detached from any
        // view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveRoomContributionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater uses parent for layout params only. Attachment is the explicit addView
        // below, which throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.view_live_room_contribution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveRoomContributionBinding bind(@NonNull View rootView) {
        String missingId;

        ComTabUnderline tabConToday = rootView.findViewById(R.id.tab_con_today);
        if (tabConToday == null) {
            missingId = "tabConToday";
        } else {
            ComTabUnderline tabConTotal = rootView.findViewById(R.id.tab_con_total);
            if (tabConTotal == null) {
                missingId = "tabConTotal";
            } else {
                // This third lookup runs only when both tabs were found. A tree with no
                // tab_con_today reports tabConToday even if vpg_content is also absent.
                FViewPager vpgContent = rootView.findViewById(R.id.vpg_content);
                if (vpgContent == null) {
                    missingId = "vpgContent";
                } else {
                    // rootView is cast to LinearLayout only here, after all three lookups pass, so
                    // a wrong root type surfaces as ClassCastException rather than a missing-id
                    // message.
                    return new ViewLiveRoomContributionBinding((LinearLayout) rootView, tabConToday, tabConTotal, vpgContent);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
