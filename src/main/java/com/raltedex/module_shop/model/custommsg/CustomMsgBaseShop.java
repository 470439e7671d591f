/*
 * Shared base for shop IM messages, adding the related user and a description text to the common
 * custom message fields.
 */
package com.raltedex.module_shop.model.custommsg;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.im.msg.CustomMsg;

/**
 * 商城消息基类：消息相关的用户和描述
 */
public class CustomMsgBaseShop extends CustomMsg
{
    private UserModel user;
    private String desc;

    public UserModel getUser()
    {
        return user;
    }

    public String getDesc()
    {
        return desc;
    }
}
