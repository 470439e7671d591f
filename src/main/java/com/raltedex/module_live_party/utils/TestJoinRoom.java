/*
 * Enters a TRTC room as an anchor using the shared TRTC instance and fixed room parameters. A
 * listener logs the entry result, errors and per-user voice volumes, and it turns on local audio
 * once entry is reported.
 */
package com.raltedex.module_live_party.utils;

import android.os.Bundle;
import android.util.Log;

import com.raltedex.live.module.im.handler.IMLoginHandler;
import com.sd.lib.context.FContext;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;

public class TestJoinRoom
{
    public static final String TAG = TestJoinRoom.class.getSimpleName();

    /**
     * Being synchronized, two threads can't interleave setting the listener and entering the room.
     */
    public static synchronized void joinRoom()
    {
        Log.i(TAG, "joinRoom---------- thread:" + Thread.currentThread().getName());
        final TRTCCloud cloud = TRTCCloud.sharedInstance(FContext.get());

        cloud.setListener(new TRTCCloudListener()
        {
            @Override
            public void onEnterRoom(long result)
            {
                super.onEnterRoom(result);
                Log.i(TAG, "onEnterRoom result:" + result);

                // After entry is reported, local capture starts and every remote stream is
                // unmuted, so the test can both speak and hear.
                cloud.startLocalAudio();
                cloud.muteAllRemoteAudio(false);
            }

            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo)
            {
                super.onError(errCode, errMsg, extraInfo);
                Log.i(TAG, "onError code:" + errCode + " desc:" + errMsg);
            }

            @Override
            public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume)
            {
                super.onUserVoiceVolume(userVolumes, totalVolume);
                Log.i(TAG, "onUserVoiceVolume list:" + userVolumes + " volume:" + totalVolume + "---------------");

                // Logs each user's entry separately so individual volumes can be read alongside
                // the total.
                for (TRTCCloudDef.TRTCVolumeInfo item : userVolumes)
                {
                    Log.i(TAG, "onUserVoiceVolume userId:" + item.userId + " volume:" + item.volume);
                }
            }
        });

        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = 0; // 填入应用的 SDKAppID
        params.userId = String.valueOf(102305);
        // The signature comes from the IM login handler, so it reflects whatever user that handler
        // currently holds.
        params.userSig = IMLoginHandler.getInstance().getUserSig();
        params.role = TRTCCloudDef.TRTCRoleAnchor;
        params.roomId = 1304350;

        // Volume evaluation is switched on before entering, so onUserVoiceVolume reports from the
        // start, every 1000 ms.
        cloud.enableAudioVolumeEvaluation(1000);

        cloud.enterRoom(params, 3);
    }
}
