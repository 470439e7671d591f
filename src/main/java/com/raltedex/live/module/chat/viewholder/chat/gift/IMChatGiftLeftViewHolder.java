/*
 * Left-hand gift row. The shared gift binding loads the icon, then this class shows the gift's
 * to-message in tv_msg. Taps on rl_send_content are forwarded to the base Callback's onClick with
 * the current message.
 */
package com.raltedex.live.module.chat.viewholder.chat.gift;

import android.view.View;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateGift;
import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.sd.lib.adapter.annotation.ASuperViewHolder;

@ASuperViewHolder(layoutName = "chat_item_private_chat_gift_left")
public class IMChatGiftLeftViewHolder extends IMChatGiftViewHolder<IMChatGiftLeftViewHolder.Model>
{
    private View rl_send_content;

    public IMChatGiftLeftViewHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        rl_send_content = findViewById(R.id.rl_send_content);
    }

    @Override
    public void onBindData(int position, final Model model)
    {
        super.onBindData(position, model);
        final CustomMsgPrivateGift customMsgPrivateGift = model.getSource().getData();
        // tv_msg is found in IMChatGiftViewHolder.onCreate, so super.onCreate must run before any
        // bind.
        tv_msg.setText(customMsgPrivateGift.getTo_msg());

        // The listener is replaced on every bind, so after recycling it reports the message now
        // shown rather than an earlier one.
        rl_send_content.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mCallbackHolderBase.get().onClick(model.getSource(), v);
            }
        });
    }

    public static class Model extends IMChatViewHolder.Model
    {
    }
}
