/*
 * Home nearby tab: a paged list filtered by city and sex, with a filter header inserted above it.
 * City and sex are read from the shared LiveFilterModel when the view is attached, and again when
 * the filter header reports a change, which then triggers onRefreshAll. Paging follows the live
 * tab: a header pull loads page 1, a footer pull loads the next page, and refresh-all reloads the
 * current page with renovate type 1. Each request goes through requestData, which cancels the
 * previous request and sometimes restarts location first. List items show distance.
 */
package com.raltedex.module_main.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.raltedex.live.appview.LiveTabHeaderFilterView;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.LiveFilterModel;
import com.raltedex.live.model.LiveRoomListModel;
import com.raltedex.live.module.common.map.baidu.BaiduMapManager;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.pulltorefresh.PullToRefreshView;

/**
 * 首页附近
 */
public class LiveTabNearbyView extends LiveTabParentView
{
    public LiveTabNearbyView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    private String mCity; // 城市
    private int mSex; // 性别

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        updateParams();
    }

    /**
     * 更新搜索参数
     */
    private void updateParams()
    {
        LiveFilterModel filterModel = LiveFilterModel.get();

        mSex = filterModel.getSex();

        mCity = filterModel.getCity();
        // An empty filter city falls back to the short city name from the location manager.
        if (TextUtils.isEmpty(mCity))
        {
            mCity = BaiduMapManager.getInstance().getCityShort();
        }
    }

    @Override
    protected void createHeadView()
    {
        super.createHeadView();
        // Added at index 0 after the parent has built its own headers.
        addHeadView(getHeaderNearbyView(), 0);
    }

    private LiveTabHeaderFilterView mHeaderNearbyView;

    /**
     * Built once on first use; later calls return the same instance, so the callback is set only
     * once.
     */
    public LiveTabHeaderFilterView getHeaderNearbyView()
    {
        if (mHeaderNearbyView == null)
        {
            mHeaderNearbyView = new LiveTabHeaderFilterView(getActivity(), null);
            mHeaderNearbyView.setCallback(new LiveTabHeaderFilterView.Callback()
            {
                @Override
                public void onRefreshCallback(LiveFilterModel model)
                {
                    // Re-reads the filter before refreshing, otherwise the request would still use
                    // the old city and sex.
                    updateParams();
                    onRefreshAll();
                }
            });
        }
        return mHeaderNearbyView;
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
        requestData(getPage() + 1, 0);
    }

    @Override
    public void onRefreshAll()
    {
        super.onRefreshAll();
        requestData(getPage(), 1);
    }

    /**
     * Counts ok responses; requestData uses it to decide when to restart location.
     */
    private int mRequestCount;

    private RequestHandler mRequestAllHandler;

    private void requestData(final int page, final int renovate_type)
    {
        cancelRefreshAllRequest();
        // Location restarts while the success count is 0, 5, 10 and so on. The first request
        // starts it, and a failed request leaves the count unchanged, so at 0 every retry starts
        // it again. A new location does not reach mCity until updateParams runs again.
        if (mRequestCount % 5 == 0)
        {
            BaiduMapManager.getInstance().startLocation(null);
        }

        mRequestAllHandler = CommonInterface.requestNewVideo(
                page,
                renovate_type,
                mCity,
                mSex,
                new AppRequestCallback<LiveRoomListModel>()
                {
                    @Override
                    public void onSuccess()
                    {
                        if (getActModel().isOk())
                        {
                            // Incremented only on ok responses, before binding.
                            mRequestCount++;
                            bindData(getActModel(), page, renovate_type);
                        }
                    }

                    @Override
                    public void onFinish()
                    {
                        super.onFinish();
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
    protected int getCategoryType()
    {
        return 0;
    }

    @Override
    protected boolean isDisplayDistance()
    {
        return true;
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
        return "home_nearby";
    }
}
