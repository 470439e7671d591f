/*
 * Fills the two-column party tab by turning each refresh trigger into a requestIndexParty call
 * that carries a page and a refresh mode. A pull-down asks for page 1, a pull-up asks for the page
 * after the current one, and a full refresh reloads the current page in replace mode. An ok result
 * goes to bindData, and onFinish always calls notifyRequestFinish.
 */
package com.raltedex.module_main.appview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.LiveRoomListModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.pulltorefresh.PullToRefreshView;

public class LiveTabPartyView extends LiveTabParentView
{
    /**
     * A new requestData cancels the page request still in flight, so only the latest one can bind.
     */
    private RequestHandler mRequestAllHandler;

    public LiveTabPartyView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected int getSpanCount()
    {
        return 2;
    }

    @Override
    protected String getPreviewTag()
    {
        // No preview tag for this tab.
        return null;
    }

    @Override
    protected int getCategoryType()
    {
        return 1;
    }

    @Override
    protected int getListType(boolean hasRecommend)
    {
        // List type sent with visible refreshes: 4 when recommended rooms were among the visible
        // ids, otherwise 3.
        return hasRecommend ? 4 : 3;
    }


    @Override
    public void onRefreshingFromHeader(PullToRefreshView view)
    {
        super.onRefreshingFromHeader(view);
        requestData(1, RENOVATE_SINGLE);
    }

    @Override
    public void onRefreshingFromFooter(PullToRefreshView view)
    {
        super.onRefreshingFromFooter(view);
        requestData(getPage() + 1, RENOVATE_SINGLE);
    }

    @Override
    public void onRefreshAll()
    {
        super.onRefreshAll();
        requestData(getPage(), RENOVATE_MULTIPLE);
    }

    private void requestData(final int page, final int renovate_type)
    {
        cancelRefreshAllRequest();
        mRequestAllHandler = CommonInterface.requestIndexParty(page, renovate_type, 0,
                new AppRequestCallback<LiveRoomListModel>()
                {
                    @Override
                    public void onSuccess()
                    {
                        if (getActModel().isOk())
                        {
                            bindData(getActModel(), page, renovate_type);
                        }
                    }

                    @Override
                    public void onFinish()
                    {
                        super.onFinish();
                        // Runs on completion whether or not the response was ok, so the spinner
                        // always stops and the empty state is updated.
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
        mRequestAllHandler = null;
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        super.onActivityResumed(activity);
        getRefreshBusiness().notifyRefreshTask(true);
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        super.onActivityStopped(activity);
        getRefreshBusiness().notifyRefreshTask(false);
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        super.onActivityDestroyed(activity);
        // Besides the teardown on detach, the refresh business is also destroyed when the host
        // activity is destroyed.
        getRefreshBusiness().onDestroy();
    }
}
