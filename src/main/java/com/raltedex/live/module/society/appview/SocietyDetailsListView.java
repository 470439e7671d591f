/*
 * Base for the society detail lists. It inflates a shared layout and connects pull-to-refresh: a
 * header pull reloads the first page and a footer pull loads the next. requestData sends the
 * society id, the subclass list type and the page number chosen by the page model. On an OK
 * response it updates the page model, reloads society details in the view model, and hands the
 * response to the subclass. The refresh indicator is stopped in onFinish.
 */
package com.raltedex.live.module.society.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.society.R;
import com.raltedex.live.module.society.common.SocietyInterface;
import com.raltedex.live.module.society.model.Society_app_society_detailsResponse;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.utils.FPageModel;

public abstract class SocietyDetailsListView extends SocietyDetailsBaseView
{
    /**
     * Holds paging state across requests; requestData reads from it and updates it.
     */
    private final FPageModel mPageModel = new FPageModel();

    protected FRecyclerView rv_list;
    protected FAutoEmptyStateLayout stateLayout;

    private FPullToRefreshView mPullToRefreshView;

    public SocietyDetailsListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Must run before the findViewById calls, which look up views in this layout.
        setContentView(R.layout.society_view_society_details_list);

        rv_list = (FRecyclerView) findViewById(R.id.rv_list);
        stateLayout = (FAutoEmptyStateLayout) findViewById(R.id.view_state_layout);
        mPullToRefreshView = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);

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
    }

    protected final void requestData(final boolean isLoadMore)
    {
        // The page model picks the page number, based on whether this is a load more or a refresh.
        final int requestPage = mPageModel.getPageForRequest(isLoadMore);
        SocietyInterface.requestSocietyDetails(getSocietyDetailsVM().getSocietyId(), getListType(), requestPage, new AppRequestCallback<Society_app_society_detailsResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // Page state changes only for OK responses, using whether the response's page
                    // reports a next page.
                    mPageModel.updatePageOnSuccess(isLoadMore, getActModel().getPage().hasNextPage());
                    // Each OK page load also asks the view model to reload society details before
                    // the subclass updates its adapter.
                    getSocietyDetailsVM().requestSocietyDetails();
                    onRequestDataSuccess(getActModel(), isLoadMore);
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Stops the header or footer indicator in onFinish, whatever the outcome, so a
                // pull never stays spinning.
                mPullToRefreshView.stopRefreshing();
            }
        });
    }

    /**
     * Value sent to the server to pick which list is returned; the subclasses here return 0, 1 and
     * 3.
     */
    protected abstract int getListType();

    /**
     * Called only for OK responses, after the page model is updated. isLoadMore tells the subclass
     * whether to append the rows or replace them.
     */
    protected abstract void onRequestDataSuccess(Society_app_society_detailsResponse actModel, boolean isLoadMore);
}
