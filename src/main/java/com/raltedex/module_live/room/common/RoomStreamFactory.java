/*
 * Builds FStream proxies bound to one tag, taken either from a given string or from an activity.
 */
package com.raltedex.module_live.room.common;

import android.app.Activity;

import com.sd.lib.stream.FStream;
import com.sd.libcore.activity.FStreamActivity;

public class RoomStreamFactory {

    private final String mTag;

    public RoomStreamFactory(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity is null");
        }
        // An FStreamActivity supplies its own stream tag; any other activity falls back to its
        // toString value.
        mTag = getActivityStreamTag(activity);
    }

    public RoomStreamFactory(String tag) {
        mTag = tag;
    }

    public <T extends FStream> T build(Class<T> cls) {
        // Each call builds a new proxy with the same tag.
        return new FStream.ProxyBuilder().setTag(mTag).build(cls);
    }

    private static String getActivityStreamTag(Activity activity) {
        if (activity instanceof FStreamActivity) {
            return ((FStreamActivity) activity).getStreamTag();
        } else {
            return activity.toString();
        }
    }
}
