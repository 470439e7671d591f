/*
 * Voice message holder for the right-aligned layout. It supplies the right-facing animated icon
 * shown while its clip plays and the static icon shown otherwise.
 */
package com.raltedex.live.module.chat.viewholder.chat.voice;

import android.view.View;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.sd.lib.adapter.annotation.ASuperViewHolder;

@ASuperViewHolder(layoutName = "chat_item_private_chat_voice_right")
public class IMChatVoiceRightViewHolder extends IMChatVoiceViewHolder<IMChatVoiceRightViewHolder.Model>
{
    public IMChatVoiceRightViewHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    public int getVoiceGifRes()
    {
        return R.drawable.chat_ic_voice_play_right_gif;
    }

    @Override
    public int getVoiceStaticRes()
    {
        return R.drawable.chat_ic_voice_play_right;
    }

    /**
     * Adds no fields; it serves as this holder's own model type argument.
     */
    public static class Model extends IMChatViewHolder.Model
    {
    }
}
