/*
 * As an FTask it moves straight to the UI thread, where it logs in to IM, starts the user info
 * updater and then hands the stored init config to the log uploader, in that order.
 */
package com.raltedex.module_common.launch_task;

import com.raltedex.live.module.im.utils.IMBusiness;
import com.raltedex.live.utils.AppLogUploader;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_live.utils.UserInfoUpdater;
import com.sd.lib.task.FTask;

/**
 * 进入主页后的默认任务：登录IM、刷新用户信息、按初始化配置检查日志上传
 */
public class DefaultLaunchTask extends FTask
{
    @Override
    protected void onRun() throws Exception
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                IMBusiness.login();
                UserInfoUpdater.getInstance().start();
                AppLogUploader.getInstance().checkLog(InitActModelDao.query());
            }
        });
    }
}
