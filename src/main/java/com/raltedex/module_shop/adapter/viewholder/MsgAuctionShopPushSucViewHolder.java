/*
 * Binds an anchor goods-push message in the chat list as a user prefix followed by colored text.
 */
package com.raltedex.module_shop.adapter.viewholder;

import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live.adapter.viewholder.MsgViewHolder;
import com.raltedex.module_shop.model.ShopGoodsDetailModel;
import com.raltedex.module_shop.model.custommsg.CustomMsgShopPush;
import com.sd.lib.utils.context.FResUtil;

/**
 * 聊天列表里的主播推送商品消息
 */
public class MsgAuctionShopPushSucViewHolder extends MsgViewHolder
{
    public MsgAuctionShopPushSucViewHolder(int layoutId, ViewGroup parent)
    {
        super(layoutId, parent);
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg msg)
    {
        final CustomMsgShopPush msgPush = (CustomMsgShopPush) msg;
        // Falls back to the sender when the message carries no user.
        appendUserInfo(msgPush.getUser() != null ? msgPush.getUser() : msgPush.getSender());
        String content = msgPush.getDesc();
        final ShopGoodsDetailModel goods = msgPush.getGoods();
        // The server description is used when present. Without one, the goods name builds the
        // text; with neither, the content stays null.
        if (content == null && goods != null)
        {
            content = "推送了商品：" + goods.getName();
        }
        appendContent(content, FResUtil.getResources().getColor(R.color.res_second_color));
    }
}
