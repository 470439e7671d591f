/*
 * Abstract base shared by the creator and viewer fans-group controls; it only forwards the
 * constructor to BaseRoomControl.
 */
package com.raltedex.module_fan.bvc_control;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;

public abstract class RoomFansGroupControl extends BaseRoomControl
{
    public RoomFansGroupControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
