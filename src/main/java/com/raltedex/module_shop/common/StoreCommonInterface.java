/*
 * Builds POST requests for the shop backend and sends them, each handing its parsed reply to the
 * caller's callback as the given response type. Every method starts from getRequest, which tags
 * the request with itype=shop, then adds ctl=shop, an act value naming the operation, and any
 * arguments before calling execute. No state is kept between calls, so the methods can be called
 * in any order.
 */
package com.raltedex.module_shop.common;

import android.text.TextUtils;

import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_shop.model.RecommendResponse;
import com.raltedex.module_shop.model.StoreGoodsCategoryModel;
import com.raltedex.module_shop.model.StoreSellActModel;
import com.raltedex.module_shop.model.StoreStatusModel;
import com.sd.lib.http.Request;
import com.sd.lib.http.impl.PostRequest;
import com.sd.lib.http.utils.HttpDataHolder;

public class StoreCommonInterface extends CommonInterface
{
    public static Request getRequest()
    {
        // A new request is created on each call, so parameters added by one operation never leak
        // into another.
        Request request = new PostRequest();
        request.getParams().put("itype", "shop");
        return request;
    }

    /**
     * 主播橱窗的推荐商品
     */
    public static void requestRecommmendList(int podcastUserId, AppRequestCallback<RecommendResponse> callback)
    {
        // The podcastUserId is sent as podcast_user_id to select whose storefront recommendations
        // come back.
        Request request = getRequest();
        request.getParams()
                .put("ctl", "shop")
                .put("act", "mystore")
                .put("podcast_user_id", podcastUserId);
        request.execute(callback);
    }

    /**
     * 主播橱窗的出售中商品
     */
    public static void requestSellGoodsList(int page, String podcastUserId, AppRequestCallback<StoreSellActModel> callback)
    {
        // Passes null as the keyword, so both overloads send the same act=store_index request
        // shape.
        requestSellGoodsList(page, podcastUserId, null, callback);
    }

    /**
     * 主播橱窗的出售中商品
     */
    public static void requestSellGoodsList(int page, String podcastUserId, String keyword, AppRequestCallback<StoreSellActModel> callback)
    {
        Request request = getRequest();
        // The page argument drives paging, so callers ask for one page at a time. The keyword is
        // added as given, including null.
        request.getParams()
                .put("ctl", "shop")
                .put("act", "store_index")
                .put("page", page)
                .put("keyword", keyword)
                .put("podcast_user_id", podcastUserId);
        request.execute(callback);
    }

    /**
     * 查询开店状态接口
     */
    public static void requestStoreStatus(int status, AppRequestCallback<StoreStatusModel> callback)
    {
        Request request = getRequest();
        request.getParams()
                .put("ctl", "shop")
                .put("act", "store_status")
                .put("status", status);
        request.execute(callback);
    }

    /**
     * 查询开店状态二级分销接口
     */
    public static void requestStoreSecondaryStatus(AppRequestCallback<StoreStatusModel> callback)
    {
        // Differs from requestStoreStatus only by act=store_status2 and by sending no status
        // argument.
        Request request = getRequest();
        request.getParams()
                .put("ctl", "shop")
                .put("act", "store_status2");
        request.execute(callback);
    }

    /**
     * 店铺申请接口
     */
    public static void requestStoreApply(AppRequestCallback<BaseResponse> callback)
    {
        Request request = getRequest();
        request.getParams()
                .put("ctl", "shop")
                .put("act", "store_check");
        request.execute(callback);
    }

    /**
     * 店铺二级分销申请接口
     */
    public static void requestStoreApplySecondary(AppRequestCallback<BaseResponse> callback)
    {
        // Pairs with requestStoreApply, using store_check2 instead of store_check.
        Request request = getRequest();
        request.getParams()
                .put("ctl", "shop")
                .put("act", "store_check2");
        request.execute(callback);
    }

    /**
     * 获取商品分类
     */
    public static void requestGoodsCategory(String cateId, AppRequestCallback<StoreGoodsCategoryModel> callback)
    {
        Request request = getRequest();
        // The parameter holder is kept in a local variable so cate_id can be added conditionally
        // after the chained puts.
        HttpDataHolder<String, Object> params = request.getParams();
        params.put("ctl", "shop")
                .put("act", "goods_cate");
        // cate_id is sent only for a non-empty string. For example, null or "" omits it entirely,
        // while "12" sends cate_id=12.
        if (!TextUtils.isEmpty(cateId))
        {
            params.put("cate_id", cateId);
        }
        request.execute(callback);
    }
}
