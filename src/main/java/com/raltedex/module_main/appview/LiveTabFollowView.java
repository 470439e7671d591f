/*
 * Home follow tab: a list with a span count of 2, filled from a single focus-video request.
 * Pulling the header fetches the whole list and binds it as page 1. Pulling the footer fetches
 * nothing and only ends the loading state, so this list never pages.
 */
package com.raltedex.module_main.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.LiveRoomListModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.sd.lib.pulltorefresh.PullToRefreshView;

/**
 * 首页关注界面
 */
public class LiveTabFollowView extends LiveTabParentView
{
    public LiveTabFollowView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void onRefreshingFromHeader(PullToRefreshView view)
    {
        super.onRefreshingFromHeader(view);
        requestData();
    }

    @Override
    public void onRefreshingFromFooter(PullToRefreshView view)
    {
        super.onRefreshingFromFooter(view);
        // No paging here: the footer refresh is closed at once so its loading state does not stay
        // open.
        notifyRequestFinish();
    }

    private void requestData()
    {
        CommonInterface.requestFocusVideo(new AppRequestCallback<LiveRoomListModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // The response is always bound as page 1 with renovate type 1. A response that
                    // is not ok leaves the current list as it is.
                    bindData(getActModel(), 1, 1);
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Runs after both success and failure, so the header refresh ends either way.
                notifyRequestFinish();
            }
        });
    }

    @Override
    protected int getCategoryType()
    {
        return 0;
    }

    /**
     * Returns 2 when loading more and 1 otherwise.
     */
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
        return "home_follow";
    }
}
