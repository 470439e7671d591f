/*
 * Play quality filled from a net-status bundle by TCQualityParser; each parse overwrites every
 * field.
 */
package com.raltedex.live.module.livesdk.tencent.quality;

import android.os.Bundle;

import com.raltedex.live.module.livesdk.quality.PlayQuality;

/**
 * 腾讯播放质量
 */
public class TCPlayQuality extends PlayQuality
{
    public void parse(Bundle bundle)
    {
        TCQualityParser.parse(bundle, this);
    }
}
