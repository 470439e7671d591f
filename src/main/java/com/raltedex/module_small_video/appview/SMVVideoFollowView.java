/*
 * Follow-feed variant of the video list: horizontal swiping is turned off, and each first-page
 * result decides whether an empty placeholder covers the feed.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_small_video.common.SMVCommonInterface;
import com.raltedex.module_small_video.model.SMVideoListActModel;
import com.sd.lib.utils.FCollectionUtil;

public class SMVVideoFollowView extends SMVVideoListView
{
    public SMVVideoFollowView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mVideoControlView.setCanScrollHorizontal(false);
        // Tagged with its own simple class name.
        setTag(getClass().getSimpleName());
    }

    @Override
    protected void doRequest(final int page, AppRequestCallback<SMVideoListActModel> callback)
    {
        // Any request still running is cancelled first, so an older page's response cannot arrive
        // after this one.
        cancelRequest();
        mRequestHandler = SMVCommonInterface.requestFollowSmallVideoList(page, mRequestCallback, new AppRequestCallback<SMVideoListActModel>()
        {
            @Override
            public void onSuccess()
            {
                // Only page 1 toggles the placeholder. A failed or empty first page shows it,
                // while later pages leave it as it is.
                if (page == 1)
                {
                    if (getActModel().isOk() && !FCollectionUtil.isEmpty(getActModel().getList()))
                    {
                        hideEmptyView();
                    } else
                    {
                        showEmptyView();
                    }
                }
            }
        });
    }

    /**
     * 显示空白视图
     * <br/>在{@link #doRequest(int, AppRequestCallback)}方法中调用
     */
    private void showEmptyView()
    {
        View root = findViewById(R.id.view_empty_view);
        root.setVisibility(VISIBLE);
        root.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // 点击空白区域时，不要做处理，目的是让事件不向下传递
            }
        });
        // Returning false leaves long presses unconsumed.
        root.setOnLongClickListener(new OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                // 长按空白区域时，不做处理
                return false;
            }
        });
    }

    /**
     * 隐藏空白视图
     * <br/>在{@link #doRequest(int, AppRequestCallback)}方法中调用
     */
    private void hideEmptyView()
    {
        View root = findViewById(R.id.view_empty_view);
        root.setVisibility(GONE);
    }
}
