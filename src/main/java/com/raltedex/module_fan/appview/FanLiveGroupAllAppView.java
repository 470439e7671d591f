/*
 * Pages through the anchor's full fan list, asking FanInterface for each page with 0 as the list
 * type, and fills the adapter held by the base view. The first page replaces the rows and also
 * reports the group's header data to an optional Callback; later pages append. After each request
 * the state layout switches between content and empty, and the pull-to-refresh spinner is stopped.
 */
package com.raltedex.module_fan.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_fan.appview.base.FanLiveGroupBaseAppView;
import com.raltedex.module_fan.common.FanInterface;
import com.raltedex.module_fan.model.FansLightModel;
import com.raltedex.module_fan.model.FansMemberResponse;
import com.sd.lib.statelayout.FStateLayout;

import java.util.List;

/**
 * 粉丝团-个人中心-粉丝团-主页-全部
 */
public class FanLiveGroupAllAppView extends FanLiveGroupBaseAppView {

    private Callback mCallback;

    public FanLiveGroupAllAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void requestData(final boolean isLoadMore) {
        final int page = mPageHolder.getPageForRequest(isLoadMore);
        if (isLoadMore) {
            // Load-more past the last page stops the spinner and returns with no request, so the
            // list and state layout stay as they were.
            if (!mPageHolder.hasNextPage()) {
                view_pull_to_refresh.stopRefreshing();//没有数据了
                return;
            }
        }

        FanInterface.requestAnchorFansList(page, 0, new AppRequestCallback<FansMemberResponse>() {
            @Override
            public void onSuccess() {
                if (getActModel().isOk()) {
                    List<FansLightModel> lightModels = getActModel().getFans_info();
                    // Only a has_next of 1 keeps paging open; any other value makes the next
                    // load-more take the early return above.
                    mPageHolder.onSuccess(isLoadMore).setHasNextPage(getActModel().getHas_next() == 1).setHasData(lightModels).update();
                    if (isLoadMore) { //加载更多
                        mAdapter.getDataHolder().addData(lightModels);
                    } else {//第一页
                        // Header data is sent only for the first page and only when a callback is
                        // set.
                        if (mCallback != null) {
                            mCallback.notifyFansData(getActModel().getHead_image(), getActModel().getFans_name(), getActModel().getFans_count(), getActModel().getFans_today_count());
                        }
                        mAdapter.getDataHolder().setData(lightModels);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The choice rests on the adapter's total rows, so rows kept from earlier pages
                // still show as content when a later reply adds none.
                if (mAdapter.getItemCount() > 0) {
                    view_state_layout.setShowType(FStateLayout.ShowType.Content);
                } else {
                    view_state_layout.setShowType(FStateLayout.ShowType.Empty);
                }
                view_pull_to_refresh.stopRefreshing();
            }
        });
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public interface Callback {
        void notifyFansData(String headImage, String fansName, String fansCount, String fansTodayCount);
    }
}
