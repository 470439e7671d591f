/*
 * Shows one user's shop window: a header with avatar, store name and sell count, plus a two-column
 * grid of goods loaded page by page through StoreCommonInterface.requestSellGoodsList. init runs
 * from the constructor and ends with a first refresh, which reads mUserId for the request and
 * mHeadUrl for the avatar. Pull-down reloads page 1 and replaces the adapter data. Pull-up first
 * checks the has_next flag of the last successful response held in actModel, then appends the next
 * page. Tapping an item opens its url in LiveWebViewActivity.
 */
package com.raltedex.module_shop.appview.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.model.App_InitH5Model;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_shop.activity.StoreStatusActivity;
import com.raltedex.module_shop.adapter.store.StoreSellViewAdapter;
import com.raltedex.module_shop.common.StoreCommonInterface;
import com.raltedex.module_shop.model.SellItemModel;
import com.raltedex.module_shop.model.StoreSellActModel;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.CircleImageView;

import java.util.List;

/**
 * 橱窗
 */
public class StoreSellView extends BaseAppView
{
    public StoreSellView(Context context, AttributeSet attrs, String userId, String headUrl)
    {
        super(context, attrs);
        mUserId = userId;
        mHeadUrl = headUrl;
        init();
    }

    /**
     * Last response whose isOk() was true; it stays null until one arrives, and while it is null
     * loadMore falls back to refresh.
     */
    private StoreSellActModel actModel;
    private FPullToRefreshView mPullToRefreshView;
    private FRecyclerView mFrv;
    private CircleImageView mCiv;
    private TextView mTvStoreName;
    private TextView mTvSellCount;
    private ImageView mIvBack;
    private ImageView mIvWantSell;
    private ImageView mIvContentMask;

    private StoreSellViewAdapter mAdapter;
    /**
     * 1-based page sent with each request; loadMore raises it before requesting, and onFinish
     * rolls it back if that load-more fails.
     */
    private int page = 1;
    private String mUserId;
    private String mHeadUrl;

