/*
 * Binds SellItemModel entries into recommend_item_good rows, showing the title, the description,
 * the price with a "¥" prefix and the first image with rounded corners. There are two separate
 * click paths. A tap on the whole row goes through the base adapter's item-click notification. A
 * tap on the recommend view goes only to the callback set through the setter. This lets a host
 * react differently to opening an item and to recommending it.
 */
package com.raltedex.module_shop.adapter.store;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.module_shop.model.SellItemModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * 店铺
 */

public class RecommendViewAdapter extends FSimpleRecyclerAdapter<SellItemModel> {
    /**
     * Optional second callback, used only for the recommend view; while it is null, taps on that
     * view do nothing.
     */
    private ItemClickCallback<SellItemModel> recommendItemModelItemClickCallback;

    public void setRecommendItemModelItemClickCallback(ItemClickCallback<SellItemModel> recommendItemModelItemClickCallback) {
        this.recommendItemModelItemClickCallback = recommendItemModelItemClickCallback;
    }

    public RecommendViewAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<SellItemModel> viewHolder, final int position, final SellItemModel model) {
        TextView tvTitle = viewHolder.findViewById(R.id.tv_title);
        TextView tvDesc = viewHolder.findViewById(R.id.tv_desc);
        TextView tvPrice = viewHolder.findViewById(R.id.tv_price);
        TextView tvRecommend = viewHolder.findViewById(R.id.tv_recommend);
        ImageView ivPic = viewHolder.findViewById(R.id.iv_pic);
        // The listeners are set again on every bind because rows are recycled, so each closure
        // captures the position and model of the current bind.
        tvRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recommendItemModelItemClickCallback != null) {
                    recommendItemModelItemClickCallback.onItemClick(position, model, view);
                }
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemClickCallback(model, view);
            }
        });
        tvTitle.setText(model.getName());
        tvDesc.setText(model.getDescription());
        // The price is appended straight after the sign, so a price of 99 displays as "¥99".
        tvPrice.setText("¥" +model.getPrice());
        // Only the first image is shown, and only when the list is non-null and non-empty;
        // otherwise no load is started.
        if (model.getImgs() != null && model.getImgs().size() > 0) {
            GlideUtil.loadRadiusImage(model.getImgs().get(0)).into(ivPic);
        }
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.recommend_item_good;
    }
}
