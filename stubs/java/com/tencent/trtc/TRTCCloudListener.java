package com.tencent.trtc;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for the TRTC room listener (served only with native libraries and Tencent's cloud).
 * Every event has an empty default; TRTCCloud calls them on the main thread.
 */
public abstract class TRTCCloudListener
{
    public void onEnterRoom(long result)
    {
    }

    public void onExitRoom(int reason)
    {
    }

    public void onError(int errCode, String errMsg, Bundle extraInfo)
    {
    }

    public void onRemoteUserLeaveRoom(String userId, int reason)
    {
    }

    public void onSwitchRole(int errCode, String errMsg)
    {
    }

    public void onUserAudioAvailable(String userId, boolean available)
    {
    }

    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume)
    {
    }
}
