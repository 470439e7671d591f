/*
 * Binds the VIP upgrade screen. inflate builds R.layout.activity_recharge_vip, and bind resolves
 * ten child views by ID into public final fields next to the RelativeLayout root. The lookups run
 * in a fixed order and end at the first absent view with a NullPointerException naming it, so a
 * returned binding has every field set.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FRecyclerView;

/**
 * VIP升级界面
 */
public final class ActivityRechargeVipBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final Button btnConfirm;
    public final ImageView ivClose;
    public final ImageView ivMask;
    /**
     * Named with an rl prefix but typed LinearLayout, and bind looks it up as that type.
     */
    public final LinearLayout rlRecharge;
    public final RelativeLayout rlTitle;
    public final RelativeLayout rlVipExpiryDate;
    public final FRecyclerView rvRechargeItem;
    /**
     * rvRechargeItem and rvRechargeType are two FRecyclerView instances told apart only by their
     * IDs.
     */
    public final FRecyclerView rvRechargeType;
    /**
     * Sits alongside tvVipExpiryDateText and the RelativeLayout rlVipExpiryDate. Each is a
     * separate lookup, so any one missing fails the whole bind.
     */
    public final TextView tvVipExpiryDate;
    public final TextView tvVipExpiryDateText;

    /**
     * Private, so bind is the only path to an instance and its null checks always run first.
     */
    private ActivityRechargeVipBinding(RelativeLayout rootView, Button btnConfirm, ImageView ivClose,
            ImageView ivMask, LinearLayout rlRecharge, RelativeLayout rlTitle,
            RelativeLayout rlVipExpiryDate, FRecyclerView rvRechargeItem,
            FRecyclerView rvRechargeType, TextView tvVipExpiryDate, TextView tvVipExpiryDateText) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
        this.ivMask = ivMask;
        this.rlRecharge = rlRecharge;
        this.rlTitle = rlTitle;
        this.rlVipExpiryDate = rlVipExpiryDate;
        this.rvRechargeItem = rvRechargeItem;
        this.rvRechargeType = rvRechargeType;
        this.tvVipExpiryDate = tvVipExpiryDate;
        this.tvVipExpiryDateText = tvVipExpiryDateText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root has no container layout params and stays
     * detached.
     */
    public static ActivityRechargeVipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only provides layout params to the inflater. Attachment, if requested, is a
     * separate addView call, which needs a non-null parent.
     */
    public static ActivityRechargeVipBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_recharge_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each block assigns id and missingName before calling findViewById, which searches rootView
     * and its descendants. A null result breaks out of the labeled block with those values still
     * set. Example: with rl_title absent, btnConfirm, ivClose, ivMask and rlRecharge are found,
     * then the break leaves missingName as rlTitle.
     */
    public static ActivityRechargeVipBinding bind(View rootView) {
        int id;
        String missingName;
        missingId: {
            id = R.id.btn_confirm;
            missingName = "btnConfirm";
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.iv_close;
            missingName = "ivClose";
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_mask;
            missingName = "ivMask";
            ImageView ivMask = rootView.findViewById(id);
            if (ivMask == null) {
                break missingId;
            }

            id = R.id.rl_recharge;
            missingName = "rlRecharge";
            LinearLayout rlRecharge = rootView.findViewById(id);
            if (rlRecharge == null) {
                break missingId;
            }

            id = R.id.rl_title;
            missingName = "rlTitle";
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rl_vip_expiry_date;
            missingName = "rlVipExpiryDate";
            RelativeLayout rlVipExpiryDate = rootView.findViewById(id);
            if (rlVipExpiryDate == null) {
                break missingId;
            }

            id = R.id.rv_recharge_item;
            missingName = "rvRechargeItem";
            FRecyclerView rvRechargeItem = rootView.findViewById(id);
            if (rvRechargeItem == null) {
                break missingId;
            }

            id = R.id.rv_recharge_type;
            missingName = "rvRechargeType";
            FRecyclerView rvRechargeType = rootView.findViewById(id);
            if (rvRechargeType == null) {
                break missingId;
            }

            id = R.id.tv_vip_expiry_date;
            missingName = "tvVipExpiryDate";
            TextView tvVipExpiryDate = rootView.findViewById(id);
            if (tvVipExpiryDate == null) {
                break missingId;
            }

            id = R.id.tv_vip_expiry_date_text;
            missingName = "tvVipExpiryDateText";
            TextView tvVipExpiryDateText = rootView.findViewById(id);
            if (tvVipExpiryDateText == null) {
                break missingId;
            }

            // The cast makes a root that is not a RelativeLayout fail with ClassCastException,
            // even after all ten lookups succeed.
            return new ActivityRechargeVipBinding((RelativeLayout) rootView, btnConfirm, ivClose,
                    ivMask, rlRecharge, rlTitle, rlVipExpiryDate, rvRechargeItem, rvRechargeType,
                    tvVipExpiryDate, tvVipExpiryDateText);
        }
        // Reached only through a break. concat joins the fixed prefix and the recorded field name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
