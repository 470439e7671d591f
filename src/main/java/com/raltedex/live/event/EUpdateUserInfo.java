/*
 * Wraps the updated user model in a final field that is set once by the constructor.
 */
package com.raltedex.live.event;

import com.raltedex.live.module.common.model.UserModel;

/**
 * 本地用户信息更新
 */
public class EUpdateUserInfo
{
    public final UserModel user;

    public EUpdateUserInfo(UserModel user)
    {
        this.user = user;
    }
}
