/*
 * Bottom dialog that hosts a RoomRemoveViewerView and gives that view the dialog's dismiss as its
 * close action. Callers reach the view through the getter to set it up.
 */
package com.raltedex.live.dialog.room;

import android.app.Activity;
import android.view.Gravity;

import com.raltedex.live.appview.room.RoomRemoveViewerView;
import com.sd.lib.dialoger.impl.FDialoger;

/**
 * 私密直播间的移除观众弹窗
 */
public class RoomRemoveViewerDialog extends FDialoger
{
    private final RoomRemoveViewerView mView;

    public RoomRemoveViewerDialog(Activity activity)
    {
        super(activity);
        setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        mView = new RoomRemoveViewerView(activity, null);
        // The view can close its own dialog through this runnable.
        mView.setCloseRunnable(this::dismiss);
        setContentView(mView);
    }

    public RoomRemoveViewerView getRoomRemoveViewerView()
    {
        return mView;
    }
}
