/*
 * Bottom dialog that hosts a RoomInviteFriendsView and gives that view the dialog's dismiss as its
 * close action. Callers reach the view through the getter to set it up.
 */
package com.raltedex.live.dialog.room;

import android.app.Activity;
import android.view.Gravity;

import com.raltedex.live.appview.room.RoomInviteFriendsView;
import com.sd.lib.dialoger.impl.FDialoger;

/**
 * 私密直播间的邀请好友弹窗
 */
public class RoomInviteFriendsDialog extends FDialoger
{
    private final RoomInviteFriendsView mView;

    public RoomInviteFriendsDialog(Activity activity)
    {
        super(activity);
        setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        mView = new RoomInviteFriendsView(activity, null);
        // The view can close its own dialog through this runnable.
        mView.setCloseRunnable(this::dismiss);
        setContentView(mView);
    }

    public RoomInviteFriendsView getRoomInviteFriendsView()
    {
        return mView;
    }
}
