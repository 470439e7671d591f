/*
 * Shows the anchor's reward collection records as a paged list with pull-to-refresh. A header
 * pull, and every onResume, reloads the first page; a footer pull loads the next page only while
 * the page holder reports one. Each ok response updates the shared FPageHolder before the adapter
 * is refilled or appended. When the request finishes, the indicator stops and the state layout
 * shows the list or the empty view depending on the adapter's row count.
 */
package com.raltedex.live.activity;

import android.os.Bundle;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.adapter.RewardRecordAdapter;
import com.raltedex.live.model.RewardRecordModel;
import com.raltedex.live.model.RewardRecordModelResponse;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_live.common.LiveInterface;
import com.sd.lib.holder.page.FPageHolder;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.systemui.statusbar.FStatusBarUtils;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

/**
 * 主播端-领奖记录
 */
public class LiveRewardRecordActivity extends BaseActivity
{
    private FTitle view_title;
    private FRecyclerView view_recycler;
    private FPullToRefreshView view_pull_to_refresh;
    private FAutoEmptyStateLayout view_state_layout;
    private RewardRecordAdapter mAdapter;
    /**
     * Holds the paging state that requestData reads to pick a page number and that each ok
     * response updates.
     */
    private FPageHolder mPageHolder = new FPageHolder();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_anchor_reward_rank);
        // With a transparent status bar, the title is pushed down by the status bar height below
        // so it does not sit under the bar.
        FStatusBarUtils.setTransparent(this);
        view_title = findViewById(R.id.view_title);
        view_title.getItemMiddle().textTop().setText("领奖记录");

        view_recycler = findViewById(R.id.view_recycler);
        view_pull_to_refresh = findViewById(R.id.view_pull_to_refresh);
        view_state_layout = findViewById(R.id.view_state_layout);
        FViewUtil.setMarginTop(view_title, FResUtil.getStatusBarHeight());

        view_pull_to_refresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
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

        mAdapter = new RewardRecordAdapter();
        view_recycler.setAdapter(mAdapter);
    }

    @Override
    protected void onInitContentView(View view)
    {
        super.onInitContentView(view);
        // Turning off system-window fitting lets content draw under the transparent status bar set
        // in onCreate.
        view.setFitsSystemWindows(false);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on the first show after onCreate and on each return, so loaded load-more pages are
        // replaced by a fresh first page.
        requestData(false);
    }

    public void requestData(final boolean isLoadMore)
    {
        // The page is computed first, but if a load-more finds no next page, the indicator is
        // stopped and no request is sent.
        final int page = mPageHolder.getPageForRequest(isLoadMore);
        if (isLoadMore && !mPageHolder.hasNextPage())
        {
            view_pull_to_refresh.stopRefreshing();
            return;
        }

        LiveInterface.requestRewardRecord(page, new AppRequestCallback<RewardRecordModelResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    final List<RewardRecordModel> listModel = getActModel().getList();
                    // has_next equal to 1 marks another page; any other value ends paging, so the
                    // next footer pull returns early.
                    mPageHolder.onSuccess(isLoadMore)
                            .setHasNextPage(getActModel().getPage_info().getHas_next() == 1)
                            .setHasData(listModel)
                            .update();

                    // Load more appends the new rows, while a refresh replaces the whole list.
                    if (isLoadMore)
                    {
                        mAdapter.getDataHolder().addData(listModel);
                    } else
                    {
                        mAdapter.getDataHolder().setData(listModel);
                    }
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                view_pull_to_refresh.stopRefreshing();

                // The state is chosen from the adapter's rows rather than this response, so a
                // not-ok response leaves earlier rows visible.
                if (mAdapter.getItemCount() > 0)
                {
                    view_state_layout.setShowType(FStateLayout.ShowType.Content);
                } else
                {
                    view_state_layout.setShowType(FStateLayout.ShowType.Empty);
                }
            }
        });
    }
}
