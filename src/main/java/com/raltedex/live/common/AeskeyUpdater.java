/*
 * Singleton retry task that loads the HTTP AES key. Each retry reads the stored InitActModel, asks
 * the Tencent IM SDK for the group info of its full group id, and saves the group introduction
 * with ApkConstant.setAeskeyHttp. A missing model or an empty group id cancels the task instead of
 * retrying. When the task stops, the singleton is cleared, so the next getInstance call builds a
 * new instance.
 */
package com.raltedex.live.common;

import android.text.TextUtils;

import com.raltedex.live.module.log.AppLogger;
import com.raltedex.module_common.constant.ApkConstant;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_init.model.InitActModel;
import com.sd.lib.context.FContext;
import com.sd.lib.log.FLogger;
import com.sd.lib.retry.FNetRetryHandler;
import com.sd.lib.retry.FRetryHandler;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.ArrayList;
import java.util.List;

public class AeskeyUpdater extends FNetRetryHandler
{
    private static AeskeyUpdater sInstance;

    private AeskeyUpdater()
    {
        super(FContext.get(), 10);
    }

    /**
     * This method is static synchronized, so it locks on the class object, which is the same lock
     * onStateChanged takes when it clears the instance.
     */
    public synchronized static AeskeyUpdater getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new AeskeyUpdater();
        }
        return sInstance;
    }

    @Override
    protected void onStateChanged(boolean isStart)
    {
        super.onStateChanged(isStart);
        if (isStart)
        {
            FLogger.get(AppLogger.class).info(AeskeyUpdater.class.getSimpleName() + " start");
        } else
        {
            FLogger.get(AppLogger.class).info(AeskeyUpdater.class.getSimpleName() + " stop");
            // Holding the class lock stops this reset from interleaving with a getInstance call
            // that is creating an instance.
            synchronized (AeskeyUpdater.class)
            {
                sInstance = null;
            }
        }
    }

    @Override
    protected void onRetry(final FRetryHandler.LoadSession session)
    {
        FLogger.get(AppLogger.class).info(AeskeyUpdater.class.getSimpleName() + " onRetry count: " + getRetryCount());
        // Retrying cannot supply a missing model or group id, so in those cases the task is
        // cancelled rather than failed.
        InitActModel model = InitActModelDao.query();
        if (model == null)
        {
            FLogger.get(AppLogger.class).severe(AeskeyUpdater.class.getSimpleName() + " cancelled init model is null");
            this.cancel();
            return;
        }

        String goupId = model.getFull_group_id();
        if (TextUtils.isEmpty(goupId))
        {
            FLogger.get(AppLogger.class).severe(AeskeyUpdater.class.getSimpleName() + " cancelled init model's groupId is empty");
            this.cancel();
            return;
        }

        // The session is marked loading only after both checks pass. It is closed later in the
        // async callback, by either onLoadError or onLoadFinish.
        session.onLoading();

        List<String> groups = new ArrayList<>();
        groups.add(goupId);
        TIMGroupManager.getInstance().getGroupInfo(groups, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>()
        {
            @Override
            public void onError(int code, String msg)
            {
                FLogger.get(AppLogger.class).severe(AeskeyUpdater.class.getSimpleName() + " error:" + code + "," + msg);
                // The request failure is handed back to the retry handler through the session.
                session.onLoadError();
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults)
            {
                // A success with no results, or with an empty introduction, is only logged; it
                // still ends with onLoadFinish, not onLoadError.
                if (timGroupDetailInfoResults == null || timGroupDetailInfoResults.isEmpty())
                {
                    FLogger.get(AppLogger.class).severe(AeskeyUpdater.class.getSimpleName() + " success but TIMGroupDetailInfo is empty");
                } else
                {
                    // Only one group id was requested, so the first result is the one that
                    // matters.
                    TIMGroupDetailInfo info = timGroupDetailInfoResults.get(0);
                    String aeskey = info.getGroupIntroduction();
                    if (!TextUtils.isEmpty(aeskey))
                    {
                        ApkConstant.setAeskeyHttp(aeskey);
                        FLogger.get(AppLogger.class).info(AeskeyUpdater.class.getSimpleName() + " success");
                    } else
                    {
                        FLogger.get(AppLogger.class).severe(AeskeyUpdater.class.getSimpleName() + " success but GroupIntroduction is empty");
                    }
                }
                session.onLoadFinish();
            }
        });
    }

    @Override
    protected void onRetryMaxCount()
    {
        super.onRetryMaxCount();
        FLogger.get(AppLogger.class).severe(AeskeyUpdater.class.getSimpleName() + " onRetryMaxCount");
    }
}
