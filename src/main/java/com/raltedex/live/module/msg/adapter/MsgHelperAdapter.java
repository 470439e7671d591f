/*
 * Binds helper message rows whose icon and text depend on the model's type, with the nickname
 * always shown. onBindData first clears the icon, content and time, then fills them per type, and
 * every row tap goes to the base adapter's item-click callback with the model.
 */
package com.raltedex.live.module.msg.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.model.MsgHelperModel;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.libcore.view.CircleImageView;

public class MsgHelperAdapter extends FRecyclerAdapter<MsgHelperModel>
{

    public MsgHelperAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public FRecyclerViewHolder<MsgHelperModel> onCreateVHolder(ViewGroup viewGroup, int viewType)
    {
        return new ViewHolder(R.layout.msg_item_helper, viewGroup);
    }

    @Override
    public void onBindData(final FRecyclerViewHolder<MsgHelperModel> holder, int position, final MsgHelperModel model)
    {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // Clearing first keeps a reused holder from showing the previous row's icon or text; a
        // type other than 1 or 2 ends with no icon, content or time.
        viewHolder.iv_headimage.setImageDrawable(null);
        viewHolder.tv_content.setText(null);
        viewHolder.tv_time.setText(null);

        if (1 == model.getType())
        {
            // 系统消息
            viewHolder.iv_headimage.setImageResource(R.drawable.msg_ic_system);
            viewHolder.tv_content.setText(model.getText());
            // Type 1 gets its icon plus content and time; type 2 below sets only its icon, so its
            // content and time stay empty.
            viewHolder.tv_time.setText(model.getTime());
        } else if (2 == model.getType())
        {
            // 交易消息
            viewHolder.iv_headimage.setImageResource(R.drawable.msg_ic_transaction);
        }

        viewHolder.tv_nickname.setText(model.getNick_name());

        // The listener is set on every bind so it captures this row's model.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                getCallbackHolder().notifyItemClickCallback(model, v);
            }
        });
    }

    /**
     * Views are found once in onCreate; its onBindData is empty because the adapter does the
     * binding.
     */
    private static class ViewHolder extends FRecyclerViewHolder<MsgHelperModel>
    {
        private CircleImageView iv_headimage;
        private TextView tv_nickname;
        private TextView tv_time;
        private TextView tv_content;

        private ViewHolder(int layoutId, ViewGroup parent)
        {
            super(layoutId, parent);
        }

        @Override
        public void onCreate()
        {
            tv_nickname = findViewById(R.id.tv_msg_helper_nick_name);
            tv_content = findViewById(R.id.tv_msg_helper_content);
            tv_time = findViewById(R.id.tv_msg_helper_time);
            iv_headimage = findViewById(R.id.iv_msg_helper_head_image);
        }

        @Override
        public void onBindData(int position, MsgHelperModel model)
        {

        }
    }
}
