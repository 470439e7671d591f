/*
 * Lists the goods an anchor is allowed to push, with paging. Each time the dialog starts it loads
 * the first page, and header and footer pulls reload or append through FPageHolder. Tapping an
 * item opens its url in an untitled web page. The buy/push button sends one of two push requests
 * depending on the item type, and the dialog closes when the server returns status 1.
 */
package com.raltedex.module_merchant.dialog;

import android.app.Activity;
import android.view.View;

import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_merchant.adapter.MerchantPushGoodsAdapter;
import com.raltedex.module_merchant.common.MerchantInterface;
import com.raltedex.module_shop.common.ShopCommonInterface;
import com.raltedex.module_shop.model.App_shop_goodsActModel;
import com.raltedex.module_shop.model.App_shop_mystoreActModel;
import com.raltedex.module_shop.model.App_shop_mystoreItemModel;
import com.raltedex.module_shop.model.App_shop_push_goodsActModel;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.holder.page.FPageHolder;

import java.util.List;

/**
 * 主播可推送的商品
 */
public class MerchantGoodsPushableDialog extends MerchantGoodsPushBaseDialog {

    /**
     * Tracks the current page and whether another page exists, so getPageForRequest can pick the
     * first or the next page.
     */
    private FPageHolder mPageHolder = new FPageHolder();

    public MerchantGoodsPushableDialog(Activity activity) {
        super(activity);
        mAdapter.setType(1);
        mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<App_shop_mystoreItemModel>() {
            @Override
            public void onItemClick(App_shop_mystoreItemModel data, View view) {
                LiveWebViewActivity.startNotTitle(getOwnerActivity(), data.getUrl());
            }
        });
        mAdapter.setCallBack(new MerchantPushGoodsAdapter.CallBack() {
            @Override
            public void clickBuyOrPush(View view, App_shop_mystoreItemModel item) {
                // Type 1 items use the platform push, which is sent without the anchor id; every
                // other type uses the push request that carries mPodcastUserId.
                if (item.getType() == 1) {
                    requestShopPushPodcastGoods(item.getId());
                } else {
                    requestShopGoodsPush(item.getId());
                }
            }
        });
    }

    /**
     * 请求后台推送主播，并关闭dialog
     *
     * @param goodsId
     */
    private void requestShopGoodsPush(String goodsId) {
        ShopCommonInterface.requestShopGoodsPush(mPodcastUserId, goodsId, new AppRequestCallback<App_shop_push_goodsActModel>() {
            @Override
            public void onSuccess() {
                // Only status 1 closes the dialog; any other status leaves it open and the list
                // unchanged.
                if (getActModel().getStatus() == 1) {
                    dismiss();
                }
            }
        });
    }

    /**
     * 请求平台主播推送
     *
     * @param goodsId
     */
    private void requestShopPushPodcastGoods(String goodsId) {
        ShopCommonInterface.requestShopPushPodcastGoods(goodsId, new AppRequestCallback<App_shop_goodsActModel>() {
            @Override
            public void onSuccess() {
                if (getActModel().getStatus() == 1) {
                    dismiss();
                }
            }
        });
    }

    @Override
    public void request(final boolean isLoadMore) {
        MerchantInterface.requestAnchorPushGoods(mPageHolder.getPageForRequest(isLoadMore), mPodcastUserId, new AppRequestCallback<App_shop_mystoreActModel>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // This runs on success and on failure alike, so the pull-to-refresh indicator
                // always stops.
                view_pull_to_refresh.stopRefreshing();
            }

            @Override
            public void onSuccess() {
                App_shop_mystoreActModel actModel = getActModel();
                if (actModel.isOk()) {
                    List<App_shop_mystoreItemModel> listModel = actModel.getList();
                    PageModel pageModel = actModel.getPage_info();
                    // Paging state only moves forward when the response includes page_info;
                    // without it the holder keeps its old page and has-next values.
                    if (pageModel != null) {
                        mPageHolder.onSuccess(isLoadMore)
                                .setHasNextPage(pageModel.getHas_next() == 1)
                                .setHasData(listModel)
                                .update();
                    }

                    // A load-more result is appended to the current list; a refresh replaces it
                    // entirely.
                    if (isLoadMore) {
                        mAdapter.getDataHolder().addData(listModel);
                    } else {
                        mAdapter.getDataHolder().setData(listModel);
                    }
                    // Shows the empty state when the adapter has no items after the update.
                    view_state_layout.autoEmpty();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The first page is requested again every time the dialog starts, so reopening it always
        // shows fresh data.
        request(false);
    }
}
