/*
 * Stream interface through which party code reaches the room's audio manager.
 */
package com.raltedex.module_live_party.module_party.stream;

import com.raltedex.live.module.livesdk.audio.IAudioManager;
import com.sd.lib.stream.FStream;

public interface StreamPartySDK extends FStream
{
    IAudioManager getAudioManager();
}
