// Stand-in for FVisibleLevelItem of the unserved com.sd.lib vlevel library: written from the app's calls.
package com.sd.lib.vlevel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the visible-level library's FVisibleLevelItem: a named item of a level, visible
 * when its level is visible and it is the level's current item; its child level follows its
 * visibility.
 */
public class FVisibleLevelItem
{
    private final String mName;
    private boolean mVisible;
    private FVisibleLevel mChildLevel;
    private final List<VisibilityCallback> mCallbacks = new ArrayList<>();

    FVisibleLevelItem(String name)
    {
        mName = name;
    }

    public String getName()
    {
        return mName;
    }

    public boolean isVisible()
    {
        return mVisible;
    }

    public void setChildLevel(FVisibleLevel level)
    {
        mChildLevel = level;
        if (level != null)
            level.setVisible(mVisible);
    }

    public void addVisibilityCallback(VisibilityCallback callback)
    {
        if (callback != null && !mCallbacks.contains(callback))
            mCallbacks.add(callback);
    }

    public void removeVisibilityCallback(VisibilityCallback callback)
    {
        mCallbacks.remove(callback);
    }

    void setVisible(boolean visible)
    {
        if (mVisible == visible)
            return;
        mVisible = visible;
        for (VisibilityCallback item : new ArrayList<>(mCallbacks))
        {
            item.onLevelItemVisibilityChanged(visible, this);
        }
        if (mChildLevel != null)
            mChildLevel.setVisible(visible);
    }

    public interface VisibilityCallback
    {
        void onLevelItemVisibilityChanged(boolean visible, FVisibleLevelItem item);
    }
}
