/*
 * Drives the launch screen. init() starts RetryInitHandler, and once initialization succeeds,
 * dealInitLaunchBusiness() chooses the next screen by whether UserModelDao holds a stored user,
 * then finishes the launch Activity.
 */
package com.raltedex.module_init.business;

import android.app.Activity;
import android.content.Intent;

import com.raltedex.live.module.im.utils.IMBusiness;
import com.raltedex.live.module.login.activity.LoginActivity;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_init.utils.RetryInitHandler;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.sd.libcore.business.FBusiness;

/**
 * 启动界面的业务：请求初始化，成功后(ERetryInitSuccess)根据本地是否保存了用户进入登录界面或者主界面
 */
public class InitBusiness extends FBusiness
{
    public InitBusiness(String tag)
    {
        super(tag);
    }

    /**
     * 开始请求初始化，失败会自动重试
     */
    public void init(Activity activity)
    {
        // The retries run inside the RetryInitHandler singleton, not in this object.
        RetryInitHandler.getInstance().start();
    }

    /**
     * 初始化成功后调用：没有保存的用户进入登录界面，否则登录IM并进入主界面
     */
    public static void dealInitLaunchBusiness(Activity activity)
    {
        final Intent intent;
        if (UserModelDao.query() == null)
        {
            intent = new Intent(activity, LoginActivity.class);
        } else
        {
            // The IM login starts before the main screen opens; the path to LoginActivity never
            // logs in to IM.
            IMBusiness.login();
            intent = new Intent(activity, LiveMainActivity.class);
        }
        activity.startActivity(intent);
        // Finishing removes the launch screen, so pressing Back on the next screen does not return
        // to it.
        activity.finish();
    }
}
