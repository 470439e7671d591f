/*
 * Tells whether the stored logged-in user is a society leader, based on that user's chieftain
 * flag.
 */
package com.raltedex.stream_impl.society;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.society.stream.SocietyStreamIsLeaderGetter;
import com.raltedex.module_common.dao.UserModelDao;
import com.sd.lib.stream.FStream;

public class SocietyStreamIsLeaderGetterImpl implements SocietyStreamIsLeaderGetter
{
    /**
     * 当前登录用户是否公会会长
     */
    @Override
    public boolean societyIsLeader()
    {
        final UserModel user = UserModelDao.query();
        // With no stored user the answer is false, and only a flag value of exactly 1 gives true.
        return user != null && user.getSociety_chieftain() == 1;
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> cls)
    {
        return null;
    }
}
