package com.raltedex.module_shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.databinding.RecommendViewGoodsBinding;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_shop.adapter.store.RecommendViewAdapter;
import com.raltedex.module_shop.common.StoreCommonInterface;
import com.raltedex.module_shop.model.SellItemModel;
import com.raltedex.module_shop.model.StoreSellActModel;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.libcore.utils.FPageModel;

/**
 * 发布短视频时选择推荐的商品(自己橱窗里出售中的商品)，选中后返回商品id、名称和是否平台商品
 */
public class SelectVideoRecommendGoodsActivity extends BaseActivity
{
    public static final int REQUEST_CODE = 1;

    private RecommendViewGoodsBinding mBinding;
    private RecommendViewAdapter mAdapter;
    private final FPageModel mPageModel = new FPageModel();

    public static void start(Activity activity)
    {
        activity.startActivityForResult(new Intent(activity, SelectVideoRecommendGoodsActivity.class), REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommend_view_goods);
        mBinding = RecommendViewGoodsBinding.bind(getContentView());
        mBinding.viewTitle.getItemMiddle().textTop().setText("推荐商品");

        mAdapter = new RecommendViewAdapter(this);
        mAdapter.setRecommendItemModelItemClickCallback(new ItemClickCallback<SellItemModel>()
        {
            @Override
            public void onItemClick(int position, SellItemModel item, View view)
            {
                final Intent data = new Intent();
                data.putExtra("recommend_good_id", item.getId());
                data.putExtra("recommend_good_name", item.getName());
                data.putExtra("recommend_is_podcast", item.getIs_podcast());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        mAdapter.setItemClickCallback(new ItemClickCallback<SellItemModel>()
        {
            @Override
            public void onItemClick(int position, SellItemModel item, View view)
            {
                LiveWebViewActivity.startNotTitle(SelectVideoRecommendGoodsActivity.this, item.getUrl());
            }
        });
        mBinding.rvContent.setLinearLayoutManager(1);
        mBinding.rvContent.setAdapter(mAdapter);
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

    private void requestData(final boolean isLoadMore)
    {
        StoreCommonInterface.requestSellGoodsList(mPageModel.getPageForRequest(isLoadMore), UserModelDao.getUserId(), new AppRequestCallback<StoreSellActModel>()
        {
            @Override
            public void onSuccess()
            {
                final StoreSellActModel model = getActModel();
                if (model.isOk())
                {
                    mPageModel.updatePageOnSuccess(isLoadMore, model.getPage() != null && model.getPage().hasNextPage());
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
}
