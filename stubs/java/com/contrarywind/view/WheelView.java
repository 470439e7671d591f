package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for contrarywind's wheel picker (the library is not served by a registry the build
 * reaches): the app only holds it in a binding, so it is a plain view.
 */
public class WheelView extends View
{
    public WheelView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
