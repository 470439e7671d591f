package com.raltedex.module_shop.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.databinding.ShopViewCreaterMyStoreBinding;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_shop.activity.StoreSellActivity;
import com.raltedex.module_shop.common.ShopCommonInterface;
import com.raltedex.module_shop.model.App_shop_mystoreActModel;
import com.raltedex.module_shop.model.App_shop_mystoreItemModel;
import com.raltedex.module_shop.model.App_shop_push_goodsActModel;
import com.sd.lib.adapter.FSimpleAdapter;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.utils.FViewUtil;
import com.sd.libcore.utils.FPageModel;

import java.util.List;

/**
 * 主播小店的商品，主播可以把商品推送到直播间，观众点商品查看详情
 */
public class ShopMyStoreDialog extends FDialoger
{
    private final ShopViewCreaterMyStoreBinding mBinding;
    private final String mCreatorUserId;
    private final boolean mIsCreator;
    private final FPageModel mPageModel = new FPageModel();

    private final FSimpleAdapter<App_shop_mystoreItemModel> mAdapter = new FSimpleAdapter<App_shop_mystoreItemModel>()
    {
        @Override
        public int getLayoutId(int position, View convertView, ViewGroup parent)
        {
            return R.layout.item_shop_mystore;
        }

        @Override
        public void onBindData(int position, View convertView, ViewGroup parent, final App_shop_mystoreItemModel model)
        {
            final ImageView ivShop = get(R.id.iv_shop, convertView);
            final TextView tvShop = get(R.id.tv_shop, convertView);
            final TextView tvDec = get(R.id.tv_dec, convertView);
            final TextView tvPrice = get(R.id.tv_price, convertView);
            final TextView tvShopPush = get(R.id.tv_shop_push, convertView);

            final List<String> imgs = model.getImgs();
            if (imgs != null && !imgs.isEmpty())
            {
                GlideUtil.load(imgs.get(0)).into(ivShop);
            }
            tvShop.setText(model.getName());
            tvDec.setText(model.getDescription());
            tvPrice.setText("¥ " + model.getPrice());
            FViewUtil.setVisibleOrGone(tvShopPush, mIsCreator);
            tvShopPush.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    requestPushGoods(model.getId());
                }
            });
            convertView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    LiveInfo.get(getOwnerActivity()).setNeedFloat(true);
                    LiveWebViewActivity.startNotTitle(getOwnerActivity(), model.getUrl());
                }
            });
        }
    };

    public ShopMyStoreDialog(Activity activity, String creatorUserId, boolean isCreator)
    {
        super(activity);
        mCreatorUserId = creatorUserId;
        mIsCreator = isCreator;
        setContentView(R.layout.shop_view_creater_my_store);
        mBinding = ShopViewCreaterMyStoreBinding.bind(getContentView());
        setPadding(0, 0, 0, 0);
        setCanceledOnTouchOutside(true);

        mBinding.lvStore.setAdapter(mAdapter);
        mBinding.llClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
        mBinding.btnStore.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                StoreSellActivity.start(getOwnerActivity(), mCreatorUserId, null);
            }
        });
        mBinding.viewPullToRefresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                requestData(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                requestData(true);
            }
        });
    }

    private void requestData(final boolean isLoadMore)
    {
        ShopCommonInterface.requestShopMystore(mPageModel.getPageForRequest(isLoadMore), mCreatorUserId, new AppRequestCallback<App_shop_mystoreActModel>()
        {
            @Override
            public void onSuccess()
            {
                final App_shop_mystoreActModel model = getActModel();
                if (model.isOk())
                {
                    mPageModel.updatePageOnSuccess(isLoadMore, model.getPage_info() != null && model.getPage_info().hasNextPage());
                    if (isLoadMore)
                    {
                        mAdapter.getDataHolder().addData(model.getList());
                    } else
                    {
                        mAdapter.getDataHolder().setData(model.getList());
                    }
                    mBinding.viewStateLayout.autoEmpty();
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                mBinding.viewPullToRefresh.stopRefreshing();
            }
        });
    }

    /**
     * 推送商品到直播间，成功后关闭
     */
    private void requestPushGoods(String goodsId)
    {
        ShopCommonInterface.requestShopGoodsPush(mCreatorUserId, goodsId, new AppRequestCallback<App_shop_push_goodsActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        requestData(false);
    }
}
