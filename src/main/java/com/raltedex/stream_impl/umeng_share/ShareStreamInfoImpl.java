/*
 * Answers which share targets and private chat are enabled by querying InitActModelDao on every
 * call and reading one flag from the stored InitActModel. Nothing is cached, so each answer
 * reflects the model as stored at the time of the call.
 */
package com.raltedex.stream_impl.umeng_share;

import com.raltedex.module.umeng.share.stream.ShareStreamInfo;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_init.model.InitActModel;
import com.sd.lib.stream.FStream;

public class ShareStreamInfoImpl implements ShareStreamInfo
{
    @Override
    public Object getTagForStream(Class<? extends FStream> cls)
    {
        return null;
    }

    @Override
    public boolean shareIsWechatEnable()
    {
        InitActModel initActModel = InitActModelDao.query();
        // With no stored init model, every share option reports disabled rather than failing.
        if (initActModel == null)
        {
            return false;
        } else
        {
            // Only the exact value 1 enables the option; 0, 2 or any other value disables it, and
            // the same rule applies to the QQ, Sina and private chat checks.
            return initActModel.getWx_app_api() == 1;
        }
    }

    @Override
    public boolean shareIsQQEnable()
    {
        InitActModel initActModel = InitActModelDao.query();
        if (initActModel == null)
        {
            return false;
        } else
        {
            return initActModel.getQq_app_api() == 1;
        }
    }

    @Override
    public boolean shareIsSinaEnable()
    {
        InitActModel initActModel = InitActModelDao.query();
        if (initActModel == null)
        {
            return false;
        } else
        {
            return initActModel.getSina_app_api() == 1;
        }
    }

    @Override
    public boolean shareIsPrivateChatEnable()
    {
        InitActModel initActModel = InitActModelDao.query();
        if (initActModel == null)
        {
            return false;
        } else
        {
            return initActModel.getHas_private_chat() == 1;
        }
    }
}
