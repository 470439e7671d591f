/*
 * Shows the available payment methods for a recharge as a list of rows, each with a logo, a name
 * and a check mark. Tapping a row marks that payment item as selected in the select manager. Each
 * bind then reads the manager to decide whether the check mark is shown. Callers get the manager
 * through getSelectManager to observe or change the choice.
 */
package com.raltedex.live.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ItemUserAccountRechargeTypeBinding;
import com.raltedex.live.model.PayItemModel;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.selectable.FAdapterSelectManager;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;

/**
 * 充值界面的支付方式，点击选中
 */
public class UserAccountRechargeTypeAdapter extends FSimpleRecyclerAdapter<PayItemModel>
{
    /**
     * The selection state lives in this manager, not in the models. It is built with this adapter,
     * and onBindData reads from it.
     */
    private final SelectManager<PayItemModel> mSelectManager = new FAdapterSelectManager<>(this);

    public SelectManager<PayItemModel> getSelectManager()
    {
        return mSelectManager;
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.item_user_account_recharge_type;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<PayItemModel> holder, final int position, final PayItemModel model)
    {
        final ItemUserAccountRechargeTypeBinding binding = ItemUserAccountRechargeTypeBinding.bind(holder.itemView);
        GlideUtil.load(model.getLogo()).into(binding.ivIcon);
        binding.tvName.setText(model.getName());
        // INVISIBLE rather than GONE keeps the check mark's space reserved, so rows don't shift
        // width when the selection moves.
        binding.ivCheck.setVisibility(mSelectManager.isSelected(model) ? View.VISIBLE : View.INVISIBLE);
        // The listener only asks the manager to select this model. The check mark appears on a
        // later bind, when isSelected is read again.
        holder.itemView.setOnClickListener(v -> mSelectManager.setSelected(model, true));
    }
}
