/*
 * Custom view group that inflates view_live_room_contribution into itself when it is built from
 * XML.
 */
package com.raltedex.module_live.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.sd.libcore.view.FViewGroup;

/**
 * 直播间贡献榜：今日榜和总榜两个标签
 */
public class RoomContributionView extends FViewGroup
{
    public RoomContributionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_live_room_contribution);
    }
}
