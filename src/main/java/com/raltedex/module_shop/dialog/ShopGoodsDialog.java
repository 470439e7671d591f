/*
 * Base class for paged goods-list dialogs. A subclass sets its layout, calls initGoodsList to wire
 * the list, the close view and pull-to-refresh, and supplies the request, the state-layout update
 * and the push action. onStart loads the first page. Header pulls reload from the first page, and
 * footer pulls fetch the next one, with an FPageModel tracking the page between calls. Each ok
 * answer replaces or extends the adapter data and then lets the subclass update its state layout.
 * The creator flag decides whether rows show a push button.
 */
package com.raltedex.module_shop.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_shop.model.App_shop_mystoreActModel;
import com.raltedex.module_shop.model.App_shop_mystoreItemModel;
import com.sd.lib.adapter.FSimpleAdapter;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.utils.FViewUtil;
import com.sd.libcore.utils.FPageModel;

import java.util.List;

/**
 * 分页的商品列表窗口，主播可以把商品推送到直播间，观众点商品查看详情
 */
public abstract class ShopGoodsDialog extends FDialoger
{
    /**
     * Kept so subclasses can send it as podcast_user_id in their requests.
     */
    protected final String mCreatorUserId;
    private final boolean mIsCreator;
    /**
     * Holds the page position between requests. getPageForRequest and updatePageOnSuccess keep it
     * in step with refresh versus load-more.
     */
    private final FPageModel mPageModel = new FPageModel();
    /**
     * Set only by initGoodsList and read in onFinish. initGoodsList must therefore run before any
     * request, including the one onStart sends.
     */
    private PullToRefreshView mPullToRefreshView;

    protected final FSimpleAdapter<App_shop_mystoreItemModel> mAdapter = new FSimpleAdapter<App_shop_mystoreItemModel>()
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
            // Only the first image is loaded. A null or empty list leaves the image view
            // untouched.
            if (imgs != null && !imgs.isEmpty())
            {
                GlideUtil.load(imgs.get(0)).into(ivShop);
            }
            tvShop.setText(model.getName());
            tvDec.setText(model.getDescription());
            // The price is the server's string, so "12.50" shows as "¥ 12.50".
            tvPrice.setText("¥ " + model.getPrice());
            // Every row has the push button, but it is visible only to the creator.
            FViewUtil.setVisibleOrGone(tvShopPush, mIsCreator);
            tvShopPush.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The row's id field, not goods_id, is what the push sends.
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

    public ShopGoodsDialog(Activity activity, String creatorUserId, boolean isCreator)
    {
        super(activity);
        mCreatorUserId = creatorUserId;
        mIsCreator = isCreator;
    }

    /**
     * 设置内容布局后调用：列表、关闭按钮和下拉刷新
     */
    protected void initGoodsList(ListView listView, View closeView, PullToRefreshView pullToRefreshView)
    {
        mPullToRefreshView = pullToRefreshView;
        setPadding(0, 0, 0, 0);
        setCanceledOnTouchOutside(true);

        listView.setAdapter(mAdapter);
        closeView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
        pullToRefreshView.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                // A header pull passes false, so the page model restarts from the first page.
                requestData(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                // A footer pull passes true, asking the page model for the page after the last one
                // loaded.
                requestData(true);
            }
        });
    }

    /**
     * 请求一页商品
     */
    protected abstract void requestGoods(int page, AppRequestCallback<App_shop_mystoreActModel> callback);

    /**
     * 商品列表更新后，显示内容或空布局
     */
    protected abstract void updateStateLayout();

    /**
     * 推送商品到直播间，成功后关闭
     */
    protected abstract void requestPushGoods(String goodsId);

    private void requestData(final boolean isLoadMore)
    {
        requestGoods(mPageModel.getPageForRequest(isLoadMore), new AppRequestCallback<App_shop_mystoreActModel>()
        {
            @Override
            public void onSuccess()
            {
                final App_shop_mystoreActModel model = getActModel();
                // A non-ok answer changes neither the page model nor the list, but onFinish still
                // stops the refresh indicator.
                if (model.isOk())
                {
                    // A missing page_info counts as having no next page.
                    mPageModel.updatePageOnSuccess(isLoadMore, model.getPage_info() != null && model.getPage_info().hasNextPage());
                    if (isLoadMore)
                    {
                        // Load-more appends rows and refresh replaces them, so refreshing after
                        // three pages leaves only the first page.
                        mAdapter.getDataHolder().addData(model.getList());
                    } else
                    {
                        mAdapter.getDataHolder().setData(model.getList());
                    }
                    // Runs only after an ok answer, so a failed load leaves the state layout as it
                    // was.
                    updateStateLayout();
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Stops the pull indicator once the request finishes, whatever the result.
                mPullToRefreshView.stopRefreshing();
            }
        });
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // The list reloads from the first page every time the dialog starts.
        requestData(false);
    }
}
