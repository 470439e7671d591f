/*
 * Plays a private-chat voice message on the player shared as PrivateChatView.PLAYER: tapping the
 * voice that is playing stops it, and any other voice replaces the current one and starts fresh.
 */
package com.raltedex.live.module.chat.common;

import android.text.TextUtils;

import com.raltedex.live.module.chat.appview.PrivateChatView;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateVoice;
import com.sd.lib.player.FMediaPlayer;

/**
 * 播放语音消息：点正在播放的语音停止，点别的语音从头播放
 */
public class PlayVoiceManager
{
    private static PlayVoiceManager sInstance;

    public static synchronized PlayVoiceManager getInstance()
    {
        if (sInstance == null)
            sInstance = new PlayVoiceManager();
        return sInstance;
    }

    public void playVoice(CustomMsgPrivateVoice voice)
    {
        final String path = voice.getPath();
        if (TextUtils.isEmpty(path))
            return;

        final FMediaPlayer player = PrivateChatView.PLAYER;
        if (player.isPlaying() && path.equals(player.getDataPath()))
        {
            player.stop();
            return;
        }
        // Stopping before setDataPath resets the shared player, so the new file starts from its
        // beginning.
        player.stop();
        player.setDataPath(path);
        player.start();
    }
}
