/*
 * Base for paged pull-to-refresh lists of moments posts; subclasses only send the request for one
 * page. A header pull reloads the first page and a footer pull loads the next, both through
 * requestData, which gets the page number from the page holder. The shared response callback
 * updates paging, replaces or appends adapter data, and then always stops refreshing and switches
 * between content and empty state. Opening a post records its position, which makes later activity
 * resumes reload the first page.
 */
package com.raltedex.live.module.moments.appview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.moments.R;
import com.raltedex.live.module.moments.activity.MomentsDetailsActivity;
import com.raltedex.live.module.moments.adapter.MomentsListAdapter;
import com.raltedex.live.module.moments.model.MomentsData;
import com.raltedex.live.module.moments.model.MomentsListModelResponse;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.holder.page.FPageHolder;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.utils.extend.FDrawable;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;

public abstract class MomentsListView extends FControlView
{
    protected MomentsListAdapter mAdapter;
    private FRecyclerView view_recycler;
    private FAutoEmptyStateLayout view_state_layout;
    private FPullToRefreshView view_pull_to_refresh;

    private FPageHolder mPageHolder = new FPageHolder();
    /**
     * -1 means no item has been opened. Any other value makes onActivityResumed reload the first
     * page.
     */
    private int updateItemPosition = -1;

    public MomentsListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.com_base_view_pull_recycler);
        view_recycler = (FRecyclerView) findViewById(R.id.view_recycler);
        view_state_layout = (FAutoEmptyStateLayout) findViewById(R.id.view_state_layout);
        view_pull_to_refresh = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);

        mAdapter = new MomentsListAdapter();
        mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<MomentsData>()
        {
            @Override
            public void onItemClick(MomentsData data, View view)
            {
                // Remember which post was opened before starting its details page.
                updateItemPosition = mAdapter.getDataHolder().indexOf(data);
                MomentsDetailsActivity.start(getActivity(), data.getWeibo_id());
            }
        });
        view_recycler.addDividerHorizontal(new FDrawable().size(1).color(getResources().getColor(R.color.res_stroke)));
        view_recycler.setAdapter(mAdapter);

        view_pull_to_refresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView pullToRefreshView)
            {
                requestData(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView pullToRefreshView)
            {
                requestData(true);
            }
        });

        // Loads the first page as soon as the view is built, before any pull.
        requestData(false);
    }


    private void requestData(final boolean isLoadMore)
    {
        final int currentPage = mPageHolder.getPageForRequest(isLoadMore);
        // When more is asked for but the holder knows no next page, only the footer refresh is
        // ended and no request is sent.
        if (!mPageHolder.hasNextPage() && isLoadMore)
        {
            view_pull_to_refresh.stopRefreshing();
        } else
        {
            requestMomentsList(isLoadMore, currentPage);
        }
    }

    protected AppRequestCallback<MomentsListModelResponse> getMomentsListAppRequestCallback(final boolean isLoadMore)
    {
        return new AppRequestCallback<MomentsListModelResponse>()
        {
            @Override
            public void onSuccess()
            {
                // Status 1 marks success. Any other status leaves data and paging as they were,
                // though onFinish still runs.
                if (getActModel().getStatus() == 1)
                {
                    // Records the page as loaded, and whether another exists (has_next == 1),
                    // before the adapter is touched.
                    mPageHolder.onSuccess(isLoadMore).setHasNextPage(getActModel().getHas_next() == 1).setHasData(getActModel().getData().getList()).update();

                    if (isLoadMore)
                    {
                        mAdapter.getDataHolder().addData(getActModel().getData().getList());
                    } else
                    {
                        mAdapter.getDataHolder().setData(getActModel().getData().getList());
                    }
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                view_pull_to_refresh.stopRefreshing();

                // Content or empty is chosen from the adapter's total count, so a failed reload
                // still shows items loaded earlier.
                int itemCount = mAdapter.getItemCount();
                if (itemCount > 0)
                {
                    view_state_layout.setShowType(FStateLayout.ShowType.Content);
                } else
                {
                    view_state_layout.setShowType(FStateLayout.ShowType.Empty);

                }
            }
        };
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        super.onActivityResumed(activity);
        // reload once an item has been opened in the details page
        if (updateItemPosition != -1 && mAdapter != null)
        {
            requestData(false);
        }
    }

    /**
     * Implementations send the request for this page and pass
     * getMomentsListAppRequestCallback(isLoadMore) so paging, refresh and state updates happen.
     */
    public abstract void requestMomentsList(boolean isLoadMore, int page);
}
