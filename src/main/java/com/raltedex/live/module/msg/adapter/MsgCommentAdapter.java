/*
 * Binds comment notification rows: each MessageListBean fills an avatar, nickname, time, a second
 * image and the comment text, in which at most one mentioned user id is swapped for that user's
 * nickname. onCreateVHolder inflates the row and the holder looks up its views once; onBindData
 * then fills those views and attaches listeners on every bind. Row taps and long presses go
 * through the base adapter's callback holder, while avatar taps go to the CallBack given to
 * setCallBack.
 */
package com.raltedex.live.module.msg.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.model.SMVCommentAtUserModel;
import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.model.MessageListBean;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.libcore.view.CircleImageView;

import java.util.List;

/**
 * 评论列表
 */
public class MsgCommentAdapter extends FRecyclerAdapter<MessageListBean>
{
    public MsgCommentAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public FRecyclerViewHolder<MessageListBean> onCreateVHolder(ViewGroup viewGroup, int viewType)
    {
        return new ViewHolder(R.layout.msg_item_comment, viewGroup);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<MessageListBean> holder, int position, final MessageListBean model)
    {
        // The cast holds because onCreateVHolder only ever creates this ViewHolder type.
        final ViewHolder viewHolder = (ViewHolder) holder;
        GlideUtil.load(model.getHead_image()).into(viewHolder.iv_headimage);
        viewHolder.tv_nickname.setText(model.getNick_name());
        viewHolder.tv_time.setText(model.getTime_desc());
        GlideUtil.load(model.getPhoto_image()).into(viewHolder.iv_vicon);

        // content is a local String, so the replacement below changes only what is displayed,
        // never the model's own content.
        String content = model.getContent();

        List<SMVCommentAtUserModel> at_user_list = model.getAt_user_list();

        // A null or empty list skips the scan and the raw content is shown.
        if (at_user_list != null && at_user_list.size() > 0)
        {
            // 只替换第一个出现在内容中的用户id
            for (SMVCommentAtUserModel item : at_user_list)
            {
                String user_id = item.getUser_id();
                String nick_name = item.getNick_name();

                // Example: content "hi 42" with at_user_list [(42, Ann), (7, Bo)] matches 42
                // first, String.replace turns every "42" into "Ann", and the break leaves 7
                // unchecked, giving "hi Ann".
                if (content.contains(user_id))
                {
                    content = content.replace(user_id, nick_name);
                    break;
                }
            }
        }
        viewHolder.tv_content.setText(content);

        // Both branches set visibility because a reused holder keeps the previous row's state;
        // INVISIBLE rather than GONE keeps the marker's space in the layout.
        if (model.getIs_read() == 1)
        {
            viewHolder.iv_is_read.setVisibility(View.INVISIBLE);
        } else
        {
            viewHolder.iv_is_read.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on each bind so they capture this row's model, not the one the
        // holder showed before.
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
                // The returned value tells Android whether the long press was consumed.
                return getCallbackHolder().notifyItemLongClickCallback(model, v);
            }
        });

        viewHolder.iv_headimage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Avatar taps are dropped until setCallBack has supplied a listener.
                if (mCallBack == null)
                {
                    return;
                }

                mCallBack.clickHeadImage(model);
            }
        });
    }

    /**
     * Views are found once in onCreate; its own onBindData is empty because the adapter's
     * onBindData does all filling.
     */
    private static class ViewHolder extends FRecyclerViewHolder<MessageListBean>
    {
        private CircleImageView iv_headimage;
        private TextView tv_nickname;
        private TextView tv_content;
        private TextView tv_time;
        private ImageView iv_vicon;
        private ImageView iv_is_read;

        private ViewHolder(int layoutId, ViewGroup parent)
        {
            super(layoutId, parent);
        }

        @Override
        public void onCreate()
        {
            tv_nickname = findViewById(R.id.tv_msg_comment_nick_name);
            tv_content = findViewById(R.id.tv_msg_comment_content);
            tv_time = findViewById(R.id.tv_msg_comment_time);
            iv_headimage = findViewById(R.id.iv_msg_comment_head_image);
            iv_vicon = findViewById(R.id.iv_msg_comment_v_icon);
            iv_is_read = findViewById(R.id.iv_is_read);
        }

        @Override
        public void onBindData(int position, MessageListBean model)
        {

        }
    }

    /**
     * Receives avatar taps; each setCallBack call replaces it, and null turns those taps off.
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
