/*
 * Home live tab: a paged list loaded through the index request. A header pull reloads page 1, a
 * footer pull asks for the page after getPage(), and onRefreshAll re-requests the current page
 * with renovate type 1. Every request goes through requestData, which first cancels the one still
 * held in mRequestAllHandler, so at most one request is held at a time. Each request ends with
 * notifyRequestFinish.
 */
package com.raltedex.module_main.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.LiveRoomListModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.pulltorefresh.PullToRefreshView;

/**
 * 首页直播
 */
public class LiveTabLiveView extends LiveTabParentView
{
    public LiveTabLiveView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void onRefreshingFromHeader(PullToRefreshView view)
    {
        super.onRefreshingFromHeader(view);
        requestData(1, 0);
    }

    @Override
    public void onRefreshingFromFooter(PullToRefreshView view)
    {
        super.onRefreshingFromFooter(view);
        // Asks for the page after the parent's current one, e.g. page 3 shown asks for 4, with
        // renovate type 0 as for a normal pull.
        requestData(getPage() + 1, 0);
    }

    @Override
    public void onRefreshAll()
    {
        super.onRefreshAll();
        // Reloads the page already shown rather than page 1, using renovate type 1.
        requestData(getPage(), 1);
    }

    /**
     * Holds whichever request requestData started last, not only refresh-all requests.
     */
    private RequestHandler mRequestAllHandler;

    private void requestData(final int page, final int renovate_type)
    {
        // Drops any earlier request first, so a quick header pull after a footer pull does not
        // leave two requests running.
        cancelRefreshAllRequest();
        mRequestAllHandler = CommonInterface.requestIndex(
                page,
                0,
                renovate_type,
                "",
                new AppRequestCallback<LiveRoomListModel>()
                {
                    @Override
                    public void onSuccess()
                    {
                        if (getActModel().isOk())
                        {
                            // Binds with the same page and renovate type the request was made
                            // with.
                            bindData(getActModel(), page, renovate_type);
                        }
                    }

                    @Override
                    public void onFinish()
                    {
                        super.onFinish();
                        // Called from onFinish so the refresh state ends on success and failure
                        // alike.
                        notifyRequestFinish();
                    }
                });
    }

    private void cancelRefreshAllRequest()
    {
        if (mRequestAllHandler == null)
        {
            return;
        }
        mRequestAllHandler.cancel();
        // Cleared after cancel so a second call returns early.
        mRequestAllHandler = null;
    }

    @Override
    protected int getCategoryType()
    {
        return 0;
    }

    @Override
    protected int getListType(boolean loadMore)
    {
        if (loadMore)
        {
            return 2;
        } else
        {
            return 1;
        }
    }

    @Override
    protected int getSpanCount()
    {
        return 2;
    }

    @Override
    protected String getPreviewTag()
    {
        return "home_live";
    }
}