    /**
     * Order matters: initView looks up the views that initTitle attaches listeners to, and
     * bindAdapter sets the adapter and then fires the first refresh.
     */
    private void init()
    {
        setContentView(R.layout.sell_view_good); // 橱窗列表
        initView();
        initTitle();
        bindAdapter();
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.iv_want_sell:
            {
                // Without the H5 config there is nothing to pass to StoreStatusActivity, so the
                // tap is ignored.
                App_InitH5Model h5Url = AppRuntimeWorker.getH5Url();
                if (h5Url == null)
                {
                    return;
                }
                StoreStatusActivity.start(getActivity(), h5Url);
                break;
            }
        }
    }

    private void initView()
    {
        mFrv = (FRecyclerView) findViewById(R.id.rv_content);
        mCiv = (CircleImageView) findViewById(R.id.civ);
        mTvStoreName = (TextView) findViewById(R.id.tv_store_name);
        mTvSellCount = (TextView) findViewById(R.id.tv_sell_count);
        mPullToRefreshView = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mIvWantSell = (ImageView) findViewById(R.id.iv_want_sell);
        mIvContentMask = (ImageView) findViewById(R.id.iv_content_mask);

        // Initial avatar from the constructor argument; requestData replaces it from the response
        // only when this url is empty.
        GlideUtil.loadHeadImage(mHeadUrl).into(mCiv); // 设置头像

        mFrv.setGridLayoutManager(RecyclerView.VERTICAL, 2); // 两列网格

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
            {
                super.getItemOffsets(outRect, view, parent, state);
                // Every side gets 4.5dp, so two neighbouring cells sit 9dp apart and the outer
                // cells sit 4.5dp from the list edge.
                int margin = FResUtil.dp2px(4.5f);
                outRect.set(margin, margin, margin, margin);
            }
        };
        mFrv.addItemDecoration(itemDecoration);

        mPullToRefreshView.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                refresh();
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                loadMore();
            }
        });
    }

    public void refresh()
    {
        // Resetting to page 1 and passing false makes onSuccess replace the list rather than
        // append to it.
        page = 1;
        requestData(false);
    }

    private void initTitle()
    {
        mIvBack.setOnClickListener(this);
        mIvWantSell.setOnClickListener(this);
    }

    private void bindAdapter()
    {
        mAdapter = new StoreSellViewAdapter(getActivity());
        mAdapter.setItemClickCallback(new ItemClickCallback<SellItemModel>()
        {
            @Override
            public void onItemClick(int position, SellItemModel item, View v)
            {
                Intent intent = new Intent(getActivity(), LiveWebViewActivity.class);
                intent.putExtra("extra_url", item.getUrl());
                getActivity().startActivity(intent);
            }
        });
        mFrv.setAdapter(mAdapter);

        refresh();
    }

    private void requestData(final boolean isLoadMore)
    {
        // Records the page as sent, so onFinish can tell whether page still refers to this request
        // before rolling it back.
        final int requestPage = page;
        StoreCommonInterface.requestSellGoodsList(page, mUserId, new AppRequestCallback<StoreSellActModel>()
        {
            // Set only when the response isOk(); onFinish reads it to decide on the rollback.
            private boolean mIsOk;

            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    mIsOk = true;
                    actModel = getActModel();
                    mTvSellCount.setText(actModel.getTitle_desc());

                    // 头像
                    UserModel user = actModel.getPodcast_info().getUser();
                    // The podcast user's head image and nick name are preferred; the cuser block
                    // is used only when that user is null, and if both are null the header keeps
                    // its previous text.
                    if (user != null)
                    {
                        // Only when no head url was passed in, so an avatar supplied by the caller
                        // is never overwritten.
                        if (TextUtils.isEmpty(mHeadUrl))
                            GlideUtil.load(user.getHead_image()).into(mCiv);

                        mTvStoreName.setText(String.format(getActivity().getResources().getString(R.string.shop_store_name), user.getNick_name()));
                    } else
                    {
                        StoreSellActModel.CUser cuser = actModel.getCuser();
                        if (cuser != null)
                        {
                            if (TextUtils.isEmpty(mHeadUrl))
                                GlideUtil.load(cuser.getHead_image()).into(mCiv);
                            mTvStoreName.setText(String.format(getActivity().getResources().getString(R.string.shop_store_name), cuser.getNick_name()));
                        }
                    }

                    List<SellItemModel> list = actModel.getList();
                    // An empty page leaves the adapter untouched, so a refresh that returns no
                    // items still shows the previous list.
                    if (FCollectionUtil.isEmpty(list))
                    {
                        return;
                    } else
                    {
                        if (isLoadMore)
                        {
                            mAdapter.getDataHolder().addData(list);
                        } else
                        {
                            mAdapter.getDataHolder().setData(list);
                        }
                    }
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Example: page was 2, loadMore raised it to 3 and the request failed. mIsOk is
                // false and page (3) equals requestPage, so page drops back to 2 and the next
                // pull-up asks for 3 again. If a refresh reset page to 1 in between, the values
                // differ and nothing is undone.
                if (isLoadMore && !mIsOk && page == requestPage)
                {
                    page--;
                }
                // Stops the header or footer animation on success and on failure alike.
                mPullToRefreshView.stopRefreshing();
            }
        });
    }

    private void loadMore()
    {
        // With no successful response yet there is no has_next to check, so a pull-up does a full
        // refresh instead.
        if (actModel != null)
        {
            if (actModel.getPage() != null)
            {
                int hasNext = actModel.getPage().getHas_next();
                if (hasNext == 1)
                {
                    // Raised before the call because requestData sends the current value of page.
                    page++;
                    requestData(true);
                } else
                {
                    FToast.show("没有更多数据了");
                    mPullToRefreshView.stopRefreshing();
                }
            } else
            {
                mPullToRefreshView.stopRefreshing();
            }
        } else
        {
            refresh();
        }
    }
}
