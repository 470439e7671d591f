/*
 * Goods dialog for the creator's own store. It binds its layout, hands the list, close row and
 * refresh view to the base class, fetches pages with the mystore request, and pushes goods with
 * the store push request. A button opens the store sell screen for the creator id.
 */
package com.raltedex.module_shop.dialog;

import android.app.Activity;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ShopViewCreaterMyStoreBinding;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_shop.activity.StoreSellActivity;
import com.raltedex.module_shop.common.ShopCommonInterface;
import com.raltedex.module_shop.model.App_shop_mystoreActModel;
import com.raltedex.module_shop.model.App_shop_push_goodsActModel;

/**
 * 主播小店的商品，主播可以把商品推送到直播间，观众点商品查看详情
 */
public class ShopMyStoreDialog extends ShopGoodsDialog
{
    private final ShopViewCreaterMyStoreBinding mBinding;

    public ShopMyStoreDialog(Activity activity, String creatorUserId, boolean isCreator)
    {
        super(activity, creatorUserId, isCreator);
        setContentView(R.layout.shop_view_creater_my_store);
        // The binding must exist before initGoodsList, which wires the views taken from it.
        mBinding = ShopViewCreaterMyStoreBinding.bind(getContentView());
        initGoodsList(mBinding.lvStore, mBinding.llClose, mBinding.viewPullToRefresh);
        mBinding.btnStore.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Opens the store of the creator this dialog was built for, which is not
                // necessarily the current user.
                StoreSellActivity.start(getOwnerActivity(), mCreatorUserId, null);
            }
        });
    }

    @Override
    protected void requestGoods(int page, AppRequestCallback<App_shop_mystoreActModel> callback)
    {
        ShopCommonInterface.requestShopMystore(page, mCreatorUserId, callback);
    }

    @Override
    protected void updateStateLayout()
    {
        // Leaves the content-or-empty choice to the state layout's autoEmpty instead of checking
        // the adapter count.
        mBinding.viewStateLayout.autoEmpty();
    }

    @Override
    protected void requestPushGoods(String goodsId)
    {
        ShopCommonInterface.requestShopGoodsPush(mCreatorUserId, goodsId, new AppRequestCallback<App_shop_push_goodsActModel>()
        {
            @Override
            public void onSuccess()
            {
                // Only an ok answer closes the dialog. Otherwise it stays open, so the creator can
                // tap push again.
                if (getActModel().isOk())
                {
                    dismiss();
                }
            }
        });
    }
}
