package com.raltedex.live.module.common.stream;

import android.app.Activity;

import com.raltedex.live.module.common.model.JoinLiveData;
import com.sd.lib.stream.FStream;

/**
 * 进入直播间
 */
public interface ComStreamJoinLive extends FStream
{
    ComStreamJoinLive DEFAULT = new ProxyBuilder().build(ComStreamJoinLive.class);

    void comJoinLive(Activity activity, JoinLiveData data);
}
