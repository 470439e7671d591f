/*
 * Opens the moments home for the signed-in user. The user id and user info come from the common
 * user streams, isSelf is always true so the cover can be changed, and onCreate calls
 * bindMomentData right after the base setup has found the views.
 */
package com.raltedex.live.module.moments.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.stream.ComStreamUserIdGetter;
import com.raltedex.live.module.common.stream.ComStreamUserInfoGetter;

/**
 * 朋友圈-我的朋友圈
 */
public class MomentsMyHomeActivity extends MomentsHomeActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        bindMomentData();
    }

    public static void startMyHome(Activity activity)
    {
        activity.startActivity(new Intent(activity, MomentsMyHomeActivity.class));
    }

    @Override
    public String getFriendId()
    {
        return ComStreamUserIdGetter.DEFAULT.comGetUserId();
    }

    @Override
    public UserModel getUserModel()
    {
        //当前登录用户信息
        return ComStreamUserInfoGetter.DEFAULT.comGetUserInfo();
    }

    @Override
    public boolean isSelf()
    {
        return true;
    }
}
