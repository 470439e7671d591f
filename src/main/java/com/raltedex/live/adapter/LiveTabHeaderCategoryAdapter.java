/*
 * Binds each BigClassifyModel in the list to a row with an icon loaded through GlideUtil and a
 * name label. A tap anywhere on the row is passed to the adapter's item-click callback together
 * with that row's model, so the screen that owns the adapter decides what a category tap does.
 */
package com.raltedex.live.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.BigClassifyModel;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * 首页直播分类item
 */
public class LiveTabHeaderCategoryAdapter extends FSimpleRecyclerAdapter<BigClassifyModel>
{
    @Override
    public void onBindData(FRecyclerViewHolder<BigClassifyModel> holder, int position, final BigClassifyModel model)
    {
        final ImageView iv_icon = holder.findViewById(R.id.iv_icon);
        final TextView tv_name = holder.findViewById(R.id.tv_name);

        GlideUtil.load(model.getIcon()).into(iv_icon);
        tv_name.setText(model.getName());

        // The listener is replaced on every bind, so a recycled row reports the model it shows
        // now, not the one it was first bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getCallbackHolder().notifyItemClickCallback(model, v);
            }
        });
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.view_live_tab_header_category_item;
    }
}
