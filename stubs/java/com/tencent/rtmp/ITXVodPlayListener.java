package com.tencent.rtmp;

import android.os.Bundle;

/**
 * Stand-in for the Tencent video-on-demand play listener (the served LiteAV SDK needs its native
 * libraries, which the host here can't give).
 */
public interface ITXVodPlayListener
{
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
