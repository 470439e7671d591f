/*
 * Binds a text chat message into the left-aligned layout named in the annotation. Finding views,
 * setting the text and handling long presses all come from the shared text holder base.
 */
package com.raltedex.live.module.chat.viewholder.chat.text;

import android.view.View;

import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.sd.lib.adapter.annotation.ASuperViewHolder;

@ASuperViewHolder(layoutName = "chat_item_private_chat_text_left")
public class IMChatTextLeftViewHolder extends IMChatTextViewHolder<IMChatTextLeftViewHolder.Model>
{
    public IMChatTextLeftViewHolder(View itemView)
    {
        super(itemView);
    }

    /**
     * Adds no fields; it serves as this holder's own model type argument.
     */
    public static class Model extends IMChatViewHolder.Model
    {
    }
}
