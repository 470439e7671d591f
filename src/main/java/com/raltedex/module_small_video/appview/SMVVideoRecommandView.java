/*
 * Recommendation feed built on the video list view: it lets the control view scroll horizontally,
 * tags itself with its class name, and shows activity and invite buttons.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 小视频推荐
 */
public class SMVVideoRecommandView extends SMVVideoListView
{
    public SMVVideoRecommandView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        mVideoControlView.setCanScrollHorizontal(true);
        setTag(getClass().getSimpleName());
    }

    @Override
    protected boolean showActiveInvite()
    {
        return true;
    }
}
