package com.tencent.rtmp;

import android.os.Bundle;

/**
 * Stand-in for the Tencent live SDK push listener (the served LiteAV SDK needs its native
 * libraries and Tencent's cloud, which the host here can't give).
 */
public interface ITXLivePushListener
{
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
