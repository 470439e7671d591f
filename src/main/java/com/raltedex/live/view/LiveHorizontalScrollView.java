package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class LiveHorizontalScrollView extends HorizontalScrollView
{

    public LiveHorizontalScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
    }

    /**
     * Returning false leaves the event unconsumed, so parent views still receive it. A down event
     * that no child took ends there: this view gets no more of that touch and does not scroll.
     * When a child took the down event, a drag is intercepted and super still scrolls.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        super.onTouchEvent(ev);
        return false;
    }

}
