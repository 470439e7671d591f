/*
 * Binds the message menu: each ClassifyBean shows an icon loaded from its URL, a name and an
 * unread badge, and a tap is passed to the base adapter's item-click callback together with the
 * row view.
 */
package com.raltedex.live.module.msg.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.im.appview.unread.UnreadView;
import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.model.ClassifyBean;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * 消息菜单
 */
public class MsgHomeMenuAdapter extends FSimpleRecyclerAdapter<ClassifyBean>
{
    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.msg_item_chat_menu;
    }

    @Override
    public void onBindData(final FRecyclerViewHolder<ClassifyBean> holder, int position, final ClassifyBean model)
    {
        // Views are looked up on every bind because this simple adapter keeps no custom holder
        // with cached fields.
        ImageView iv_icon = holder.findViewById(R.id.iv_icon);
        TextView tv_name = holder.findViewById(R.id.tv_name);
        UnreadView tv_unread = holder.findViewById(R.id.tv_unread);

        GlideUtil.load(model.getIcon()).into(iv_icon);
        tv_name.setText(model.getName());

        // Only have_read equal to 1 shows the badge; any other value hides it with GONE, which
        // also frees its space.
        if(model.getHave_read() == 1)
        {
            //有消息时才显示
            tv_unread.setVisibility(View.VISIBLE);
        }else
        {
            tv_unread.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getCallbackHolder().notifyItemClickCallback(model, holder.itemView);
            }
        });
    }
}
