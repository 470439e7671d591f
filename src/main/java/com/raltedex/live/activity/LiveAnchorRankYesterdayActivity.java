/*
 * Shows yesterday's anchor ranking reward list in a pull-to-refresh recycler, loading pages
 * through LiveInterface.requestAnchorRank. A header pull and every onResume reload the first page
 * and replace the adapter rows. A footer pull appends the next page unless the page holder reports
 * none is left. The page holder, adapter and state layout are shared by all request callbacks: a
 * successful reply updates paging state and rows, and every finished request stops the refresh
 * animation and picks content or empty from the adapter's row count.
 */
package com.raltedex.live.activity;

import android.os.Bundle;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.App_followActModel;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.common.LiveInterface;
import com.raltedex.module_live.room.module_rank.adapter.AnchorRankAdapter;
import com.raltedex.module_live.room.module_rank.model.AnchorRankModel;
import com.raltedex.module_live.room.module_rank.model.AnchorRankModelResponse;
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

public class LiveAnchorRankYesterdayActivity extends BaseActivity
{
    private FTitle mTitle;

    private FRecyclerView mRecyclerView;
    /**
     * Holds which page to ask for and whether another page exists; only requestData reads and
     * updates it.
     */
    private FPageHolder mPageHolder = new FPageHolder();
    private FPullToRefreshView mPullToRefreshView;
    private FAutoEmptyStateLayout mStateLayout;

    private AnchorRankAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_anchor_reward_rank);
        // Together with setFitsSystemWindows(false) in onInitContentView, this lets the layout
        // extend beneath a transparent status bar.
        FStatusBarUtils.setTransparent(this);

        mTitle = findViewById(R.id.view_title);
        mTitle.getItemMiddle().textTop().setText("昨日主播排行奖励");

        mRecyclerView = findViewById(R.id.view_recycler);
        mPullToRefreshView = findViewById(R.id.view_pull_to_refresh);
        mStateLayout = findViewById(R.id.view_state_layout);
        // 让顶部标题栏的上边距等于状态栏的高度
        FViewUtil.setMarginTop(mTitle, FResUtil.getStatusBarHeight());

        mPullToRefreshView.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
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

        mAdapter = new AnchorRankAdapter();
        mAdapter.setData(UserModelDao.getUserId(), null);
        mAdapter.setCallback(new AnchorRankAdapter.Callback()
        {
            @Override
            public void onClickItem(final AnchorRankModel model)
            {
                SVUserHomeActivity.start(getActivity(), model.getUser_id());
            }

            @Override
            public void onClickFollow(final AnchorRankModel item, final int position)
            {
                // The row's follow flag is flipped only after the request succeeds, so a failed
                // call leaves the button as it was.
                CommonInterface.requestFollow(item.getUser_id(), 0, new AppRequestCallback<App_followActModel>()
                {
                    @Override
                    public void onSuccess()
                    {
                        int hasFocus = toggleFollow(item.getHas_focus());
                        item.setHas_focus(hasFocus);
                        // Rebinds just this row so its follow button shows the new flag, using the
                        // position captured when the button was clicked.
                        mAdapter.getDataHolder().updateData(position, item);
                    }
                });
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onInitContentView(View contentView)
    {
        super.onInitContentView(contentView);
        // Lets content draw under the transparent status bar set in onCreate; the title's top
        // margin keeps it clear.
        contentView.setFitsSystemWindows(false);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The list is rebuilt from the first page each time the screen returns to the foreground.
        requestData(false);
    }

    public void requestData(final boolean isLoadMore)
    {
        // The page is taken before the next-page check; when loading more with no next page, the
        // footer spinner is stopped and no request is sent.
        int page = mPageHolder.getPageForRequest(isLoadMore);
        if (isLoadMore && !mPageHolder.hasNextPage())
        {
            mPullToRefreshView.stopRefreshing();
            return;
        }

        LiveInterface.requestAnchorRank(page, 1, null, new AppRequestCallback<AnchorRankModelResponse>()
        {
            @Override
            public void onSuccess()
            {
                // A reply that is not ok leaves rows and paging state untouched, and onFinish
                // still runs.
                if (getActModel().isOk())
                {
                    List<AnchorRankModel> listRank = getActModel().getList();
                    // Paging state is recorded before the rows change: another page exists only
                    // when has_next equals 1.
                    mPageHolder.onSuccess(isLoadMore)
                            .setHasNextPage(getActModel().getPage_info().getHas_next() == 1)
                            .setHasData(listRank)
                            .update();

                    if (isLoadMore)
                    {
                        mAdapter.getDataHolder().addData(listRank);
                    } else
                    {
                        mAdapter.getDataHolder().setData(listRank);
                    }
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                mPullToRefreshView.stopRefreshing();
                // The choice depends on all rows in the adapter, not this reply, so a failed or
                // empty load-more after earlier pages still shows content, while an empty first
                // page shows the empty view.
                if (mAdapter.getItemCount() > 0)
                {
                    mStateLayout.setShowType(FStateLayout.ShowType.Content);
                } else
                {
                    mStateLayout.setShowType(FStateLayout.ShowType.Empty);
                }
            }
        });
    }

    /**
     * Flips the follow flag: 1 becomes 0, and any other value, such as 0 or 2, becomes 1.
     */
    private int toggleFollow(int follow)
    {
        if (follow == 1)
        {
            return 0;
        } else
        {
            return 1;
        }
    }
}
