/*
 * Gives the stored user model on demand and fetches a user's info from the server.
 * comRequestUserInfo sends the request through CommonInterface and maps the reply: a successful
 * status passes the user on, and otherwise the status and error text go to onError.
 */
package com.raltedex.stream_impl.common;

import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.stream.ComStreamUserInfoGetter;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_common.dao.UserModelDao;
import com.sd.lib.stream.FStream;
import com.sd.libcore.utils.FCommonCallback;

public class ComStreamUserInfoGetterImpl implements ComStreamUserInfoGetter
{
    @Override
    public UserModel comGetUserInfo()
    {
        // Reads the locally stored user; no network call is made.
        return UserModelDao.query();
    }

    @Override
    public void comRequestUserInfo(String userId, final FCommonCallback<UserModel> callback)
    {
        CommonInterface.requestUserInfo(userId, new AppRequestCallback<App_userinfoActModel>()
        {
            @Override
            public void onSuccess()
            {
                // A reply can arrive and still report failure; isOk chooses between success and
                // error, and a null callback skips both.
                if (getActModel().isOk())
                {
                    if (callback != null)
                    {
                        callback.onSuccess(getActModel().getUser());
                    }
                } else if (callback != null)
                {
                    callback.onError(getActModel().getStatus(), getActModel().getError());
                }
            }

            @Override
            public void onError(Exception e)
            {
                // The base handler runs first, then the caller gets -1 and the exception text.
                super.onError(e);
                if (callback != null)
                {
                    callback.onError(-1, String.valueOf(e));
                }
            }
        });
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> clazz)
    {
        return null;
    }
}
