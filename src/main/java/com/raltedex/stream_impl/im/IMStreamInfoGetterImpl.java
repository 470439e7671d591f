/*
 * Implements the IM info stream from the stored init model: app group id, online group id and IM
 * login info.
 */
package com.raltedex.stream_impl.im;

import com.raltedex.live.module.im.stream.IMStreamInfoGetter;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_init.model.InitActModel;
import com.sd.lib.stream.FStream;

/**
 * IM信息都来自初始化接口
 */
public class IMStreamInfoGetterImpl implements IMStreamInfoGetter
{
    @Override
    public String imGetAppGroupId()
    {
        // Each method queries InitActModelDao on its own, so values follow the latest stored init
        // data; with no stored model, every method returns null.
        final InitActModel model = InitActModelDao.query();
        return model == null ? null : model.getFull_group_id();
    }

    @Override
    public String imGetOnlineGroupId()
    {
        final InitActModel model = InitActModelDao.query();
        return model == null ? null : model.getOn_line_group_id();
    }

    @Override
    public LoginInfo imGetLoginInfo()
    {
        final InitActModel model = InitActModelDao.query();
        if (model == null)
        {
            return null;
        }
        // Only sdkAppId and accountType are filled; any other field of LoginInfo keeps its
        // default.
        final LoginInfo info = new LoginInfo();
        info.sdkAppId = model.getSdkappid();
        info.accountType = model.getAcc_type();
        return info;
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> cls)
    {
        return null;
    }
}
