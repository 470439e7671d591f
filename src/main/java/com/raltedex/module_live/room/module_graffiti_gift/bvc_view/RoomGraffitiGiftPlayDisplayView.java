/*
 * An FViewGroup subclass for showing graffiti gift playback; it only passes its context and
 * attributes to the superclass.
 */
package com.raltedex.module_live.room.module_graffiti_gift.bvc_view;

import android.content.Context;
import android.util.AttributeSet;

import com.sd.libcore.view.FViewGroup;

/**
 * 显示涂鸦礼物播放
 */
public class RoomGraffitiGiftPlayDisplayView extends FViewGroup
{
    public RoomGraffitiGiftPlayDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
