// Stand-in for FViewSelectListener of the unserved com.sd.lib viewlistener library: written from the app's calls.
package com.sd.lib.viewlistener.ext.booleans;

import android.view.View;

import com.sd.lib.viewlistener.FViewPropertyListener;

/**
 * Stand-in for the view-listener library's FViewSelectListener: reports a view's selected state.
 */
public abstract class FViewSelectListener<V extends View> extends FViewPropertyListener<V, Boolean>
{
    @Override
    protected Boolean getPropertyValue(V view)
    {
        return view.isSelected();
    }
}
