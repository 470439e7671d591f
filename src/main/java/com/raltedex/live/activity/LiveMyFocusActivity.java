/*
 * Reuses the list screen of LiveFollowActivity and changes only its title and the act sent with
 * the user list request.
 */
package com.raltedex.live.activity;

/**
 * 粉丝列表，extra_user_id是谁的粉丝（不传是自己）
 */
public class LiveMyFocusActivity extends LiveFollowActivity
{
    @Override
    protected String getTitleText()
    {
        return "粉丝";
    }

    /**
     * 列表接口的act：user/user_fans
     */
    @Override
    protected String getRequestAct()
    {
        return "user_fans";
    }
}
