/*
 * Holds the container that award-gift views are stacked into.
 */
package com.raltedex.module_live.room.module_gift_award.bvc_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.sd.libcore.view.FViewGroup;

public class RoomAwardGiftDisplayView extends FViewGroup
{
    public RoomAwardGiftDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.room_view_award_gift_display);

        fl_container_award_gift = findViewById(R.id.fl_container_award_gift);
    }

    private ViewGroup fl_container_award_gift;

    public void addAwardView(View view)
    {
        // Each call appends another child. Nothing in this class removes them, so removing
        // finished views is up to the callers.
        fl_container_award_gift.addView(view);
    }
}
