/*
 * Custom message carrying one goods detail, bound by the MsgData annotation to the shop goods push
 * type; getLiveMsgType reports the matching live message type.
 */
package com.raltedex.module_shop.model.custommsg;

import com.raltedex.live.model.custommsg.LiveMsg;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.module_live.constant.LiveMsgType;
import com.raltedex.module_shop.model.ShopGoodsDetailModel;
import com.sd.lib.im.annotation.MsgData;

/**
 * 主播推送商品消息
 */
@MsgData(type = CustomMsgType.MSG_SHOP_GOODS_PUSH)
public class CustomMsgShopPush extends CustomMsgBaseShop implements LiveMsg
{
    private ShopGoodsDetailModel goods;

    public ShopGoodsDetailModel getGoods()
    {
        return goods;
    }

    public void setGoods(ShopGoodsDetailModel goods)
    {
        this.goods = goods;
    }

    /**
     * Lets live message handling route this message by its live message type.
     */
    @Override
    public int getLiveMsgType()
    {
        return LiveMsgType.MSG_SHOP_GOODS_PUSH;
    }
}
