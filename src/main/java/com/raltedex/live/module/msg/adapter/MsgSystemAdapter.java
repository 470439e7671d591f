/*
 * Binds system message rows, each showing a SystemMessageModel's content and time description
 * beside a fixed nickname from the msg_system string resource. The holder resolves its views once
 * in onCreate and the adapter's onBindData fills them; these rows get no click listeners.
 */
package com.raltedex.live.module.msg.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.model.SystemMessageModel;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.libcore.view.CircleImageView;

public class MsgSystemAdapter extends FRecyclerAdapter<SystemMessageModel>
{

    public MsgSystemAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public FRecyclerViewHolder<SystemMessageModel> onCreateVHolder(ViewGroup viewGroup, int viewType)
    {
        return new ViewHolder(R.layout.msg_item_system, viewGroup);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<SystemMessageModel> holder, int position, SystemMessageModel model)
    {
        // The cast holds because onCreateVHolder only creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_content.setText(model.getContent());
        viewHolder.tv_time.setText(model.getTime_desc());
        // The nickname comes from resources rather than the model, so every row shows the same
        // label.
        viewHolder.tv_msg_short_video_nick_name.setText(getContext().getString(R.string.msg_system));
    }

    /**
     * Its own onBindData is empty; the adapter's onBindData does all filling through these fields.
     */
    private static class ViewHolder extends FRecyclerViewHolder<SystemMessageModel>
    {
        private CircleImageView iv_msg_short_video_head_image;
        private TextView tv_msg_short_video_nick_name;
        private TextView tv_content;
        private TextView tv_time;

        private ViewHolder(int layoutId, ViewGroup parent)
        {
            super(layoutId, parent);
        }

        @Override
        public void onCreate()
        {
            iv_msg_short_video_head_image = findViewById(R.id.iv_msg_short_video_head_image);
            tv_msg_short_video_nick_name = findViewById(R.id.tv_msg_short_video_nick_name);
            tv_content = findViewById(R.id.tv_msg_short_video_content);
            tv_time = findViewById(R.id.tv_msg_short_video_time);
        }

        @Override
        public void onBindData(int position, SystemMessageModel model)
        {

        }
    }
}
