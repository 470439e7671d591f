package com.raltedex.live.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.model.LiveConversationListModel;
import com.raltedex.live.module.common.glide.RequestOptionsDefault;
import com.raltedex.live.module.common.glide.RequestOptionsHeadImage;
import com.raltedex.live.module.common.utils.CommonUtils;
import com.raltedex.live.module.im.appview.unread.UnreadView;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.context.FContext;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;

public class LiveChatConversationAdapter extends FSimpleRecyclerAdapter<LiveConversationListModel>
{

    @Override
    public void onBindData(FRecyclerViewHolder<LiveConversationListModel> holder, final int position, final LiveConversationListModel model)
    {
        ImageView civ_v_icon = holder.findViewById(R.id.civ_v_icon);
        ImageView iv_v_icon = holder.findViewById(R.id.iv_v_icon);
        // Reset for a recycled holder. The v_icon check below sets the final state.
        FViewUtil.setVisibility(civ_v_icon, View.GONE);
        ImageView civ_head_image = holder.findViewById(R.id.civ_head_image);
        TextView tv_nick_name = holder.findViewById(R.id.tv_nick_name);
        TextView tv_content = holder.findViewById(R.id.tv_content);
        ImageView iv_global_male = holder.findViewById(R.id.iv_global_male);
        ImageView iv_rank = holder.findViewById(R.id.iv_rank);
        TextView tv_time = holder.findViewById(R.id.tv_time);
        UnreadView uv_unread = holder.findViewById(R.id.tv_unread);

        tv_time.setText(model.getTimeFormat());
        tv_content.setText(model.getText());

        if (model.getUnreadNum() > 0)
        {
            uv_unread.setVisibility(View.VISIBLE);
        } else
        {
            uv_unread.setVisibility(View.GONE);
        }

        // Unread is drawn as a fixed 8dp dot. Only its visibility follows getUnreadNum, and the
        // count itself is not shown.
        FViewUtil.setSize(uv_unread, FResUtil.dp2px(8), FResUtil.dp2px(8));
        tv_nick_name.setText(model.getNick_name());
        iv_global_male.setImageResource(CommonUtils.getImageGender(model.getSex()));
        iv_rank.setImageResource(CommonUtils.getImageLevel(model.getUser_level()));
        Glide.with(FContext.get())
                .load(model.getHead_image())
                .apply(new RequestOptionsHeadImage())
                .into(civ_head_image);
        if (!TextUtils.isEmpty(model.getV_icon()))
        {
            // The first row with an empty peer is the global conversation. It hides the gender
            // icon and shows the V icon in iv_v_icon instead of the round civ_v_icon.
            if (position == 0 && TextUtils.isEmpty(model.getPeer()))
            {
                FViewUtil.setVisibility(iv_global_male, View.GONE);
                FViewUtil.setVisibility(civ_v_icon, View.GONE);
                FViewUtil.setVisibility(iv_v_icon, View.VISIBLE);
                Glide.with(FContext.get())
                        .load(model.getV_icon())
                        .apply(new RequestOptionsDefault())
                        .into(iv_v_icon);
            } else
            {
                FViewUtil.setVisibility(civ_v_icon, View.VISIBLE);
                FViewUtil.setVisibility(iv_v_icon, View.GONE);
                Glide.with(FContext.get())
                        .load(model.getV_icon())
                        .apply(new RequestOptionsDefault())
                        .into(civ_v_icon);
            }

        } else
        {
            FViewUtil.setVisibility(civ_v_icon, View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                getCallbackHolder().notifyItemClickCallback(model, view);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                //首个元素为全局会话 -> return false
                if (position == 0 && TextUtils.isEmpty(model.getPeer())) return false;
                // Other rows always consume the long press, whatever the callback does. This
                // differs from the click, which only notifies.
                getCallbackHolder().notifyItemLongClickCallback(model, v);
                return true;
            }
        });
    }

    @Override
    public int getLayoutId(ViewGroup parent, int position)
    {
        return R.layout.item_chat_conversation;
    }
}
