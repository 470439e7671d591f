/*
 * Base screen for live rooms. It draws under a transparent status bar with dark icons and keeps
 * the screen on. It binds two stream callbacks tagged with getStreamTag, so room components can
 * ask it to come back to the front or to close. When LiveInfo says the room should float, each
 * startActivity first asks for the overlay permission. If granted, it starts the floating window,
 * and the target launches either way. On resume the flag is cleared and the float is stopped.
 */
package com.raltedex.module_live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.stream.StreamBackToRoom;
import com.raltedex.module_live.room.common.stream.StreamRoomFloat;
import com.raltedex.module_live.room.module_page.bvc_business.RoomBusiness;
import com.raltedex.module_merchant.permission.OverlayRationale;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.systemui.statusbar.FStatusBar;
import com.sd.lib.systemui.statusbar.FStatusBarUtils;
import com.sd.libcore.utils.FActivityStack;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

public abstract class RoomActivity extends BaseActivity
{
    /**
     * Finishing every activity stacked above this one brings the room back to the front without
     * recreating it.
     */
    private final StreamBackToRoom mStreamBackToRoom = new StreamBackToRoom()
    {
        @Override
        public void backToRoom()
        {
            FActivityStack.getInstance().finishActivityAbove(RoomActivity.this);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> classStream){
            // Returns the same tag used to build RoomStreamFactory proxies in this class, tying
            // the callback to this room's streams.
            return getStreamTag();
        }
    };

    private final RoomBusiness.CloseRoomPageCallback mCloseRoomPageCallback = new RoomBusiness.CloseRoomPageCallback()
    {
        @Override
        public void bsCloseRoomPage(){
            // Lets room business logic close the page through the stream instead of holding a
            // reference to the activity.
            finish();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> classStream){
            return getStreamTag();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        FStatusBarUtils.setTransparent(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        FStreamManager.getInstance().bindStream(mStreamBackToRoom, this);
        FStreamManager.getInstance().bindStream(mCloseRoomPageCallback,this);
    }

    @Override
    protected void onInitContentView(View contentView)
    {
        super.onInitContentView(contentView);
        // Lets content extend under the transparent status bar set in onCreate.
        contentView.setFitsSystemWindows(false);
    }

    @Override
    public FStatusBar.Brightness getStatusBarBrightness()
    {
        return FStatusBar.Brightness.dark;
    }

    @Override
    public void startActivity(final Intent intent)
    {
        // Only while floating is requested is navigation held up by the overlay permission flow;
        // otherwise the call goes straight through.
        if (LiveInfo.get(this).isNeedFloat())
        {
            AndPermission.with(getActivity())
                    .overlay()
                    .rationale(new OverlayRationale())
                    .onGranted(new Action<Void>()
                    {
                        @Override
                        public void onAction(Void data)
                        {
                            new RoomStreamFactory(getStreamTag()).build(StreamRoomFloat.class).startFloat();
                            // RoomActivity.super calls the inherited startActivity, not this
                            // override, so the launch does not loop back into the permission
                            // check.
                            RoomActivity.super.startActivity(intent);
                        }
                    })
                    .onDenied(new Action<Void>()
                    {
                        @Override
                        public void onAction(Void data)
                        {
                            // When permission is denied the target still opens, just without the
                            // floating window.
                            RoomActivity.super.startActivity(intent);
                        }
                    })
                    .start();
        } else
        {
            super.startActivity(intent);
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (LiveInfo.get(this).isNeedFloat())
        {
            // The flag is cleared before the float is stopped, so a later startActivity asks for
            // permission only if something sets the flag again.
            LiveInfo.get(this).setNeedFloat(false);
            new RoomStreamFactory(getStreamTag()).build(StreamRoomFloat.class).stopFloat();
        }
    }
}
