/*
 * Handles a finished login by storing the user through UserModelDao and then starting IM login.
 */
package com.raltedex.stream_impl.login;

import android.app.Activity;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.im.utils.IMBusiness;
import com.raltedex.live.module.login.stream.LoginStreamHandler;
import com.raltedex.module_common.dao.UserModelDao;
import com.sd.lib.stream.FStream;

public class LoginStreamHandlerImpl implements LoginStreamHandler
{
    /**
     * 保存登录用户，再登录IM
     */
    @Override
    public void loginSuccess(Activity activity, UserModel user)
    {
        // The user is stored before IM login starts; insertOrUpdate replaces a stored user rather
        // than adding a second record.
        UserModelDao.insertOrUpdate(user);
        IMBusiness.login();
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> cls)
    {
        return null;
    }
}
