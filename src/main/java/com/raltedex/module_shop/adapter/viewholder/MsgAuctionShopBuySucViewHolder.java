/*
 * Renders a purchase-success chat message. It appends the sender's user info, then adds the
 * message description in the secondary color. It then makes the content text respond to clicks
 * with that same user's info.
 */
package com.raltedex.module_shop.adapter.viewholder;

import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live.adapter.viewholder.MsgViewHolder;
import com.raltedex.module_shop.model.custommsg.CustomMsgShopBuySuccess;
import com.sd.lib.utils.context.FResUtil;

public class MsgAuctionShopBuySucViewHolder extends MsgViewHolder
{

    public MsgAuctionShopBuySucViewHolder(int type, ViewGroup parent)
    {
        super(type, parent);
    }

    @Override
    protected void bindCustomMsg(int type, CustomMsg msg)
    {
        // The cast assumes this holder is only used for CustomMsgShopBuySuccess messages; any
        // other CustomMsg type would throw ClassCastException.
        CustomMsgShopBuySuccess msgBuySuccess = (CustomMsgShopBuySuccess) msg;

        appendUserInfo(msgBuySuccess.getUser());
        appendContent(msgBuySuccess.getDesc(), FResUtil.getResources().getColor(R.color.res_second_color));
        setUserInfoClickListener(tv_content, msgBuySuccess.getUser());
    }
}
