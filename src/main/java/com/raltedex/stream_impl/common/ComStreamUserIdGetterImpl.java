/*
 * Implements the user-id stream by returning the id that UserModelDao holds for the stored user.
 */
package com.raltedex.stream_impl.common;

import com.raltedex.live.module.common.stream.ComStreamUserIdGetter;
import com.raltedex.module_common.dao.UserModelDao;
import com.sd.lib.stream.FStream;

public class ComStreamUserIdGetterImpl implements ComStreamUserIdGetter
{
    @Override
    public String comGetUserId()
    {
        return UserModelDao.getUserId();
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> clazz)
    {
        return null;
    }
}
