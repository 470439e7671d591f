/*
 * Binds the ranking page layout, whose root is a FrameLayout rather than the LinearLayout root of
 * the other bindings here. It holds a chat area, a content column, a search row, two
 * ComTabUnderline tabs, an IMTotalUnreadView and an FViewPager. Both inflate methods go through
 * bind. bind resolves the seven children by ID in order, then either builds the binding with all
 * of them or throws NullPointerException naming the first absent field. getRoot is typed
 * FrameLayout to match the root.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.module.common.view.ComTabUnderline;
import com.raltedex.live.module.im.appview.unread.IMTotalUnreadView;
import com.sd.lib.viewpager.FViewPager;

public final class ViewLiveMainRankingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * bind casts the view at R.id.ll_chat to RelativeLayout, so the layout must place a
     * RelativeLayout or a subclass at that ID.
     */
    @NonNull
    public final RelativeLayout llChat;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llSearch;

    /**
     * The two tab fields use ComTabUnderline from this app's common view package, not the
     * FTabUnderline of the home page binding. The casts in bind follow these declared types.
     */
    @NonNull
    public final ComTabUnderline tabRankContribution;

    @NonNull
    public final ComTabUnderline tabRankMerits;

    /**
     * Holds the IMTotalUnreadView from the IM module. The binding only keeps the reference and
     * never sets a count on it.
     */
    @NonNull
    public final IMTotalUnreadView tvTotalUnreadnum;

    @NonNull
    public final FViewPager vpgContent;

    private ViewLiveMainRankingBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout llChat,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llSearch,
            @NonNull ComTabUnderline tabRankContribution, @NonNull ComTabUnderline tabRankMerits,
            @NonNull IMTotalUnreadView tvTotalUnreadnum, @NonNull FViewPager vpgContent) {
        this.rootView = rootView;
        this.llChat = llChat;
        this.llContent = llContent;
        this.llSearch = llSearch;
        this.tabRankContribution = tabRankContribution;
        this.tabRankMerits = tabRankMerits;
        this.tvTotalUnreadnum = tvTotalUnreadnum;
        this.vpgContent = vpgContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveMainRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveMainRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind receives the ranking root itself. Attaching, when asked
        // for, goes through addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_live_main_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveMainRankingBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String missingId;
        missingId: {
            missingId = "llChat";
            RelativeLayout llChat = (RelativeLayout) rootView.findViewById(R.id.ll_chat);
            if (llChat == null) {
                break missingId;
            }

            missingId = "llContent";
            LinearLayout llContent = (LinearLayout) rootView.findViewById(R.id.ll_content);
            if (llContent == null) {
                break missingId;
            }

            missingId = "llSearch";
            LinearLayout llSearch = (LinearLayout) rootView.findViewById(R.id.ll_search);
            if (llSearch == null) {
                break missingId;
            }

            missingId = "tabRankContribution";
            ComTabUnderline tabRankContribution =
                    (ComTabUnderline) rootView.findViewById(R.id.tab_rank_contribution);
            if (tabRankContribution == null) {
                break missingId;
            }

            missingId = "tabRankMerits";
            ComTabUnderline tabRankMerits = (ComTabUnderline) rootView.findViewById(R.id.tab_rank_merits);
            if (tabRankMerits == null) {
                break missingId;
            }

            missingId = "tvTotalUnreadnum";
            // As in every step, the cast comes before the null check. An absent ID yields null and
            // exits through break, while a view of another class at R.id.tv_total_unreadnum throws
            // ClassCastException.
            IMTotalUnreadView tvTotalUnreadnum =
                    (IMTotalUnreadView) rootView.findViewById(R.id.tv_total_unreadnum);
            if (tvTotalUnreadnum == null) {
                break missingId;
            }

            missingId = "vpgContent";
            FViewPager vpgContent = (FViewPager) rootView.findViewById(R.id.vpg_content);
            if (vpgContent == null) {
                break missingId;
            }

            // The root is cast to FrameLayout here, after all seven child lookups. A root of
            // another type fails with ClassCastException only at this point.
            return new ViewLiveMainRankingBinding((FrameLayout) rootView, llChat, llContent, llSearch,
                    tabRankContribution, tabRankMerits, tvTotalUnreadnum, vpgContent);
        }
        // Reached only by a break. If ll_search is the first absent ID, for example, llChat and
        // llContent were found, and the message reads "Missing required view with ID: llSearch".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
