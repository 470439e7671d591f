/*
 * Party variant of the creator music control: it supplies the base control with the party's audio
 * manager and saved sound-effect settings, and leaves the background-pause hook empty.
 */
package com.raltedex.module_live_party.module_party_music.bvc_control;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.livesdk.audio.IAudioManager;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.module_creator_music.bvc_control.BaseCreatorMusicControl;
import com.raltedex.module_live.room.module_creator_music.model.BaseMusicEffectsConfig;
import com.raltedex.module_live_party.module_party.stream.StreamPartySDK;
import com.raltedex.module_live_party.module_party_music.model.LivePartySoundEffectsConfig;

public class RoomCreatorPartyMusicControl extends BaseCreatorMusicControl
{
    public RoomCreatorPartyMusicControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected IAudioManager provideAudioManager()
    {
        // A StreamPartySDK stream is built under this control's room stream tag, and whatever
        // answers it provides the audio manager.
        return new RoomStreamFactory(getStreamTagRoom()).build(StreamPartySDK.class).getAudioManager();
    }

    @Override
    protected BaseMusicEffectsConfig provideMusicEffectsConfig()
    {
        // Settings are read fresh from the disk cache on each call.
        return LivePartySoundEffectsConfig.get();
    }

    @Override
    protected void pauseForBackground()
    {
        // 退到后台不暂停音乐
    }
}
