/*
 * Left-hand URL card row bound to chat_item_private_chat_custom_left through the annotation. All
 * binding is inherited from IMChatUrlViewHolder, and the empty Model gives this layout its own
 * model type.
 */
package com.raltedex.live.module.chat.viewholder.chat.custom;

import android.view.View;

import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.sd.lib.adapter.annotation.ASuperViewHolder;

@ASuperViewHolder(layoutName = "chat_item_private_chat_custom_left")
public class IMChatUrlLeftViewHolder extends IMChatUrlViewHolder<IMChatUrlLeftViewHolder.Model>
{
    public IMChatUrlLeftViewHolder(View itemView)
    {
        super(itemView);
    }

    public static class Model extends IMChatViewHolder.Model
    {
    }
}
