/*
 * Implements the editor's music controls by forwarding each call to a TXVideoEditer and logging
 * it. The last volume is kept locally so it can be read back. The owning edit SDK supplies the
 * start time used to line new music up with the current clip.
 */
package com.raltedex.live.module.smv.record.sdk.impl;

import android.text.TextUtils;

import com.raltedex.live.module.log.EditSDKLogger;
import com.raltedex.live.module.smv.record.sdk.IEditBGM;
import com.raltedex.live.module.smv.record.sdk.IEditVideoSDK;
import com.sd.lib.log.FLogger;
import com.tencent.ugc.TXVideoEditer;

public class TCEditBGM implements IEditBGM
{
    private final TXVideoEditer mEditer;
    private final IEditVideoSDK mVideoSDK;

    /**
     * Last volume on the caller's integer scale, before division by 100. It is 0 until
     * setBGMVolume is first called.
     */
    private int mBGMVolume;

    public TCEditBGM(TXVideoEditer editer, IEditVideoSDK videoSDK)
    {
        mEditer = editer;
        mVideoSDK = videoSDK;
    }

    @Override
    public void setBGMPath(String path)
    {
        FLogger.get(EditSDKLogger.class).info("setBGMPath: " + path);

        mEditer.setBGM(path);

        // A null or empty path skips the alignment. Otherwise the music is placed at the edit
        // SDK's start time, so a clip starting at 3000 starts the music at 3000.
        if (!TextUtils.isEmpty(path))
        {
            setBGMAtVideoTime(mVideoSDK.getStartTime());
        }
    }

    @Override
    public void setBGMVolume(int volume)
    {
        FLogger.get(EditSDKLogger.class).info("setBGMVolume: " + volume);

        // The editor takes a fraction, so the float divisor turns 50 into 0.5f and 100 into 1.0f
        // instead of truncating to 0 or 1.
        mEditer.setBGMVolume(volume / 100f);
        mBGMVolume = volume;
    }

    @Override
    public void setBGMLoop(boolean isLoop)
    {
        FLogger.get(EditSDKLogger.class).info("setBGMLoop: " + isLoop);

        mEditer.setBGMLoop(isLoop);
    }

    @Override
    public void setBGMTime(long bgmStartTime, long bgmEndTime)
    {
        FLogger.get(EditSDKLogger.class).info("setBGMTime start:" + bgmStartTime + " end:" + bgmEndTime);

        // A zero or negative end means no end. It is replaced by 1000 * 60 * 60 = 3,600,000 so the
        // editor always gets a bounded range.
        if (bgmEndTime <= 0)
        {
            bgmEndTime = 1000 * 60 * 60;
        }
        mEditer.setBGMStartTime(bgmStartTime, bgmEndTime);
    }

    @Override
    public void setBGMAtVideoTime(long presentationTimeMs)
    {
        FLogger.get(EditSDKLogger.class).info("setBGMAtVideoTime:" + presentationTimeMs);

        mEditer.setBGMAtVideoTime(presentationTimeMs);
    }

    @Override
    public int getBGMVolume()
    {
        // Returns the stored value rather than querying the editor, so it reflects only calls made
        // through this object.
        return mBGMVolume;
    }
}
