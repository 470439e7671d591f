/*
 * Right-hand gift row. After the shared gift binding, it shows the gift's from-message in tv_msg
 * and its from-score in tv_score. It adds no click handling beyond the base class.
 */
package com.raltedex.live.module.chat.viewholder.chat.gift;

import android.view.View;
import android.widget.TextView;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateGift;
import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.sd.lib.adapter.annotation.ASuperViewHolder;

@ASuperViewHolder(layoutName = "chat_item_private_chat_gift_right")
public class IMChatGiftRightViewHolder extends IMChatGiftViewHolder<IMChatGiftRightViewHolder.Model>
{
    /**
     * Looked up in onCreate. It stays null until onCreate has run, so binding before then would
     * fail.
     */
    public TextView tv_score;

    public IMChatGiftRightViewHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        tv_score = findViewById(R.id.tv_score);
    }

    @Override
    public void onBindData(int position, final Model model)
    {
        super.onBindData(position, model);
        final CustomMsgPrivateGift customMsgPrivateGift = model.getSource().getData();
        // The base gift class sets no text on tv_msg, so the left and right subclasses each choose
        // which message is shown.
        tv_msg.setText(customMsgPrivateGift.getFrom_msg());

        tv_score.setText(customMsgPrivateGift.getFrom_score());
    }

    public static class Model extends IMChatViewHolder.Model
    {
    }
}
