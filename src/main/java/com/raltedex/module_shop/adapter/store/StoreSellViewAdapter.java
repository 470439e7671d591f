/*
 * Binds SellItemModel entries into sell_item_good rows, showing the name, the price prefixed with
 * "¥ ", a count taken from getHad_seen and the first image in a top-rounded image view. A tap on
 * the row goes to the base adapter's item-click callback with that row's model.
 */
package com.raltedex.module_shop.adapter.store;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.module_shop.appview.TopRoundImageView;
import com.raltedex.module_shop.model.SellItemModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * 在售&卖家已卖出
 */

public class StoreSellViewAdapter extends FSimpleRecyclerAdapter<SellItemModel> {
    public StoreSellViewAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<SellItemModel> viewHolder, int position, final SellItemModel model) {
        TextView tvDesc = viewHolder.findViewById(R.id.tv_desc);
        TextView tvPrice = viewHolder.findViewById(R.id.tv_price);
        TextView tvKdCount = viewHolder.findViewById(R.id.tv_kd_count);
        TopRoundImageView ivSell = viewHolder.findViewById(R.id.iv_sell);
        tvDesc.setText(model.getName());
        tvPrice.setText("¥ " + model.getPrice());
        // TextUtils.isEmpty is true for both null and "", so a missing count shows as "0" instead
        // of a blank or "null".
        tvKdCount.setText(TextUtils.isEmpty(model.getHad_seen()) ? "0" : model.getHad_seen());
        // Only the first image is loaded, and only if the list exists and has at least one
        // element.
        if(model.getImgs() != null && model.getImgs().size() > 0) {
            GlideUtil.load(model.getImgs().get(0)).into(ivSell);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemClickCallback(model, v);
            }
        });
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.sell_item_good;
    }
}
