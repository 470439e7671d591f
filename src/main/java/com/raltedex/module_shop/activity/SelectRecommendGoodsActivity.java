/*
 * Abstract base for goods pickers that page through the current user's own goods for sale.
 * Subclasses call initGoodsList after this onCreate, passing their adapter. That call wires
 * pull-to-refresh, where the header reloads page one and the footer loads the next page, and it
 * requests page one at once. Each successful page updates the page model, replaces or extends the
 * adapter data, then calls onGoodsLoaded so subclasses can adjust the new items.
 */
package com.raltedex.module_shop.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.databinding.RecommendViewGoodsBinding;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_shop.common.StoreCommonInterface;
import com.raltedex.module_shop.model.SellItemModel;
import com.raltedex.module_shop.model.StoreSellActModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.libcore.utils.FPageModel;

import java.util.List;

/**
 * 选择商品的界面：分页列出自己橱窗里出售中的商品
 */
public abstract class SelectRecommendGoodsActivity extends BaseActivity
{
    /**
     * Set in onCreate, so subclasses may use it only after calling super.onCreate.
     */
    protected RecommendViewGoodsBinding mBinding;
    private FSimpleRecyclerAdapter<SellItemModel> mGoodsAdapter;
    private final FPageModel mPageModel = new FPageModel();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommend_view_goods);
        mBinding = RecommendViewGoodsBinding.bind(getContentView());
    }

    /**
     * 设置列表的适配器，并请求第一页
     */
    protected void initGoodsList(FSimpleRecyclerAdapter<SellItemModel> adapter)
    {
        mGoodsAdapter = adapter;
        mBinding.rvContent.setLinearLayoutManager(RecyclerView.VERTICAL);
        mBinding.rvContent.setAdapter(adapter);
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

    /**
     * 一页商品加到列表后调用
     */
    protected void onGoodsLoaded(List<SellItemModel> list)
    {
    }

    private void requestData(final boolean isLoadMore)
    {
        // The page number comes from the page model: the next page when loading more, otherwise
        // the first.
        StoreCommonInterface.requestSellGoodsList(mPageModel.getPageForRequest(isLoadMore), UserModelDao.getUserId(), new AppRequestCallback<StoreSellActModel>()
        {
            @Override
            public void onSuccess()
            {
                final StoreSellActModel model = getActModel();
                // A response that is not ok leaves the list and the page model unchanged.
                if (model.isOk())
                {
                    // More pages are offered only when the response has page info that reports a
                    // next page.
                    mPageModel.updatePageOnSuccess(isLoadMore, model.getPage() != null && model.getPage().hasNextPage());
                    if (isLoadMore)
                    {
                        mGoodsAdapter.getDataHolder().addData(model.getList());
                    } else
                    {
                        mGoodsAdapter.getDataHolder().setData(model.getList());
                    }
                    // Called after the data is in the adapter, so subclasses can select items from
                    // this page.
                    onGoodsLoaded(model.getList());
                    mBinding.viewStateLayout.autoEmpty();
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Stops the pull-to-refresh indicator once the request finishes, whether or not
                // data was applied.
                mBinding.viewPullToRefresh.stopRefreshing();
            }
        });
    }
}
