/*
 * Pairs a fixed video speed with a changeable display name. The name stays null until setName is
 * called.
 */
package com.raltedex.live.module.smv.record.model;

import com.raltedex.live.module.smv.record.sdk.IVideoSDK;

public class VideoSpeedModel
{
    private final IVideoSDK.VideoSpeed mSpeed;
    private String mName;

    public VideoSpeedModel(IVideoSDK.VideoSpeed speed)
    {
        mSpeed = speed;
    }

    public IVideoSDK.VideoSpeed getSpeed()
    {
        return mSpeed;
    }

    public String getName()
    {
        return mName;
    }

    public void setName(String name)
    {
        mName = name;
    }
}
