package com.raltedex.module_shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.RecommendViewGoodsBinding;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_merchant.adapter.MerchantLiveGoodsAdapter;
import com.raltedex.module_merchant.event.MerchantELiveGoods;
import com.raltedex.module_shop.common.StoreCommonInterface;
import com.raltedex.module_shop.model.SellItemModel;
import com.raltedex.module_shop.model.StoreSellActModel;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.libcore.utils.FPageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建直播时选择直播商品(自己橱窗里出售中的商品，可多选)，确定后发出{@link MerchantELiveGoods}
 */
public class SelectLiveRecommendGoodsActivity extends BaseActivity
{
    public static final String EXTRA_GOODS = "extra_goods";

    private RecommendViewGoodsBinding mBinding;
    private MerchantLiveGoodsAdapter mAdapter;
    /**
     * 打开时已选的商品id
     */
    private final List<String> mListSelectedId = new ArrayList<>();
    private final FPageModel mPageModel = new FPageModel();

    /**
     * @param listGoods 已选的商品，可以为空
     */
    public static void start(Activity activity, List<SellItemModel> listGoods)
    {
        final Intent intent = new Intent(activity, SelectLiveRecommendGoodsActivity.class);
        if (listGoods != null)
        {
            intent.putExtra(EXTRA_GOODS, new ArrayList<>(listGoods));
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommend_view_goods);
        mBinding = RecommendViewGoodsBinding.bind(getContentView());
        mBinding.viewTitle.getItemMiddle().textTop().setText("直播商品");
        mBinding.viewTitle.getItemRight().textTop().setText("确定");
        mBinding.viewTitle.getItemRight().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                FEventBus.getDefault().post(new MerchantELiveGoods(mAdapter.getSelectManager().getSelectedItems()));
                finish();
            }
        });

        final List<SellItemModel> listGoods = (List<SellItemModel>) getIntent().getSerializableExtra(EXTRA_GOODS);
        if (listGoods != null)
        {
            for (SellItemModel item : listGoods)
            {
                mListSelectedId.add(item.getId());
            }
        }

        mAdapter = new MerchantLiveGoodsAdapter(this);
        mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<SellItemModel>()
        {
            @Override
            public void onItemClick(SellItemModel item, View view)
            {
                mAdapter.getSelectManager().performClick(item);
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
                    selectGoods(model.getList());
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
     * 选中打开时已选的商品
     */
    private void selectGoods(List<SellItemModel> list)
    {
        if (list == null)
        {
            return;
        }
        for (SellItemModel item : list)
        {
            if (mListSelectedId.contains(item.getId()))
            {
                mAdapter.getSelectManager().setSelected(item, true);
            }
        }
    }
}
