/*
 * Turns room info updates and incoming IM messages into calls on three FStream interfaces, each
 * obtained through getStream so that listeners bound under the matching stream tag receive them.
 * Room info sets the goods tag from is_push_goods, and message data types 31 and 37 carry the
 * goods push and buy success payloads.
 */
package com.raltedex.module_shop.bvc_business;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_shop.model.custommsg.CustomMsgShopBuySuccess;
import com.raltedex.module_shop.model.custommsg.CustomMsgShopPush;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.stream.FStream;

public class RoomShopBusiness extends BaseRoomBusiness
{
    public RoomShopBusiness(String streamTag)
    {
        super(streamTag);
    }

    @Override
    protected void onRoomInfoChanged(Video_get_videoResponse data)
    {
        super.onRoomInfoChanged(data);

        // A response that is not ok leaves the tag as it was.
        if (data.isOk())
        {
            // Only the value 1 shows the tag; any other value hides it.
            boolean showGoodsTag = data.getIs_push_goods() == 1;
            getStream(ShopGoodsTagCallback.class).bsShowShopGoodsTag(showGoodsTag);
        }
    }

    @Override
    protected void onReceiveMsg(FIMMsg msg)
    {
        super.onReceiveMsg(msg);
        // The base class handles the message first; types other than the two below are ignored
        // here.
        final int type = msg.getDataType();
        switch (type)
        {
            // 商品推送
            case 31:
                onMsgShopGoodsPush((CustomMsgShopPush) msg.getData());
                break;

            // 购买成功
            case 37:
                onMsgShopGoodsBuySuccess((CustomMsgShopBuySuccess) msg.getData());
                break;
        }
    }

    private void onMsgShopGoodsPush(CustomMsgShopPush msg)
    {
        // A push also forces the tag visible, even when the room info had is_push_goods other than
        // 1.
        getStream(ShopGoodsTagCallback.class).bsShowShopGoodsTag(true);
        getStream(ShopGoodsPushCallback.class).bsShowShopGoodsPush(msg);
    }

    private void onMsgShopGoodsBuySuccess(CustomMsgShopBuySuccess msg)
    {
        getStream(ShopGoodsBuySuccessCallback.class).bsShopGoodsBuySuccess(msg);
    }

    //---------- FStream start ----------

    public interface ShopGoodsTagCallback extends FStream
    {
        void bsShowShopGoodsTag(boolean show);
    }

    public interface ShopGoodsPushCallback extends FStream
    {
        void bsShowShopGoodsPush(CustomMsgShopPush msg);
    }

    public interface ShopGoodsBuySuccessCallback extends FStream
    {
        void bsShopGoodsBuySuccess(CustomMsgShopBuySuccess msg);
    }

    //---------- FStream end ----------
}
