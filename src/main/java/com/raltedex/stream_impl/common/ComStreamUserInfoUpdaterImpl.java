/*
 * Starts a user-info refresh by calling start on the shared UserInfoUpdater instance; no stream
 * tag is given.
 */
package com.raltedex.stream_impl.common;

import com.raltedex.live.module.common.stream.ComStreamUserInfoUpdater;
import com.raltedex.module_live.utils.UserInfoUpdater;
import com.sd.lib.stream.FStream;

public class ComStreamUserInfoUpdaterImpl implements ComStreamUserInfoUpdater
{
    @Override
    public void comUpdateUserInfo()
    {
        UserInfoUpdater.getInstance().start();
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> clazz)
    {
        return null;
    }
}
