/*
 * Shows the room's video in a floating window sized to a quarter of the screen, and removes it
 * when the user taps it, closes it, or the activity is destroyed. Other room code starts and stops
 * floating through StreamRoomFloat, which is bound at construction under the room's stream tag.
 * The video view is fetched and later restored through StreamVideoView, and a tap on the content
 * returns to the room through StreamBackToRoom. A non-null mFloatView marks floating as active,
 * and the background and foreground callbacks only hide or re-add the window while it is active.
 */
package com.raltedex.module_live.room.module_float.bvc_control;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamBackToRoom;
import com.raltedex.module_live.room.common.stream.StreamRoomFloat;
import com.raltedex.module_live.room.common.stream.StreamVideoView;
import com.raltedex.module_live.room.module_float.bvc_view.RoomFloatDisplayView;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.windowmanager.FFloatView;
import com.sd.libcore.utils.FAppBackgroundListener;

public class RoomVideoFloatControl extends BaseRoomControl implements FAppBackgroundListener.Callback
{
    private FFloatView mFloatView;
    private RoomFloatDisplayView mDisplayView;

    /**
     * Returning the room tag routes streams of this room, and not those of other rooms, to this
     * control.
     */
    private final StreamRoomFloat mStreamRoomFloat = new StreamRoomFloat()
    {
        @Override
        public void startFloat()
        {
            startFloatVideo();
        }

        @Override
        public void stopFloat()
        {
            stopFloatVideo();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    public RoomVideoFloatControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Registers the stream tied to this view, so room code can reach startFloat and stopFloat.
        FStreamManager.getInstance().bindStream(mStreamRoomFloat, this);
    }

    /**
     * Created lazily; stopFloatVideo clears it, so each new float gets a fresh window.
     */
    private FFloatView getFloatView()
    {
        if (mFloatView == null)
        {
            mFloatView = new FFloatView(getContext());
        }
        return mFloatView;
    }

    /**
     * Built once and reused across floats; only the float window is recreated.
     */
    private RoomFloatDisplayView getDisplayView()
    {
        if (mDisplayView == null)
        {
            mDisplayView = new RoomFloatDisplayView(getContext(), null);
            mDisplayView.setCallback(new RoomFloatDisplayView.Callback()
            {
                @Override
                public void onClickFloatContent()
                {
                    // Stop first so the video view is restored before the room comes back.
                    stopFloatVideo();
                    new RoomStreamFactory(getStreamTagRoom()).build(StreamBackToRoom.class).backToRoom();
                }

                @Override
                public void onClickClose()
                {
                    stopFloatVideo();
                }
            });
        }
        return mDisplayView;
    }

    /**
     * 获取视频的view
     */
    private View getVideoView()
    {
        return new RoomStreamFactory(getStreamTagRoom()).build(StreamVideoView.class).getVideoView();
    }

    private void startFloatVideo()
    {
        final View videoView = getVideoView();
        // With no video view there is nothing to float, so no window is created.
        if (videoView == null)
        {
            return;
        }

        final RoomFloatDisplayView displayView = getDisplayView();

        // On a 1080x1920 screen this gives 270x480.
        final int width = (int) (FResUtil.getScreenWidth() * 0.25f);
        final int height = (int) (FResUtil.getScreenHeight() * 0.25f);

        {
            //根据屏幕大小调整一下大小
            final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            displayView.setLayoutParams(params);
        }

        {
            //把视频的view放进显示view
            displayView.attachFloatView(videoView);
        }

        {
            //把显示view放进float
            getFloatView().setContentView(displayView);
        }

        // Puts the window's right edge 20dp from the screen edge, just below the status bar; e.g.
        // width 270 and 20dp = 60px gives x = 1080 - 270 - 60 = 750.
        getFloatView().getWindowParams().x = FResUtil.getScreenWidth() - width - FResUtil.dp2px(20);
        getFloatView().getWindowParams().y = FResUtil.getStatusBarHeight() + FResUtil.dp2px(20);
        // Needed so the changed window params take effect.
        getFloatView().updateFloatViewLayout();

        getFloatView().addToWindow(true);
    }

    private void stopFloatVideo()
    {
        // Repeated stops are no-ops, and the video view is restored only if a float was active.
        if (mFloatView != null)
        {
            mFloatView.addToWindow(false);
            mFloatView = null;

            // 将原来显示的view恢复
            new RoomStreamFactory(getStreamTagRoom()).build(StreamVideoView.class).restoreVideoView();
        }
    }

    @Override
    public void onBackground()
    {
        // mFloatView is kept, so onForeground can re-add the same window.
        if (mFloatView != null)
        {
            mFloatView.addToWindow(false);
        }
    }

    @Override
    public void onForeground()
    {
        if (mFloatView != null)
        {
            mFloatView.addToWindow(true);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        super.onActivityDestroyed(activity);
        // Unlike stopFloatVideo, this drops the window without restoring the video view.
        if (mFloatView != null)
        {
            mFloatView.addToWindow(false);
            mFloatView = null;
        }
    }
}
