/*
 * Binds user menu entries to the item_user_menu row layout. Each row shows the entry's icon
 * resource through GlideUtil and its name. A tap on the row is reported to the adapter's
 * item-click callback with that entry and the tapped view.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.UserMenuModel;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

public class UserMenuAdapter extends FSimpleRecyclerAdapter<UserMenuModel>
{
    public UserMenuAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<UserMenuModel> holder, int position, final UserMenuModel model)
    {
        ImageView ivIcon = (ImageView) holder.findViewById(R.id.iv_icon);
        TextView tvName = (TextView) holder.findViewById(R.id.tv_name);

        GlideUtil.load(model.getResIcon()).into(ivIcon);
        tvName.setText(model.getName());

        // The listener is replaced on every bind, so a recycled row always reports the entry it
        // currently shows.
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
        return R.layout.item_user_menu;
    }
}
