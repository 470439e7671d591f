/*
 * Right-hand URL card row bound to chat_item_private_chat_custom_right. All binding comes from
 * IMChatUrlViewHolder, and the empty Model gives this layout a distinct model type.
 */
package com.raltedex.live.module.chat.viewholder.chat.custom;

import android.view.View;

import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.sd.lib.adapter.annotation.ASuperViewHolder;

@ASuperViewHolder(layoutName = "chat_item_private_chat_custom_right")
public class ImChatUrlRightViewHolder extends IMChatUrlViewHolder<ImChatUrlRightViewHolder.Model>
{
    public ImChatUrlRightViewHolder(View itemView)
    {
        super(itemView);
    }

    public static class Model extends IMChatViewHolder.Model
    {
    }
}
