/*
 * Push quality filled from a net-status bundle by TCQualityParser; each parse overwrites every
 * field.
 */
package com.raltedex.live.module.livesdk.tencent.quality;

import android.os.Bundle;

import com.raltedex.live.module.livesdk.quality.PushQuality;

/**
 * 腾讯推流质量
 */
public class TCPushQuality extends PushQuality
{
    public void parse(Bundle bundle)
    {
        TCQualityParser.parse(bundle, this);
    }
}
