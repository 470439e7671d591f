/*
 * Binds one SystemMessageBean to a system message row: time formatted at bind time from
 * create_time, content, name, icon, an optional small icon and an unread dot. Unlike the
 * conversation row, it makes no follow-up request and forwards only clicks, not long clicks.
 */
package com.raltedex.live.module.msg.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.module.common.glide.RequestOptionsHeadImage;
import com.raltedex.live.module.im.appview.unread.UnreadView;
import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.model.SystemMessageBean;
import com.sd.lib.adapter.annotation.ASuperViewHolder;
import com.sd.lib.adapter.viewholder.FSuperRecyclerViewHolder;
import com.sd.lib.context.FContext;
import com.sd.lib.utils.FDateUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;

@ASuperViewHolder(layoutName = "msg_item_chat_system")
public class SystemMessageViewHolder extends FSuperRecyclerViewHolder<SystemMessageBean>
{
    private ImageView iv_v_icon;
    private ImageView civ_head_image;
    private TextView tv_nick_name;
    private TextView tv_content;
    private TextView tv_time;
    private UnreadView view_unread;

    public SystemMessageViewHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    protected void onCreate()
    {
        iv_v_icon = findViewById(R.id.iv_v_icon);
        civ_head_image = findViewById(R.id.civ_head_image);
        tv_nick_name = findViewById(R.id.tv_nick_name);
        tv_content = findViewById(R.id.tv_content);
        tv_time = findViewById(R.id.tv_time);
        view_unread = findViewById(R.id.view_unread);
    }

    @Override
    protected void onBindData(int position, final SystemMessageBean model)
    {
        String timeFormat = FDateUtil.formatDuringFrom(model.getCreate_time());
        tv_time.setText(timeFormat);
        tv_content.setText(model.getContent());
        // The dot shows whenever have_read is above zero and hides for zero or less; both branches
        // set visibility so a recycled row does not keep the previous state.
        if(model.getHave_read()>0){
            view_unread.setVisibility(View.VISIBLE);
        }else{
            view_unread.setVisibility(View.GONE);
        }
        // Fixed at 8dp square, the same size as the conversation row's badge.
        FViewUtil.setSize(view_unread, FResUtil.dp2px(8), FResUtil.dp2px(8));
        tv_nick_name.setText(model.getName());
        Glide.with(FContext.get())
                .load(model.getIcon())
                .apply(new RequestOptionsHeadImage())
                .into(civ_head_image);

        // An empty small_icon hides the view, so a recycled row does not keep an earlier image.
        if (!TextUtils.isEmpty(model.getSmall_icon()))
        {
            iv_v_icon.setVisibility(View.VISIBLE);
            Glide.with(FContext.get())
                    .load(model.getSmall_icon())
                    .into(iv_v_icon);
        } else
        {
            iv_v_icon.setVisibility(View.GONE);
        }

        // Set on each bind so the click reports the current model.
        itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                getCallbackHolder().notifyItemClickCallback(model, itemView);
            }
        });
    }
}
