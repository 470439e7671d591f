// Stand-in for FConsumeTouchLayout of the unserved com.sd.lib views library: written from the app's calls.
package com.sd.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for the views library's FConsumeTouchLayout: a frame that takes every touch its
 * children leave, so nothing beneath it gets them.
 */
public class FConsumeTouchLayout extends FrameLayout
{
    public FConsumeTouchLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        super.onTouchEvent(event);
        return true;
    }
}
