package com.tencent.rtmp;

import android.os.Bundle;

/**
 * Stand-in for the Tencent live SDK play listener (the served LiteAV SDK needs its native
 * libraries and Tencent's cloud, which the host here can't give).
 */
public interface ITXLivePlayListener
{
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
