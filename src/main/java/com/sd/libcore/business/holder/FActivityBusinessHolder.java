/*
 * Caches one holder per Activity, so repeated calls for the same live Activity share it, while
 * null or finishing Activities get a fresh, uncached holder on each call.
 */
package com.sd.libcore.business.holder;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 已废弃
 *
 */
@Deprecated
public class FActivityBusinessHolder extends FBusinessHolder
{
    /**
     * Weak keys let an entry drop once its Activity is no longer strongly referenced.
     */
    private static final Map<Activity, FBusinessHolder> MAP_HOLDER = new WeakHashMap<>();

    private FActivityBusinessHolder()
    {
    }

    public static synchronized FBusinessHolder with(Activity activity)
    {
        if (activity == null)
            return new FActivityBusinessHolder();

        FBusinessHolder holder = MAP_HOLDER.get(activity);

        if (holder == null)
        {
            holder = new FActivityBusinessHolder();

            // A finishing Activity is not stored, so later calls for it each build a new holder.
            if (!activity.isFinishing())
                MAP_HOLDER.put(activity, holder);
        }
        return holder;
    }
}
