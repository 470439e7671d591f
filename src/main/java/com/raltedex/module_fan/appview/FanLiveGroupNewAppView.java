/*
 * Follows the same paging flow as the full fan list but passes 1 as the list type and reports no
 * header data: a first page replaces the adapter's rows, later pages append, and each finished
 * request picks the content or empty view and stops the spinner.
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
 * 粉丝团-个人中心-粉丝团-新人
 */
public class FanLiveGroupNewAppView extends FanLiveGroupBaseAppView {

    public FanLiveGroupNewAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void requestData(final boolean isLoadMore) {
        final int page = mPageHolder.getPageForRequest(isLoadMore);
        if (isLoadMore) {
            // With no next page left, a load-more stops the spinner and sends nothing.
            if (!mPageHolder.hasNextPage()) {
                view_pull_to_refresh.stopRefreshing();//没有数据了
                return;
            }
        }

        FanInterface.requestAnchorFansList(page, 1,new AppRequestCallback<FansMemberResponse>() {
            @Override
            public void onSuccess() {
                if (getActModel().isOk()) {
                    List<FansLightModel> lightModels = getActModel().getFans_info();
                    // Paging state changes only for an ok reply; a has_next of 1 keeps load-more
                    // open, any other value closes it.
                    mPageHolder.onSuccess(isLoadMore).setHasNextPage(getActModel().getHas_next() == 1)
                            .setHasData(lightModels).update();
                    if (isLoadMore) { //加载更多
                        mAdapter.getDataHolder().addData(lightModels);
                    } else {//第一页
                        mAdapter.getDataHolder().setData(lightModels);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Empty shows only when the adapter has no rows at all, whether the reply was
                // refused or returned an empty list.
                if (mAdapter.getItemCount() > 0) {
                    view_state_layout.setShowType(FStateLayout.ShowType.Content);
                } else {
                    view_state_layout.setShowType(FStateLayout.ShowType.Empty);
                }
                view_pull_to_refresh.stopRefreshing();
            }
        });
    }
}
