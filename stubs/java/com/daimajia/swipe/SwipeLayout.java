package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for daimajia's swipe layout (served only built on the old support library, and the app
 * only holds it in a binding): a plain FrameLayout.
 */
public class SwipeLayout extends FrameLayout
{
    public SwipeLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
