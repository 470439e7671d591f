/*
 * Runnable that, when run, sets the push SDK singleton's resolution to VideoResolution.High.
 */
package com.raltedex.module_live.runnable;

import com.raltedex.live.module.livesdk.common.VideoResolution;
import com.raltedex.live.module.livesdk.tencent.push.TCPushSDK;

/**
 * 应用自己的默认推流配置，{@link TCPushSDK#setConfigDefault()}时执行：推高清
 */
public class ConfigPushRunnable implements Runnable
{
    @Override
    public void run()
    {
        TCPushSDK.getInstance().setPushResolution(VideoResolution.High);
    }
}
