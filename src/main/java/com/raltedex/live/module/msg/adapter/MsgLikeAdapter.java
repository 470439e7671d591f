/*
 * Binds like notification rows: nickname, time, avatar, a second image and an unread marker taken
 * from each MessageListBean. onCreateVHolder inflates the row and the holder resolves its views
 * once; onBindData fills them and attaches listeners on every bind. Avatar taps go to the CallBack
 * from setCallBack and are ignored while none is set, whereas row taps and long presses go through
 * the base adapter's callback holder.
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

public class MsgLikeAdapter extends FRecyclerAdapter<MessageListBean>
{
    public MsgLikeAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public FRecyclerViewHolder<MessageListBean> onCreateVHolder(ViewGroup viewGroup, int viewType)
    {
        return new ViewHolder(R.layout.msg_item_like, viewGroup);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<MessageListBean> holder, int position, final MessageListBean model)
    {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_nickname.setText(model.getNick_name());
        viewHolder.tv_time.setText(model.getTime_desc());
        GlideUtil.load(model.getHead_image()).into(viewHolder.iv_headimage);
        GlideUtil.load(model.getPhoto_image()).into(viewHolder.iv_vicon);

        // Both branches run so a reused holder never keeps the prior row's marker; INVISIBLE keeps
        // the marker's space so the row does not reflow.
        if (model.getIs_read() == 1)
        {
            viewHolder.iv_isread.setVisibility(View.INVISIBLE);
        } else
        {
            viewHolder.iv_isread.setVisibility(View.VISIBLE);
        }

        // The avatar's own listener takes the tap, so pressing the avatar reports clickHeadImage
        // instead of a row click.
        viewHolder.iv_headimage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallBack == null)
                {
                    return;
                }

                mCallBack.clickHeadImage(model);
            }
        });

        // Set on each bind so the callback receives this row's model.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getCallbackHolder().notifyItemClickCallback(model, v);
            }
        });

        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                // The boolean tells Android whether the long press was consumed.
                return getCallbackHolder().notifyItemLongClickCallback(model, v);
            }
        });
    }

    /**
     * Resolves its views once in onCreate; its onBindData is empty because the adapter's
     * onBindData fills everything.
     */
    private static class ViewHolder extends FRecyclerViewHolder<MessageListBean>
    {
        private CircleImageView iv_headimage;
        private TextView tv_nickname;
        private TextView tv_time;
        private ImageView iv_isread;
        private ImageView iv_vicon;

        private ViewHolder(int layoutId, ViewGroup parent)
        {
            super(layoutId, parent);
        }

        @Override
        public void onCreate()
        {
            tv_nickname = findViewById(R.id.tv_msg_like_nick_name);
            tv_time = findViewById(R.id.tv_msg_like_time);
            iv_headimage = findViewById(R.id.iv_msg_like_head_image);
            iv_isread = findViewById(R.id.iv_msg_like_is_read);
            iv_vicon = findViewById(R.id.iv_msg_like_v_icon);
        }

        @Override
        public void onBindData(int position, MessageListBean model)
        {

        }
    }


    /**
     * Null until setCallBack is called; a later call replaces the earlier listener.
     */
    private CallBack mCallBack;

    public void setCallBack(CallBack callBack)
    {
        mCallBack = callBack;
    }

    public interface CallBack
    {
        void clickHeadImage(MessageListBean model);
    }
}
