/*
 * IM custom message of the merchant-shopping type, bound to that type through the MsgData
 * annotation, holding a description text and an icon for display.
 */
package com.raltedex.module_merchant.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * 商家购物清单消息(某人购买了商品)，在直播间依次飘过
 */
@MsgData(type = CustomMsgType.MSG_MERCHANT_SHOPPING)
public class CustomMsgMerchantShopping extends CustomMsg
{
    private String desc;
    private String icon;

    public String getDesc()
    {
        return desc;
    }

    public String getIcon()
    {
        return icon;
    }
}
