/*
 * Bottom sheet that hosts the mic apply view and remembers which mic position it was opened for.
 * Callers set the position and callback, then call refreshData to load waiting users.
 */
package com.raltedex.module_live_party.dialog;

import android.app.Activity;
import android.view.Gravity;

import com.raltedex.live.R;
import com.raltedex.module_live_party.appview.RoomPartyMicroApplyView;
import com.sd.lib.dialoger.impl.FDialoger;

/**
 * Party申请上麦
 */
public class LivePartyRoomApplyDialog extends FDialoger
{
    private RoomPartyMicroApplyView mApplyView;
    private int mMicroLocation;

    public LivePartyRoomApplyDialog(Activity activity)
    {
        super(activity);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setGravity(Gravity.BOTTOM);
        setPadding(0, 0, 0, 0);
        setContentView(R.layout.dialog_party_apply);
        mApplyView = findViewById(R.id.view_apply);
    }


    public void setApplyCallback(RoomPartyMicroApplyView.ApplyCallback callback)
    {
        mApplyView.setApplyCallback(callback);
    }

    public void setMicroLocation(int microLocation)
    {
        // Keeps its own copy of the position so getMicroLocation can answer without asking the
        // view.
        mMicroLocation = microLocation;
        mApplyView.setMicroPosition(microLocation);
    }

    public void refreshData()
    {
        mApplyView.requestWaitUserData();
    }

    public int getItemCount()
    {
        // Delegates to the apply view, so the count depends on what that view has loaded.
        return mApplyView.getItemCount();
    }

    public int getMicroLocation()
    {
        return mMicroLocation;
    }
}
