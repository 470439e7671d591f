/*
 * Right-hand image message row bound to chat_item_private_chat_image_right. All binding comes from
 * IMChatImageViewHolder, and the empty Model gives this layout a distinct model type.
 */
package com.raltedex.live.module.chat.viewholder.chat.image;

import android.view.View;

import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.sd.lib.adapter.annotation.ASuperViewHolder;

@ASuperViewHolder(layoutName = "chat_item_private_chat_image_right")
public class IMChatImageRightViewHolder extends IMChatImageViewHolder<IMChatImageRightViewHolder.Model>
{
    public IMChatImageRightViewHolder(View itemView)
    {
        super(itemView);
    }

    public static class Model extends IMChatViewHolder.Model
    {
    }
}
