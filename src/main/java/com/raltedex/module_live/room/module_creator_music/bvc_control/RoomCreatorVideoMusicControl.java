/*
 * Sets up the shared creator-music base control for video rooms, taking its audio manager from the
 * Tencent push SDK instance and its effects settings from the video sound-effects config.
 */
package com.raltedex.module_live.room.module_creator_music.bvc_control;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.livesdk.audio.IAudioManager;
import com.raltedex.live.module.livesdk.tencent.push.TCPushSDK;
import com.raltedex.module_live.room.module_creator_music.model.BaseMusicEffectsConfig;
import com.raltedex.module_live.room.module_creator_music.model.LiveVideoSoundEffectsConfig;

public class RoomCreatorVideoMusicControl extends BaseCreatorMusicControl
{
    public RoomCreatorVideoMusicControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected IAudioManager provideAudioManager()
    {
        return TCPushSDK.getInstance().getAudioManager();
    }

    /**
     * Obtained the same way as the config in RoomCreatorMusicControl.
     */
    @Override
    protected BaseMusicEffectsConfig provideMusicEffectsConfig()
    {
        return LiveVideoSoundEffectsConfig.get();
    }
}
