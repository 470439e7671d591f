/*
 * Recycler adapter that fills item_chat_home rows from category models with an icon, a name and an
 * unread badge, and passes row taps to the item click callback.
 */
package com.raltedex.live.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.ClassifyBean;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.im.appview.unread.UnreadView;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

public class LiveChatHomeAdapter extends FSimpleRecyclerAdapter<ClassifyBean>
{
    @Override
    public void onBindData(final FRecyclerViewHolder<ClassifyBean> holder, final int position, final ClassifyBean model)
    {
        ImageView iv_icon = holder.findViewById(R.id.iv_icon);
        TextView tv_name = holder.findViewById(R.id.tv_name);
        UnreadView uv_unread = holder.findViewById(R.id.tv_unread);
        GlideUtil.load(model.getIcon()).into(iv_icon);
        tv_name.setText(model.getName());

        // A have_read value of 1 shows the badge; any other value hides it, which also clears a
        // badge left on a recycled row.
        if (model.getHave_read() == 1)
        {
            uv_unread.setVisibility(View.VISIBLE);
        } else
        {
            uv_unread.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Reports the bound model together with the row's item view to the click callback.
                getCallbackHolder().notifyItemClickCallback(model, holder.itemView);
            }
        });

    }

    @Override
    public int getLayoutId(ViewGroup parent, int position)
    {
        return R.layout.item_chat_home;
    }
}
