/*
 * Voice message holder for the left-aligned layout. It supplies the left-facing animated icon
 * shown while its clip plays and the static icon shown otherwise.
 */
package com.raltedex.live.module.chat.viewholder.chat.voice;

import android.view.View;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.sd.lib.adapter.annotation.ASuperViewHolder;

@ASuperViewHolder(layoutName = "chat_item_private_chat_voice_left")
public class IMChatVoiceLeftViewHolder extends IMChatVoiceViewHolder<IMChatVoiceLeftViewHolder.Model>
{
    public IMChatVoiceLeftViewHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    protected int getVoiceGifRes()
    {
        return R.drawable.chat_ic_voice_play_left_gif;
    }

    @Override
    protected int getVoiceStaticRes()
    {
        return R.drawable.chat_ic_voice_play_left;
    }

    /**
     * Adds no fields; it serves as this holder's own model type argument.
     */
    public static class Model extends IMChatViewHolder.Model
    {
    }
}
