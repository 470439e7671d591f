/*
 * Lists sellable items in a multi-select list where a check icon marks each chosen item. Selection
 * state lives in a select manager built on this adapter, and callers reach it through
 * getSelectManager. onBindData only reads that state to pick the check drawable, and nothing here
 * changes it. A row click is passed to the adapter's item-click callbacks together with the model.
 */
package com.raltedex.module_merchant.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.module_shop.model.SellItemModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.selectable.FAdapterSelectManager;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;

import java.util.List;

/**
 * 直播商品
 */
public class MerchantLiveGoodsAdapter extends FSimpleRecyclerAdapter<SellItemModel>
{
    /**
     * Built at field initialisation with this adapter, so it exists before the constructor body
     * runs and switches it to multi mode.
     */
    private SelectManager<SellItemModel> mSelectManager = new FAdapterSelectManager<>(this);

    public MerchantLiveGoodsAdapter(Activity activity) {
        super(activity);
        // MULTI lets any number of items be selected at the same time instead of a single choice.
        mSelectManager.setMode(SelectManager.Mode.MULTI);
    }

    /**
     * Callers use this to read or change which items are selected; onBindData reflects that state
     * the next time a row is bound.
     */
    public SelectManager<SellItemModel> getSelectManager() {
        return mSelectManager;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<SellItemModel> holder, final int position, final SellItemModel model) {
        final TextView tvTitle = holder.findViewById(R.id.tv_title);
        final TextView tvDesc = holder.findViewById(R.id.tv_desc);
        final TextView tvPrice = holder.findViewById(R.id.tv_price);
        final ImageView ivRecommend = holder.findViewById(R.id.iv_recommend);
        final ImageView ivPic = holder.findViewById(R.id.iv_pic);

        // 商品选中
        if (mSelectManager.isSelected(model)) {
            // Both drawables are set explicitly so a recycled row never keeps the check state of
            // the item it showed before.
            ivRecommend.setImageResource(R.drawable.com_ic_check_hl);
        } else {
            ivRecommend.setImageResource(R.drawable.com_ic_check_nor);
        }

        tvTitle.setText(model.getName());
        tvDesc.setText(model.getDescription());
        // This screen puts the full-width yuan sign directly before the price, with no space.
        tvPrice.setText("￥" + model.getPrice());
        List<String> imgs = model.getImgs();
        // Only the first image is shown; an empty or null list clears the view.
        if ((imgs != null && imgs.size() > 0)) {
            // Uses GlideUtil's rounded-corner loader instead of the plain request options used by
            // the other goods lists.
            GlideUtil.loadRadiusImage(model.getImgs().get(0))
                    .into(ivPic);
        } else {
            // Clearing cancels any request still running for the row's previous item before the
            // drawable is removed.
            Glide.with(ivPic.getContext()).clear(ivPic);
            ivPic.setImageDrawable(null);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is only forwarded; any selection toggling must happen in the
                // registered callback.
                getCallbackHolder().notifyItemClickCallback(model, v);
            }
        });
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.merchant_item_live_goods;
    }
}
