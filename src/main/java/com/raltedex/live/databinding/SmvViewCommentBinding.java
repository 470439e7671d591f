/*
 * Binds the comment panel layout: a RelativeLayout root holding a close image, product info
 * widgets, a comment title and divider, the comment list, a state layout, a pull-to-refresh view
 * and the comment send view. inflate turns the layout resource into views and hands the root to
 * bind. bind resolves eleven children in a fixed order and only then runs the private constructor.
 * Every public field is final and set once, so the binding stays tied to the view tree it was
 * built from.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_small_video.appview.SMVCommentSendView;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.views.FRecyclerView;

public final class SmvViewCommentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivProductIcImage;

    @NonNull
    public final RelativeLayout rlCommodityInfo;

    /**
     * Typed as plain View, so bind accepts a view of any class that carries this id.
     */
    @NonNull
    public final View smvCommentDividerLine;

    /**
     * The nested send view is found here by its own id; this binding does not look up any of its
     * children.
     */
    @NonNull
    public final SMVCommentSendView smvCommentSendView;

    @NonNull
    public final TextView smvCommentTitle;

    @NonNull
    public final FStateLayout smvFlCommentState;

    @NonNull
    public final FRecyclerView smvRvCommentList;

    @NonNull
    public final TextView tvProductPrice;

    @NonNull
    public final TextView tvProductTitle;

    @NonNull
    public final FPullToRefreshView viewPullToRefresh;

    private SmvViewCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivProductIcImage, @NonNull RelativeLayout rlCommodityInfo,
            @NonNull View smvCommentDividerLine,
            @NonNull SMVCommentSendView smvCommentSendView, @NonNull TextView smvCommentTitle,
            @NonNull FStateLayout smvFlCommentState, @NonNull FRecyclerView smvRvCommentList,
            @NonNull TextView tvProductPrice, @NonNull TextView tvProductTitle,
            @NonNull FPullToRefreshView viewPullToRefresh) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivProductIcImage = ivProductIcImage;
        this.rlCommodityInfo = rlCommodityInfo;
        this.smvCommentDividerLine = smvCommentDividerLine;
        this.smvCommentSendView = smvCommentSendView;
        this.smvCommentTitle = smvCommentTitle;
        this.smvFlCommentState = smvFlCommentState;
        this.smvRvCommentList = smvRvCommentList;
        this.tvProductPrice = tvProductPrice;
        this.tvProductTitle = tvProductTitle;
        this.viewPullToRefresh = viewPullToRefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmvViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent: no container layout params are applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmvViewCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the returned view is the panel's RelativeLayout
        // and not the parent. When attachToParent is true, the parent must be non-null because
        // addView is called on it directly.
        View root = inflater.inflate(R.layout.smv_view_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmvViewCommentBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its field name.
        int id;
        String name;
        // Each lookup first records its id and field name. A null result breaks out of the labeled
        // block, which skips the constructor, and the throw below reports the name recorded last.
        // For example, if the first three views resolve but smvCommentDividerLine is absent, the
        // message ends in smvCommentDividerLine and none of the later lookups run.
        missingId: {
            id = R.id.iv_close;
            name = "ivClose";
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_product_ic_image;
            name = "ivProductIcImage";
            ImageView ivProductIcImage = rootView.findViewById(id);
            if (ivProductIcImage == null) {
                break missingId;
            }

            id = R.id.rl_commodity_info;
            name = "rlCommodityInfo";
            RelativeLayout rlCommodityInfo = rootView.findViewById(id);
            if (rlCommodityInfo == null) {
                break missingId;
            }

            id = R.id.smv_comment_divider_line;
            name = "smvCommentDividerLine";
            View smvCommentDividerLine = rootView.findViewById(id);
            if (smvCommentDividerLine == null) {
                break missingId;
            }

            id = R.id.smv_comment_send_view;
            name = "smvCommentSendView";
            // The result is assigned to the custom send view type. A view with this id but a
            // different class fails with ClassCastException rather than with the missing-view
            // exception.
            SMVCommentSendView smvCommentSendView = rootView.findViewById(id);
            if (smvCommentSendView == null) {
                break missingId;
            }

            id = R.id.smv_comment_title;
            name = "smvCommentTitle";
            TextView smvCommentTitle = rootView.findViewById(id);
            if (smvCommentTitle == null) {
                break missingId;
            }

            id = R.id.smv_fl_comment_state;
            name = "smvFlCommentState";
            FStateLayout smvFlCommentState = rootView.findViewById(id);
            if (smvFlCommentState == null) {
                break missingId;
            }

            id = R.id.smv_rv_comment_list;
            name = "smvRvCommentList";
            FRecyclerView smvRvCommentList = rootView.findViewById(id);
            if (smvRvCommentList == null) {
                break missingId;
            }

            id = R.id.tv_product_price;
            name = "tvProductPrice";
            TextView tvProductPrice = rootView.findViewById(id);
            if (tvProductPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_title;
            name = "tvProductTitle";
            TextView tvProductTitle = rootView.findViewById(id);
            if (tvProductTitle == null) {
                break missingId;
            }

            id = R.id.view_pull_to_refresh;
            name = "viewPullToRefresh";
            FPullToRefreshView viewPullToRefresh = rootView.findViewById(id);
            if (viewPullToRefresh == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null; the root cast assumes the
            // layout root is a RelativeLayout.
            return new SmvViewCommentBinding((RelativeLayout) rootView, ivClose, ivProductIcImage,
                    rlCommodityInfo, smvCommentDividerLine, smvCommentSendView, smvCommentTitle,
                    smvFlCommentState, smvRvCommentList, tvProductPrice, tvProductTitle,
                    viewPullToRefresh);
        }
        // Reached only through a break, so name holds the field whose lookup just failed.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
