/*
 * Binds fan notification rows: nickname, time, avatar, an unread marker and a follow button whose
 * selected state, text, color and background follow has_focus. onCreateVHolder inflates the row
 * and the holder resolves its views once; onBindData fills them and wires listeners on each bind.
 * A row tap and a follow-button tap both go to the CallBack from setCallBack with the model and
 * its bind-time position, and are ignored while no CallBack is set; long presses go through the
 * base adapter's callback holder.
 */
package com.raltedex.live.module.msg.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.model.MessageListBean;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.libcore.view.CircleImageView;

/**
 * 粉丝列表
 */
public class MsgFanAdapter extends FRecyclerAdapter<MessageListBean>
{
    public MsgFanAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public FRecyclerViewHolder<MessageListBean> onCreateVHolder(ViewGroup viewGroup, int viewType)
    {
        return new ViewHolder(R.layout.msg_item_fan, viewGroup);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<MessageListBean> holder, final int position, final MessageListBean model)
    {
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tv_nickname.setText(model.getNick_name());
        viewHolder.tv_time.setText(model.getTime_desc());
        GlideUtil.load(model.getHead_image()).into(viewHolder.iv_headimage);

        // Set in both branches so a reused holder never keeps the prior row's marker; INVISIBLE
        // keeps the marker's space in the layout.
        if (model.getIs_read() == 1)
        {
            viewHolder.iv_is_read.setVisibility(View.INVISIBLE);
        } else
        {
            viewHolder.iv_is_read.setVisibility(View.VISIBLE);
        }

        // Each branch sets all four of selected state, text, text color and background, so a
        // reused row switching between followed and not followed keeps nothing from the previous
        // row.
        if (model.getHas_focus() == 1)
        {
            // 已关注
            viewHolder.tv_isFollow.setSelected(true);
            viewHolder.tv_isFollow.setText(getContext().getString(R.string.smv_msg_fan_text_2));
            viewHolder.tv_isFollow.setTextColor(getContext().getResources().getColor(R.color.res_text_gray_s));
            viewHolder.tv_isFollow.setBackgroundResource(R.drawable.ic_follow_hl);
        } else
        {
            // 未关注
            viewHolder.tv_isFollow.setSelected(false);
            viewHolder.tv_isFollow.setText(getContext().getString(R.string.smv_msg_fan_text_1));
            viewHolder.tv_isFollow.setTextColor(getContext().getResources().getColor(R.color.res_main_color));
            viewHolder.tv_isFollow.setBackgroundResource(R.drawable.ic_follow_nor);
        }

        // A tap anywhere on the row is reported through onClickHeadImage; position is the index
        // this row had when it was bound.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallBack == null)
                {
                    return;
                }

                mCallBack.onClickHeadImage(model, position);
            }
        });

        // The boolean from the callback holder tells Android whether the long press was consumed.
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                return getCallbackHolder().notifyItemLongClickCallback(model, v);
            }
        });

        // With its own listener the button takes the tap itself, so pressing it fires
        // onClickFollow rather than the row's listener.
        viewHolder.tv_isFollow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallBack == null)
                {
                    return;
                }

                mCallBack.onClickFollow(model, position);
            }
        });
    }

    /**
     * Resolves its views once in onCreate; its onBindData stays empty since the adapter fills the
     * views.
     */
    private static class ViewHolder extends FRecyclerViewHolder<MessageListBean>
    {

        private CircleImageView iv_headimage;
        private TextView tv_nickname;
        private TextView tv_time;
        private TextView tv_isFollow;
        private ImageView iv_is_read;

        private ViewHolder(int layoutId, ViewGroup parent)
        {
            super(layoutId, parent);
        }

        @Override
        public void onCreate()
        {
            tv_nickname = findViewById(R.id.tv_msg_fan_nick_name);
            tv_time = findViewById(R.id.tv_msg_fan_time);
            tv_isFollow = findViewById(R.id.tv_msg_fan_isfollow);
            iv_headimage = findViewById(R.id.iv_msg_fan_head_image);
            iv_is_read = findViewById(R.id.iv_is_read);
        }

        @Override
        public void onBindData(int position, MessageListBean model)
        {

        }
    }

    private CallBack mCallBack;

    public void setCallBack(CallBack callBack)
    {
        mCallBack = callBack;
    }

    /**
     * Both methods receive the model and the position it was bound at, and are only reached after
     * setCallBack has set a non-null CallBack.
     */
    public interface CallBack
    {
        void onClickHeadImage(MessageListBean model, int position);

        void onClickFollow(MessageListBean model, int position);
    }
}
