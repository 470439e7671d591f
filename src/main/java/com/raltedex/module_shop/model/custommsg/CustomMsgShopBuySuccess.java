/*
 * Purchase message registered through MsgData under the shop buy-success type. It carries the
 * goods, the quantity and a score text, and as a LiveMsg it also reports a live message type.
 * ShopGoodsBuySuccessDialog displays its fields.
 */
package com.raltedex.module_shop.model.custommsg;

import com.raltedex.live.model.custommsg.LiveMsg;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.module_live.constant.LiveMsgType;
import com.raltedex.module_shop.model.ShopGoodsDetailModel;
import com.sd.lib.im.annotation.MsgData;

/**
 * 观众购买商品成功消息：user是购买者
 */
@MsgData(type = CustomMsgType.MSG_SHOP_GOODS_BUY_SUCCESS)
public class CustomMsgShopBuySuccess extends CustomMsgBaseShop implements LiveMsg
{
    private ShopGoodsDetailModel goods;
    private int num;
    private String score;

    public ShopGoodsDetailModel getGoods()
    {
        return goods;
    }

    public int getNum()
    {
        return num;
    }

    public String getScore()
    {
        return score;
    }

    @Override
    public int getLiveMsgType()
    {
        return LiveMsgType.MSG_SHOP_GOODS_BUY_SUCCESS;
    }
}
