// Stand-in for FViewVisibilityListener of the unserved com.sd.lib viewlistener library: written from the app's calls.
package com.sd.lib.viewlistener.ext.integers;

import android.view.View;

import com.sd.lib.viewlistener.FViewPropertyListener;

/**
 * Stand-in for the view-listener library's FViewVisibilityListener: reports a view's visibility.
 */
public abstract class FViewVisibilityListener<V extends View> extends FViewPropertyListener<V, Integer>
{
    @Override
    protected Integer getPropertyValue(V view)
    {
        return view.getVisibility();
    }
}
