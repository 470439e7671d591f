// Stand-in for FAutoStateLayout of the unserved com.sd.lib statelayout library: written from the app's calls.
package com.sd.lib.statelayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the state-layout library's FAutoStateLayout: a state layout that follows the list
 * inside its content by itself (see FAutoEmptyStateLayout.autoEmpty), checked on each layout.
 */
public class FAutoStateLayout extends FAutoEmptyStateLayout
{
    public FAutoStateLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        autoEmpty();
    }
}
