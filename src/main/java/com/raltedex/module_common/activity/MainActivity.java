/*
 * Home activity that runs LiveMainActivity's setup. Then, if a user is stored locally, it asks the
 * server for recommended hosts and shows them in a HomeRecommendDialog.
 */
package com.raltedex.module_common.activity;

import android.os.Bundle;

import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dialog.HomeRecommendDialog;
import com.raltedex.live.model.HomeRecommendModelResponse;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.sd.lib.utils.FCollectionUtil;

/**
 * 主页：登录后打开的主页面名，页面本身是 LiveMainActivity；登录后有推荐关注的主播时弹出推荐
 */
public class MainActivity extends LiveMainActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // 退出登录后打开的主页没有用户，不推荐
        if (UserModelDao.query() != null)
        {
            CommonInterface.requestHomeRecommend(new AppRequestCallback<HomeRecommendModelResponse>()
            {
                @Override
                public void onSuccess()
                {
                    // The dialog is shown only when the reply is ok, its list is not empty and the
                    // activity is not finishing, since the reply may arrive after the user has
                    // left.
                    if (getActModel().isOk() && !FCollectionUtil.isEmpty(getActModel().getList()) && !isFinishing())
                    {
                        final HomeRecommendDialog dialog = new HomeRecommendDialog(MainActivity.this);
                        dialog.setData(getActModel().getList());
                        dialog.show();
                    }
                }
            });
        }
    }
}
