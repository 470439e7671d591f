// Stand-in for FVisibleLevel of the unserved com.sd.lib vlevel library: written from the app's calls.
package com.sd.lib.vlevel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the visible-level library's FVisibleLevel: one level (a singleton per subclass) of
 * named items of which one is visible at a time; a level made by get() with no parent item is
 * visible, a child level is visible while its parent item is.
 */
public abstract class FVisibleLevel
{
    private static final Map<Class<? extends FVisibleLevel>, FVisibleLevel> LEVELS = new HashMap<>();
    private static boolean sDebug;

    private final Map<String, FVisibleLevelItem> mItems = new LinkedHashMap<>();
    private boolean mVisible = true;
    private String mCurrentItem;

    public static synchronized <T extends FVisibleLevel> T get(Class<T> clazz)
    {
        FVisibleLevel level = LEVELS.get(clazz);
        if (level == null)
        {
            try
            {
                final java.lang.reflect.Constructor<T> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                level = constructor.newInstance();
            } catch (Exception e)
            {
                throw new RuntimeException("cannot create level " + clazz.getName(), e);
            }
            LEVELS.put(clazz, level);
            level.onCreate();
        }
        return clazz.cast(level);
    }

    public static synchronized void clearLevel()
    {
        LEVELS.clear();
    }

    public static void setDebug(boolean debug)
    {
        sDebug = debug;
    }

    /**
     * Called once after the level is made; registers the items.
     */
    protected abstract void onCreate();

    /**
     * Called for each item as it is registered.
     */
    protected void onCreateItem(FVisibleLevelItem item)
    {
    }

    public void initItems(String[] names)
    {
        for (String name : names)
        {
            getItem(name);
        }
    }

    public FVisibleLevelItem getItem(String name)
    {
        FVisibleLevelItem item = mItems.get(name);
        if (item == null)
        {
            item = new FVisibleLevelItem(name);
            mItems.put(name, item);
            onCreateItem(item);
        }
        return item;
    }

    /**
     * Makes the named item the current one: it is visible (if the level is) and the others not.
     */
    public void visibleItem(String name)
    {
        getItem(name);
        mCurrentItem = name;
        update();
    }

    void setVisible(boolean visible)
    {
        if (mVisible == visible)
            return;
        mVisible = visible;
        update();
    }

    private void update()
    {
        // hide first, then show, so a callback never sees two visible items
        for (FVisibleLevelItem item : mItems.values())
        {
            if (!(mVisible && item.getName().equals(mCurrentItem)))
                item.setVisible(false);
        }
        if (mVisible && mCurrentItem != null)
            mItems.get(mCurrentItem).setVisible(true);
    }
}
