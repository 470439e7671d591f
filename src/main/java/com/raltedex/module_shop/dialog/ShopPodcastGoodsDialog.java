/*
 * Goods dialog listing the platform goods that the creator may push. Pages come from the podcast
 * goods request, the empty view is chosen from the adapter count, and a push sends only the goods
 * id through the platform push request.
 */
package com.raltedex.module_shop.dialog;

import android.app.Activity;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ShopDialogPodcastGoodsBinding;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_shop.common.ShopCommonInterface;
import com.raltedex.module_shop.model.App_shop_goodsActModel;
import com.raltedex.module_shop.model.App_shop_mystoreActModel;
import com.sd.lib.statelayout.FStateLayout;

/**
 * 主播可推送的平台商品，主播可以把商品推送到直播间，观众点商品查看详情
 */
public class ShopPodcastGoodsDialog extends ShopGoodsDialog
{
    private final ShopDialogPodcastGoodsBinding mBinding;

    /**
     * Takes isCreator before creatorUserId, the reverse of the base constructor's order.
     */
    public ShopPodcastGoodsDialog(Activity activity, boolean isCreator, String creatorUserId)
    {
        super(activity, creatorUserId, isCreator);
        setContentView(R.layout.shop_dialog_podcast_goods);
        mBinding = ShopDialogPodcastGoodsBinding.bind(getContentView());
        initGoodsList(mBinding.listViewerGoods, mBinding.llClose, mBinding.viewPullToRefresh);
    }

    @Override
    protected void requestGoods(int page, AppRequestCallback<App_shop_mystoreActModel> callback)
    {
        ShopCommonInterface.requestPodcastGoods(page, mCreatorUserId, callback);
    }

    @Override
    protected void updateStateLayout()
    {
        // Zero rows after an ok load shows the empty layout, and any rows show the content.
        mBinding.viewStateLayout.setShowType(mAdapter.getCount() > 0 ? FStateLayout.ShowType.Content : FStateLayout.ShowType.Empty);
    }

    @Override
    protected void requestPushGoods(String goodsId)
    {
        ShopCommonInterface.requestShopPushPodcastGoods(goodsId, new AppRequestCallback<App_shop_goodsActModel>()
        {
            @Override
            public void onSuccess()
            {
                // Closes only when the push answer is ok.
                if (getActModel().isOk())
                {
                    dismiss();
                }
            }
        });
    }
}
