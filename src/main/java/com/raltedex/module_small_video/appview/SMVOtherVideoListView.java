/*
 * Abstract variant of SVWorksVideoListView that adds only the two-argument constructor.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 其他用户主页的小视频作品
 */
public abstract class SMVOtherVideoListView extends SVWorksVideoListView
{
    public SMVOtherVideoListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
