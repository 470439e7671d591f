/*
 * Empty FViewGroup used as the container that the normal join control adds animation views to.
 */
package com.raltedex.module_live.room.module_viewer_join.bvc_view;

import android.content.Context;
import android.util.AttributeSet;

import com.sd.libcore.view.FViewGroup;

/**
 * 普通用户进房显示View
 */
public class RoomViewerJoinNormalDisplayView extends FViewGroup
{
    public RoomViewerJoinNormalDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
