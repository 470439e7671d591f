/*
 * Static helpers that build the merchant goods POST requests. Each call sets the "ctl" and "act"
 * routing parameters plus its own arguments, then executes the request and delivers the typed
 * result to the given callback. No state is kept between calls.
 */
package com.raltedex.module_merchant.common;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_merchant.model.MerchantJoinShoppingResponse;
import com.raltedex.module_shop.model.App_shop_mystoreActModel;
import com.sd.lib.http.impl.PostRequest;

public class MerchantInterface
{
    /**
     * 请求后台已推送的商品
     *
     * @param podcastUserId 主播id
     * @param callback      响应回调
     */
    public static void requestViewPushGoods(String podcastUserId, AppRequestCallback<App_shop_mystoreActModel> callback)
    {
        final PostRequest request = new PostRequest();
        // Unlike the other two requests, this one goes to the "shop" controller and adds an extra
        // "itype" parameter.
        request.getParams().put("ctl", "shop")
                .put("act", "view_push_goods")
                .put("podcast_user_id", podcastUserId)
                .put("itype", "shop");
        request.execute(callback);
    }

    /**
     * 请求可推送的商品
     *
     * @param page          页数
     * @param podcastUserId 主播id
     * @param callback      响应回调
     */
    public static void requestAnchorPushGoods(int page, String podcastUserId, AppRequestCallback<App_shop_mystoreActModel> callback)
    {
        final PostRequest request = new PostRequest();
        request.getParams().put("ctl", "many_shop")
                .put("act", "anchor_push_goods")
                .put("page", page)
                .put("podcast_user_id", podcastUserId);
        request.execute(callback);
    }

    /**
     * 加入购物车
     *
     * @param goodsId  - 商品id
     * @param podcasId - 主播id
     * @param callback - 响应回调
     */
    public static void requestJoinShopping(String goodsId, String podcasId, AppRequestCallback<MerchantJoinShoppingResponse> callback)
    {
        final PostRequest request = new PostRequest();
        request.getParams().put("ctl", "many_shop")
                .put("act", "join_shopping")
                .put("goods_id", goodsId)
                .put("podcast_id", podcasId)
                //FIXME 写死
                .put("number", 1);
        request.execute(callback);
    }
}
