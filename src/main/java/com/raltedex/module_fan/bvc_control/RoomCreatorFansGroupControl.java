/*
 * Creator-side room control that opens the fans group creation dialog when the fans-group entry is
 * clicked. It ties its business object to window attachment: init on attach and onDestroy on
 * detach. The click listener is bound in the constructor through FStreamManager and is keyed on
 * the room stream tag.
 */
package com.raltedex.module_fan.bvc_control;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.module_fan.bvc_business.RoomCreatorFansGroupBusiness;
import com.raltedex.module_fan.dialog.FanLiveCreateGroupDialog;
import com.raltedex.module_live.room.module_room_info.stream.StreamClickFansGroup;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

public class RoomCreatorFansGroupControl extends RoomFansGroupControl
{
    /**
     * The business gets the same room stream tag as this control's listeners, so its streams reach
     * the same room.
     */
    private final RoomCreatorFansGroupBusiness mBusiness = new RoomCreatorFansGroupBusiness(getStreamTagRoom());

    public RoomCreatorFansGroupControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // mStreamClickFansGroup is declared further down, but every field initializer runs before
        // the constructor body, so it is already non-null here.
        FStreamManager.getInstance().bindStream(mStreamClickFansGroup, this);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        mBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        mBusiness.onDestroy();
    }

    private final StreamClickFansGroup mStreamClickFansGroup = new StreamClickFansGroup()
    {
        @Override
        public void onClickFansGroup()
        {
            new FanLiveCreateGroupDialog(RoomCreatorFansGroupControl.this.getActivity()).show();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamCls)
        {
            // The room tag limits this listener to click events posted for this room.
            return getStreamTagRoom();
        }
    };
}
