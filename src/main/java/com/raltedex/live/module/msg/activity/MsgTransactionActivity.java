/*
 * Shows a paged list of shop transaction messages in a pull-to-refresh recycler. onCreate finds
 * the views, hooks up the refresh callbacks and the adapter, then loads the first page. Header
 * pulls reload from the first page and footer pulls append the next one, both through
 * requestMessage_getlist, which shares mPageHolder to track paging. The response nests its list
 * and paging flag one level down, under getData() and getData().getPage().
 */
package com.raltedex.live.module.msg.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.adapter.MsgTransactionAdapter;
import com.raltedex.live.module.msg.common.MsgInterface;
import com.raltedex.live.module.msg.model.MsgGetListResponse;
import com.raltedex.live.module.msg.model.ShopMessageGetListDataListItemModel;
import com.sd.lib.holder.page.FPageHolder;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.title.FTitle;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

public class MsgTransactionActivity extends BaseActivity
{
    private MsgTransactionAdapter mAdapter;
    /**
     * Holds the paging state shared by refresh and load-more requests.
     */
    private final FPageHolder mPageHolder = new FPageHolder();

    private FPullToRefreshView view_pull_to_refresh;
    private FAutoEmptyStateLayout view_state_layout;
    private FRecyclerView view_recycler;

    public static void start(Activity activity)
    {
        activity.startActivity(new Intent(activity, MsgTransactionActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_base_view_pull_recycler);

        // Listener and adapter setup rely on the views found by initView, and the adapter must
        // exist before the first response arrives.
        initView();
        initListener();
        initAdapter();
        requestMessage_getlist(false);
    }

    @Override
    protected View onCreateTitleView()
    {
        FTitle fTitle = new FTitle(this);
        // The title is a fixed resource string.
        fTitle.getItemMiddle().textTop().setText(getResources().getString(R.string.msg_transaction));
        return fTitle;
    }

    private void initView()
    {
        view_pull_to_refresh = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        view_state_layout = (FAutoEmptyStateLayout) findViewById(R.id.view_state_layout);
        view_recycler = (FRecyclerView) findViewById(R.id.view_recycler);
    }

    private void initListener()
    {
        view_pull_to_refresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                requestMessage_getlist(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                requestMessage_getlist(true);
            }
        });
    }

    private void initAdapter()
    {
        mAdapter = new MsgTransactionAdapter(this);
        view_recycler.setAdapter(mAdapter);
    }

    /**
     * 商城消息请求操作
     *
     * @param isLoadMore
     */
    @SuppressWarnings("unchecked")
    public void requestMessage_getlist(final boolean isLoadMore)
    {
        // mPageHolder picks the page number from isLoadMore, so a refresh and a load-more ask for
        // different pages.
        MsgInterface.requestMessage_getlist(
                mPageHolder.getPageForRequest(isLoadMore),
                new AppRequestCallback<MsgGetListResponse>()
                {
                    @Override
                    public void onFinish()
                    {
                        super.onFinish();
                        // Stops the header or footer animation that started this request once it
                        // finishes.
                        view_pull_to_refresh.stopRefreshing();
                    }

                    @Override
                    public void onSuccess()
                    {
                        // When the response is not ok, the rows and the paging state are left
                        // untouched.
                        if (getActModel().isOk())
                        {
                            // The list is read from the nested data object, not from the response
                            // itself.
                            final List<ShopMessageGetListDataListItemModel> listModel = getActModel().getData().getList();
                            // has_next is read from data.page; only the value 1 allows another
                            // page.
                            mPageHolder.onSuccess(isLoadMore).setHasNextPage(getActModel().getData().getPage().getHas_next() == 1).setHasData(listModel).update();
                            // Load-more appends the fetched page, while a refresh replaces every
                            // row.
                            if (isLoadMore)
                            {
                                mAdapter.getDataHolder().addData(listModel);
                            } else
                            {
                                mAdapter.getDataHolder().setData(listModel);
                            }
                            // Runs after the data change so that the empty view matches the
                            // adapter's contents.
                            view_state_layout.autoEmpty();
                        }
                    }
                }
        );
    }
}
