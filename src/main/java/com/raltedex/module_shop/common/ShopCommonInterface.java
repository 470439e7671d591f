/*
 * Builds and sends the shop POST requests. Each static method creates a new request, fills in the
 * ctl/act pair plus its own parameters, and passes the caller's callback to execute. The methods
 * share no state and can be called in any order.
 */
package com.raltedex.module_shop.common;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_shop.model.App_pai_user_open_goods_urlActModel;
import com.raltedex.module_shop.model.App_shop_goodsActModel;
import com.raltedex.module_shop.model.App_shop_mystoreActModel;
import com.raltedex.module_shop.model.App_shop_push_goodsActModel;
import com.raltedex.module_shop.model.StoreInfoResponse;
import com.sd.lib.http.Request;
import com.sd.lib.http.impl.PostRequest;

/**
 * 直播间商城相关接口，都是POST，ctl/act决定服务端动作
 */
public class ShopCommonInterface
{
    /**
     * 主播的店铺信息
     */
    public static void requestStoreInfo(String podcastUserId, AppRequestCallback<StoreInfoResponse> callback)
    {
        final Request request = new PostRequest();
        // Each put is chained onto the same parameter set. podcast_user_id selects whose store
        // info is returned.
        request.getParams().put("ctl", "shop").put("act", "store_info")
                .put("podcast_user_id", podcastUserId);
        request.execute(callback);
    }

    /**
     * 主播小店的商品
     */
    public static void requestShopMystore(int page, String podcastUserId, AppRequestCallback<App_shop_mystoreActModel> callback)
    {
        final Request request = new PostRequest();
        // The page number is sent exactly as given. ShopMyStoreDialog passes the value its base
        // class takes from a page model.
        request.getParams().put("ctl", "shop").put("act", "mystore_goods")
                .put("page", page)
                .put("podcast_user_id", podcastUserId);
        request.execute(callback);
    }

    /**
     * 主播可推送的平台商品
     */
    public static void requestPodcastGoods(int page, String podcastUserId, AppRequestCallback<App_shop_mystoreActModel> callback)
    {
        final Request request = new PostRequest();
        // Matches requestShopMystore apart from act and returns the same list model, which lets
        // both ShopGoodsDialog subclasses share one adapter.
        request.getParams().put("ctl", "shop").put("act", "podcast_goods")
                .put("page", page)
                .put("podcast_user_id", podcastUserId);
        request.execute(callback);
    }

    /**
     * 把主播小店的商品推送到直播间
     */
    public static void requestShopGoodsPush(String podcastUserId, String goodsId, AppRequestCallback<App_shop_push_goodsActModel> callback)
    {
        final Request request = new PostRequest();
        // Sends both the creator id and the goods id, unlike the platform push below, which sends
        // goods_id alone.
        request.getParams().put("ctl", "shop").put("act", "push_goods")
                .put("podcast_user_id", podcastUserId)
                .put("goods_id", goodsId);
        request.execute(callback);
    }

    /**
     * 把平台商品推送到直播间
     */
    public static void requestShopPushPodcastGoods(String goodsId, AppRequestCallback<App_shop_goodsActModel> callback)
    {
        final Request request = new PostRequest();
        // No creator id is sent here, so the request identifies the goods by goods_id alone.
        request.getParams().put("ctl", "shop").put("act", "push_podcast_goods")
                .put("goods_id", goodsId);
        request.execute(callback);
    }

    /**
     * 从主播小店删除商品
     */
    public static void requestShopDeleteGoods(String goodsId, AppRequestCallback<BaseResponse> callback)
    {
        final Request request = new PostRequest();
        // Deletion sends only goods_id, and its answer is read as a plain BaseResponse.
        request.getParams().put("ctl", "shop").put("act", "del_goods")
                .put("goods_id", goodsId);
        request.execute(callback);
    }

    /**
     * 观众打开商品详情的地址
     */
    public static void requestShopGoodsUrl(String goodsId, String podcastUserId, AppRequestCallback<App_pai_user_open_goods_urlActModel> callback)
    {
        final Request request = new PostRequest();
        // Uses the ctl pai_user rather than shop, and answers with a model that carries the goods
        // detail url.
        request.getParams().put("ctl", "pai_user").put("act", "open_goods_url")
                .put("goods_id", goodsId)
                .put("podcast_user_id", podcastUserId);
        request.execute(callback);
    }
}
