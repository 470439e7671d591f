/*
 * Shows a paged list of fan live groups inside a pull-to-refresh layout that wraps a recycler view
 * backed by a FanLiveGroupAdapter, and leaves the loading to subclasses. The constructor runs
 * initView, then initAdapter, then an initial requestData(false). After that, pulling the header
 * calls requestData(false) again and pulling the footer calls requestData(true). Subclasses fill
 * mAdapter and can use mPageHolder and the state layout, which are protected so they can reach
 * them.
 */
package com.raltedex.module_fan.appview.base;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.module_fan.adapter.FanLiveGroupAdapter;
import com.sd.lib.holder.page.FPageHolder;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;

public abstract class FanLiveGroupBaseAppView extends FControlView
{
    protected final FPageHolder mPageHolder = new FPageHolder();

    protected FPullToRefreshView view_pull_to_refresh;
    protected FAutoEmptyStateLayout view_state_layout;
    protected FanLiveGroupAdapter mAdapter;
    private FRecyclerView view_recycler;

    public FanLiveGroupBaseAppView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The order matters: initAdapter reads view_recycler, which initView assigns. requestData
        // is then called from this constructor, before any subclass field initializers or
        // constructor body have run, so implementations must not depend on the subclass's own
        // fields at this point.
        initView();
        initAdapter();
        requestData(false);
    }

    private void initView()
    {
        setContentView(R.layout.com_base_view_pull_recycler);

        view_pull_to_refresh = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        view_state_layout = (FAutoEmptyStateLayout) findViewById(R.id.view_state_layout);
        view_recycler = (FRecyclerView) findViewById(R.id.view_recycler);

        view_pull_to_refresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                // A header refresh reloads from the first page, the same call the constructor
                // makes.
                requestData(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                requestData(true);
            }
        });
    }

    private void initAdapter()
    {
        mAdapter = new FanLiveGroupAdapter();
        view_recycler.setAdapter(mAdapter);
    }

    /**
     * isLoadMore is false for the first load and for header refreshes, and true only when the
     * footer asks for the next page.
     */
    protected abstract void requestData(boolean isLoadMore);
}
