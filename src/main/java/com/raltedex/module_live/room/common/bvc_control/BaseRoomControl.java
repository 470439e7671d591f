/*
 * Abstract FControlView base for room controls that must stay childless. Any child that is added
 * leads to a RuntimeException thrown later from a posted runnable. getStreamTagRoom simply reuses
 * the activity stream tag.
 */
package com.raltedex.module_live.room.common.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.sd.libcore.view.FControlView;

public abstract class BaseRoomControl extends FControlView
{
    public BaseRoomControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    protected final String getStreamTagRoom()
    {
        // The room tag is the same value as getStreamTagActivity, so room and activity streams
        // share one tag.
        return getStreamTagActivity();
    }

    @Override
    public void onViewAdded(View child)
    {
        super.onViewAdded(child);
        // Posted rather than thrown inline, so the add itself completes and the crash comes on a
        // later main-thread pass.
        post(new Runnable()
        {
            @Override
            public void run()
            {
                final String error = "Can not add child to control view";
                throw new RuntimeException(error);
            }
        });
    }
}
