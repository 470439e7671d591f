/*
 * Mic and audio switches of a party RTC session; each toggle returns the new state.
 */
package com.raltedex.module_live_party.module_party.bvc_business;

public interface IRoomPartySDKBusiness
{

    boolean isMicEnable();

    boolean isAudioEnable();

    boolean toggleMic();

    boolean toggleAudio();
}
