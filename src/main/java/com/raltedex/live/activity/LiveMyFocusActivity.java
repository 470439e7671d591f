package com.raltedex.live.activity;

/**
 * 关注列表，extra_user_id是谁关注的人（不传是自己）
 */
public class LiveMyFocusActivity extends LiveFollowActivity
{
    @Override
    protected String getTitleText()
    {
        return "关注";
    }

    /**
     * 列表接口的act：user/user_focus
     */
    @Override
    protected String getRequestAct()
    {
        return "user_focus";
    }
}
