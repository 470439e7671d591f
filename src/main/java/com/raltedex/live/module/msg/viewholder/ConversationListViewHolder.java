/*
 * Binds one ConversationListModel to a conversation row: time, preview text, nickname, gender and
 * level icons, avatar, an optional v_icon image and an unread badge tied to the peer. If the model
 * still lacks a nickname, binding starts the model's fill task. When the profile arrives, the row
 * is found again by its model and refreshed so the new nickname and avatar appear. Clicks and long
 * clicks go to the adapter's callback holder with the bound model.
 */
package com.raltedex.live.module.msg.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.module.common.glide.RequestOptionsHeadImage;
import com.raltedex.live.module.common.utils.CommonUtils;
import com.raltedex.live.module.im.appview.unread.IMC2CSingleUnreadView;
import com.raltedex.live.module.log.MsgLogger;
import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.model.ConversationListModel;
import com.sd.lib.adapter.annotation.ASuperViewHolder;
import com.sd.lib.adapter.viewholder.FSuperRecyclerViewHolder;
import com.sd.lib.context.FContext;
import com.sd.lib.log.FLogger;
import com.sd.lib.reqdata.RequestDataTask;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;

@ASuperViewHolder(layoutName = "msg_item_chat_conversation")
public class ConversationListViewHolder extends FSuperRecyclerViewHolder<ConversationListModel>
{
    private ImageView civ_head_image;
    private ImageView civ_v_icon;
    private TextView tv_nick_name;
    private TextView tv_content;
    private TextView tv_time;
    private IMC2CSingleUnreadView view_unread;
    private ImageView iv_global_male;
    private ImageView iv_rank;

    public ConversationListViewHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    protected void onCreate()
    {
        civ_v_icon = findViewById(R.id.civ_v_icon);
        civ_head_image = findViewById(R.id.civ_head_image);
        tv_nick_name = findViewById(R.id.tv_nick_name);
        tv_content = findViewById(R.id.tv_content);
        tv_time = findViewById(R.id.tv_time);
        view_unread = findViewById(R.id.view_unread);
        iv_global_male = findViewById(R.id.iv_global_male);
        iv_rank = findViewById(R.id.iv_rank);
    }

    @Override
    protected void onBindData(int position, final ConversationListModel model)
    {
        tv_time.setText(model.getTimeFormat());
        tv_content.setText(model.getText());
        // The badge receives only the peer id, not the model's unreadNum.
        view_unread.setPeer(model.getPeer());

        // Fixes the badge at 8dp by 8dp on every bind.
        FViewUtil.setSize(view_unread, FResUtil.dp2px(8), FResUtil.dp2px(8));
        tv_nick_name.setText(model.getNick_name());
        iv_global_male.setImageResource(CommonUtils.getImageGender(model.getSex()));
        iv_rank.setImageResource(CommonUtils.getImageLevel(model.getUser_level()));
        Glide.with(FContext.get())
                .load(model.getHead_image())
                .apply(new RequestOptionsHeadImage())
                .into(civ_head_image);

        // Both branches set visibility, so a recycled row never keeps the previous model's icon.
        if (!TextUtils.isEmpty(model.getV_icon()))
        {
            civ_v_icon.setVisibility(View.VISIBLE);
            Glide.with(FContext.get())
                    .load(model.getV_icon())
                    .into(civ_v_icon);
        } else
        {
            civ_v_icon.setVisibility(View.GONE);
        }

        // Null when the nickname is already present; otherwise it is the same task instance for
        // this model, which ignores execute while running or after success, so rebinding sends no
        // duplicate request.
        RequestDataTask requestDataTask = model.getRequestDataTask();
        if (requestDataTask != null)
        {
            requestDataTask.execute(new RequestDataTask.ExecuteCallback()
            {
                @Override
                public void onSuccess(Object object)
                {
                    FLogger.get(MsgLogger.class).info("request user base info onSuccess:" + model.getPeer());
                    // Uses the model's current index rather than the bound position, since the row
                    // may have been recycled or the list changed while the request was in flight.
                    int position = getAdapter().getDataHolder().indexOf(model);
                    getAdapter().notifyItemViewChanged(position);
                }

                @Override
                public void onError(int errorCode, String errorMsg)
                {
                    FLogger.get(MsgLogger.class).severe("request user base info onError:" + model.getPeer());
                }
            });
        }

        // Listeners are set again on each bind so they capture the current model, not one from an
        // earlier bind of this recycled view.
        itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                getCallbackHolder().notifyItemClickCallback(model, itemView);
            }
        });

        itemView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View view)
            {
                getCallbackHolder().notifyItemLongClickCallback(model, itemView);
                // Returning true consumes the long press, so Android does not also deliver a
                // click.
                return true;
            }
        });
    }
}
