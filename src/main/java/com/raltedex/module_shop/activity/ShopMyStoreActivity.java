/*
 * Lists the current user's shop goods page by page, with edit and delete on each row. onCreate
 * inflates the list layout into the content frame, attaches the adapter and requests page one.
 * Pull-to-refresh then reloads or extends the list through requestData. Each row shows the first
 * image, name, description and price. Edit opens the goods page in a web view. Delete asks the
 * server to remove the goods and drops the row only on a successful response.
 */
package com.raltedex.module_shop.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.databinding.ActShoppingMystoreBinding;
import com.raltedex.live.databinding.ItemShopEditeStoreBinding;
import com.raltedex.live.databinding.ShopViewUserhomeMystoreBinding;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_shop.common.ShopCommonInterface;
import com.raltedex.module_shop.model.App_shop_mystoreActModel;
import com.raltedex.module_shop.model.App_shop_mystoreItemModel;
import com.sd.lib.adapter.FSimpleAdapter;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.title.FTitle;
import com.sd.libcore.utils.FPageModel;

import java.util.List;

/**
 * 我的小店商品：查看、编辑(打开商品页)和删除
 */
public class ShopMyStoreActivity extends BaseActivity
{
    private ShopViewUserhomeMystoreBinding mBinding;
    private final FPageModel mPageModel = new FPageModel();

    /**
     * Every row uses the same layout, and the binding is made again from convertView on each bind.
     */
    private final FSimpleAdapter<App_shop_mystoreItemModel> mAdapter = new FSimpleAdapter<App_shop_mystoreItemModel>()
    {
        @Override
        public int getLayoutId(int position, View convertView, ViewGroup parent)
        {
            return R.layout.item_shop_edite_store;
        }

        @Override
        public void onBindData(int position, View convertView, ViewGroup parent, final App_shop_mystoreItemModel model)
        {
            final ItemShopEditeStoreBinding binding = ItemShopEditeStoreBinding.bind(convertView);
            final List<String> imgs = model.getImgs();
            // With a null or empty image list no image load is started.
            if (imgs != null && !imgs.isEmpty())
            {
                GlideUtil.load(imgs.get(0)).into(binding.imgPod);
            }
            binding.txvPod.setText(model.getName());
            binding.tvDec.setText(model.getDescription());
            // Price is shown after a yuan sign and a space, so 12.5 gives "¥ 12.5".
            binding.txvPrice.setText("¥ " + model.getPrice());
            binding.tvShopEdit.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Editing happens in the goods web page, not in this screen.
                    LiveWebViewActivity.startNotTitle(ShopMyStoreActivity.this, model.getUrl());
                }
            });
            binding.txvDel.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The model is captured per bind, so the delete targets the goods bound to
                    // this row.
                    requestDeleteGoods(model);
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_shopping_mystore);
        final ActShoppingMystoreBinding binding = ActShoppingMystoreBinding.bind(getContentView());
        // The list layout is inflated straight into the outer layout's content frame, attached
        // there because the last argument is true.
        mBinding = ShopViewUserhomeMystoreBinding.inflate(getLayoutInflater(), binding.flContent, true);
        mBinding.lvStore.setAdapter(mAdapter);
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
        requestData(false);
    }

    @Override
    protected View onCreateTitleView()
    {
        final FTitle title = new FTitle(this);
        title.getItemMiddle().textTop().setText("我的小店");
        return title;
    }

    private void requestData(final boolean isLoadMore)
    {
        // Page number from the page model: the next page for load more, the first page otherwise.
        ShopCommonInterface.requestShopMystore(mPageModel.getPageForRequest(isLoadMore), UserModelDao.getUserId(), new AppRequestCallback<App_shop_mystoreActModel>()
        {
            @Override
            public void onSuccess()
            {
                final App_shop_mystoreActModel model = getActModel();
                if (model.isOk())
                {
                    // Another page is offered only when page info exists and reports a next page.
                    mPageModel.updatePageOnSuccess(isLoadMore, model.getPage_info() != null && model.getPage_info().hasNextPage());
                    if (isLoadMore)
                    {
                        mAdapter.getDataHolder().addData(model.getList());
                    } else
                    {
                        mAdapter.getDataHolder().setData(model.getList());
                    }
                    // Updates the state layout after the adapter data has changed.
                    mBinding.viewStateLayout.autoEmpty();
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Stops the refresh indicator once the request finishes.
                mBinding.viewPullToRefresh.stopRefreshing();
            }
        });
    }

    private void requestDeleteGoods(final App_shop_mystoreItemModel model)
    {
        ShopCommonInterface.requestShopDeleteGoods(model.getId(), new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                // The row is removed only when the server reports success, so a failed delete
                // leaves the list as it was. The page model is not adjusted for the removed row.
                if (getActModel().isOk())
                {
                    mAdapter.getDataHolder().removeData(model);
                    mBinding.viewStateLayout.autoEmpty();
                }
            }
        });
    }
}
