/*
 * RecyclerView adapter for recharge options with selection tracked by an FAdapterSelectManager
 * bound to this adapter, plus an optional footer view after the data rows. The item count includes
 * the footer, the view type is chosen by comparing the position with the data size, and the footer
 * holder wraps the supplied view after detaching it from any old parent. Binding reads selection
 * from the select manager, and a row click is forwarded to the item click callbacks without
 * changing selection itself.
 */
package com.raltedex.live.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.databinding.ItemLiveExchangeRuleNewBinding;
import com.raltedex.live.model.RuleItemModel;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.selectable.FAdapterSelectManager;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;

/**
 * 充值界面的充值选项（单选），最后可以跟一个自定义金额的footer
 */
public class LiveUserAccountRechargeAdapter extends FRecyclerAdapter<RuleItemModel>
{
    /**
     * Data rows use view type 0; any position past the data is the footer.
     */
    private static final int TYPE_FOOTER = 1;

    private final SelectManager<RuleItemModel> mSelectManager = new FAdapterSelectManager<>(this);
    private View mFooterView;

    public SelectManager<RuleItemModel> getSelectManager()
    {
        return mSelectManager;
    }

    /**
     * 列表最后的自定义金额输入，null不显示
     */
    public void setFooterView(View footerView)
    {
        // A View can have only one parent, so it is detached here before RecyclerView adds it.
        if (footerView != null && footerView.getParent() instanceof ViewGroup)
            ((ViewGroup) footerView.getParent()).removeView(footerView);
        // Nothing is notified, so the count change shows only on the next adapter refresh.
        mFooterView = footerView;
    }

    @Override
    public int getItemCount()
    {
        // Six options with a footer give seven items; without a footer, six.
        return super.getItemCount() + (mFooterView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position)
    {
        // With six options, positions 0 to 5 are data rows and position 6 is the footer.
        return position >= getDataHolder().size() ? TYPE_FOOTER : 0;
    }

    @Override
    public FRecyclerViewHolder<RuleItemModel> onCreateVHolder(ViewGroup parent, int viewType)
    {
        if (viewType == TYPE_FOOTER)
        {
            // Detached again in case an earlier footer holder still holds it, since the same view
            // instance is reused.
            if (mFooterView.getParent() instanceof ViewGroup)
                ((ViewGroup) mFooterView.getParent()).removeView(mFooterView);
            // Binding is a no-op; the footer view keeps its own content.
            return new FRecyclerViewHolder<RuleItemModel>(mFooterView)
            {
                @Override
                protected void onBindData(int position, RuleItemModel model)
                {
                }
            };
        }
        return new FRecyclerViewHolder<RuleItemModel>(R.layout.item_live_exchange_rule_new, parent)
        {
            @Override
            protected void onBindData(int position, RuleItemModel model)
            {
            }
        };
    }

    @Override
    public void onBindData(FRecyclerViewHolder<RuleItemModel> holder, final int position, final RuleItemModel model)
    {
        // Rows with no model are left unbound.
        if (model == null)
            return;

        final ItemLiveExchangeRuleNewBinding binding = ItemLiveExchangeRuleNewBinding.bind(holder.itemView);
        binding.tvDiamonds.setText(model.getDiamonds() + AppRuntimeWorker.getDiamondName());
        // The money value is shown after "¥" exactly as the model gives it, with no formatting.
        binding.tvTicket.setText("¥" + model.getMoney());
        binding.tvGiftDescribe.setText(model.getName());
        // Selection is only read here; the click below passes the model to the callback, which
        // must change the selection.
        final boolean selected = mSelectManager.isSelected(model);
        binding.llItemLayout.setSelected(selected);
        binding.ivCheck.setVisibility(selected ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> getCallbackHolder().notifyItemClickCallback(model, v));
    }
}
