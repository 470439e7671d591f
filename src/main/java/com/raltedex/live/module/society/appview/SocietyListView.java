/*
 * Paged list of guilds with pull-to-refresh. The constructor wires the RecyclerView to the adapter
 * and starts a first load. A header pull requests as a refresh and a footer pull as a load-more,
 * and FPageModel picks the page number for each. An OK response updates FPageModel, then replaces
 * or appends the adapter data. When the request ends, the refresh indicator stops and the state
 * layout switches between content and empty.
 */
package com.raltedex.live.module.society.appview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.society.R;
import com.raltedex.live.module.society.adapter.SocietyListAdapter;
import com.raltedex.live.module.society.common.SocietyInterface;
import com.raltedex.live.module.society.model.Society_app_society_listResponse;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.utils.FPageModel;
import com.sd.libcore.view.FAppView;

/**
 * 公会列表，下拉刷新，上拉加载更多
 */
public class SocietyListView extends FAppView
{
    /**
     * Tracks paging. getPageForRequest and updatePageOnSuccess are called with the same isLoadMore
     * flag for one request.
     */
    private final FPageModel mPageModel = new FPageModel();
    private final SocietyListAdapter mAdapter = new SocietyListAdapter();
    private final FPullToRefreshView mPullToRefreshView;
    private final FAutoEmptyStateLayout mStateLayout;

    public SocietyListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.society_view_society_details_list);
        final FRecyclerView rv_list = findViewById(R.id.rv_list);
        mStateLayout = findViewById(R.id.view_state_layout);
        mPullToRefreshView = findViewById(R.id.view_pull_to_refresh);

        rv_list.setLinearLayoutManager(RecyclerView.VERTICAL);
        rv_list.setAdapter(mAdapter);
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
        // The initial load runs from the constructor as a refresh.
        requestData(false);
    }

    private void requestData(final boolean isLoadMore)
    {
        SocietyInterface.requestSocietyList(mPageModel.getPageForRequest(isLoadMore), new AppRequestCallback<Society_app_society_listResponse>()
        {
            @Override
            public void onSuccess()
            {
                // Data and page state change only for an OK response; otherwise the list stays as
                // it is, and onFinish still runs.
                if (getActModel().isOk())
                {
                    // A response without a page object counts as having no next page.
                    mPageModel.updatePageOnSuccess(isLoadMore, getActModel().getPage() != null && getActModel().getPage().hasNextPage());
                    // Load-more appends the returned list to what is shown; a refresh replaces the
                    // whole list.
                    if (isLoadMore)
                        mAdapter.getDataHolder().addData(getActModel().getList());
                    else
                        mAdapter.getDataHolder().setData(getActModel().getList());
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                mPullToRefreshView.stopRefreshing();
                // This runs after both success and failure, so the empty state follows what the
                // adapter holds. For example, a failed refresh over a filled list keeps showing
                // content.
                mStateLayout.setShowType(mAdapter.getItemCount() > 0 ? FStateLayout.ShowType.Content : FStateLayout.ShowType.Empty);
            }
        });
    }
}
