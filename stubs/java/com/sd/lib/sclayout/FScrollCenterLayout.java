// Stand-in for FScrollCenterLayout of the unserved com.sd.lib sclayout library: written from the app's calls.
package com.sd.lib.sclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * Stand-in for the scroll-centre library's FScrollCenterLayout: a horizontal scroller that scrolls
 * a chosen child to its centre.
 */
public class FScrollCenterLayout extends HorizontalScrollView
{
    public FScrollCenterLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * Scrolls so the view (inside this layout) is centred.
     */
    public void focusTo(View view)
    {
        if (view == null)
            return;
        int left = view.getLeft();
        View parent = (View) view.getParent();
        while (parent != null && parent != this)
        {
            left += parent.getLeft();
            parent = parent.getParent() instanceof ViewGroup ? (View) parent.getParent() : null;
        }
        if (parent == null)
            return;
        smoothScrollTo(Math.max(0, left + view.getWidth() / 2 - getWidth() / 2), 0);
    }
}
