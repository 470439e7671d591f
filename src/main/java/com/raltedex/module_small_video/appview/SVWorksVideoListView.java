/*
 * Loads the video list for the user id supplied by a subclass, page by page, into the parent's
 * two-column grid.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_small_video.common.SMVCommonInterface;
import com.raltedex.module_small_video.model.SMVideoListActModel;

/**
 * 视频作品
 */
public abstract class SVWorksVideoListView extends SVUserVideoListView {

    public SVWorksVideoListView(Context context, AttributeSet attrs) {
        super(context, attrs, 2);
    }

    @Override
    protected void requestData(final boolean isLoadMore) {
        // Asks for the first page, or for load-more the page after the last one loaded.
        SMVCommonInterface.requestSmallVideoList(getUserId(), isLoadMore ? page + 1 : page, new AppRequestCallback<SMVideoListActModel>() {
            @Override
            public void onSuccess() {
                // Only an OK response reaches fillData, which advances the page on load-more, so a
                // failed load-more keeps page and the next try asks for the same page.
                if (getActModel().isOk()) {
                    synchronized (SVWorksVideoListView.this) {
                        fillData(isLoadMore, getActModel().getList(), getActModel().getHas_next());
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after the request ends, so the refresh indicator is stopped here.
                onRefreshComplete();
            }
        });
    }

    /**
     * 返回用户id
     */
    public abstract String getUserId();
}
