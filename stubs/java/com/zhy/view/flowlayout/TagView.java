package com.zhy.view.flowlayout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for zhy's tag holder (the library is not served by a registry the build reaches): wraps
 * the view an adapter made for one tag.
 */
public class TagView extends FrameLayout
{
    public TagView(Context context)
    {
        super(context);
    }

    public View getTagView()
    {
        return getChildAt(0);
    }
}
