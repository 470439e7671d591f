/*
 * Drives the host's camera push from inside a view. Each stream object below is bound to this view
 * and returns the room stream tag. Room events from RoomCreatorBusiness start, stop, pause and
 * resume the push, and plugin tool clicks toggle mic, flash, mirror or the camera. The push SDK
 * and the display view are created lazily: the SDK takes its video view from the display view, and
 * the display view is published once through the Callback stream. Attaching to a window starts the
 * camera, and detaching destroys the business and the push.
 */
package com.raltedex.module_live.room.module_creator_video.bvc_control;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.livesdk.push.IPushCamera;
import com.raltedex.live.module.livesdk.tencent.push.TCPushSDK;
import com.raltedex.live.module.log.CreatorLogger;
import com.raltedex.module_live.model.VideoQualityData;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamSwitchCamera;
import com.raltedex.module_live.room.common.stream.StreamVideoView;
import com.raltedex.module_live.room.module_creator_plugin.stream.StreamClickPluginToolFlashLight;
import com.raltedex.module_live.room.module_creator_plugin.stream.StreamClickPluginToolMic;
import com.raltedex.module_live.room.module_creator_plugin.stream.StreamClickPluginToolMirror;
import com.raltedex.module_live.room.module_creator_plugin.stream.StreamClickPluginToolSwitchCamera;
import com.raltedex.module_live.room.module_creator_video.bvc_business.RoomCreatorVideoBusiness;
import com.raltedex.module_live.room.module_creator_video.bvc_view.RoomCreatorVideoDisplayView;
import com.raltedex.module_live.room.module_page.bvc_business.RoomCreatorBusiness;
import com.raltedex.module_live.room.module_quality.bvc_business.RoomVideoQualityBusiness;
import com.sd.lib.log.FLogger;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

/**
 * 直播间主播视频控制view
 */
public class RoomCreatorVideoControl extends BaseRoomControl
{
    /**
     * Created by the first getDisplayView call and kept for the life of this view.
     */
    private RoomCreatorVideoDisplayView mDisplayView;
    /**
     * Stays null until getPushSDK runs, and destroyPush sets it back to null. The quality
     * callbacks and stopPush check it so they do not create an SDK just to read or stop it.
     */
    private TCPushSDK mPushSDK;

    /**
     * 切换摄像头
     */
    private final StreamSwitchCamera mStreamSwitchCamera = new StreamSwitchCamera()
    {
        @Override
        public void switchCamera()
        {
            // Goes through getPushSDK, so a switch requested before any push has started still
            // creates and initializes the SDK.
            getPushSDK().getPushCamera().switchCamera();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            // Every stream object here returns the room stream tag, the same tag that mBusiness
            // and RoomStreamFactory are built with.
            return getStreamTagRoom();
        }
    };

    /**
     * 获取或恢复video view
     */
    private final StreamVideoView mStreamVideoView = new StreamVideoView()
    {
        @Override
        public View getVideoView()
        {
            // getDisplayView may create the display view here and publish it through Callback as a
            // side effect.
            return getDisplayView().getVideoView();
        }

        @Override
        public void restoreVideoView()
        {
            getDisplayView().restoreVideoView();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 提供主播心跳需要的视频质量信息
     */
    private final RoomCreatorBusiness.GetCreatorHeartbeatDataCallback mGetCreatorHeartbeatDataCallback = new RoomCreatorBusiness.GetCreatorHeartbeatDataCallback()
    {
        @Override
        public VideoQualityData bsGetVideoQualityData()
        {
            // Returns null instead of creating the SDK when no push exists, so the heartbeat
            // carries no quality data before the push or after destroyPush.
            if (mPushSDK != null)
            {
                return VideoQualityData.from(mPushSDK.getPushQuality());
            }
            return null;
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 获取视频质量信息
     */
    private final RoomVideoQualityBusiness.GetVideoQualityCallback mGetVideoQualityCallback = new RoomVideoQualityBusiness.GetVideoQualityCallback()
    {
        @Override
        public VideoQualityData bsGetVideoQuality()
        {
            // Same null rule as the heartbeat callback: quality comes from the live SDK only when
            // it exists.
            if (mPushSDK != null)
            {
                return VideoQualityData.from(mPushSDK.getPushQuality());
            }
            return null;
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 主播进入后台和恢复通知
     */
    private final RoomCreatorBusiness.CreatorStateCallback mCreatorStateCallback = new RoomCreatorBusiness.CreatorStateCallback()
    {
        @Override
        public void bsCreatorStateLeave()
        {
            // Pause and resume go through getPushSDK, so either one creates the SDK if it was
            // missing.
            getPushSDK().pausePush();
        }

        @Override
        public void bsCreatorStateComeback()
        {
            getPushSDK().resumePush();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 主播进入房间回调
     */
    private final RoomCreatorBusiness.CreatorJoinRoomCallback mCreatorJoinRoomCallback = new RoomCreatorBusiness.CreatorJoinRoomCallback()
    {
        @Override
        public void bsCreatorJoinRoom()
        {
            // Joining the room is what starts streaming, while attaching only starts the camera
            // preview.
            startPush();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 主播退出房间回调
     */
    private final RoomCreatorBusiness.CreatorQuitRoomCallback mCreatorQuitRoomCallback = new RoomCreatorBusiness.CreatorQuitRoomCallback()
    {
        @Override
        public void bsCreatorQuitRoom()
        {
            // Stops the stream but keeps the SDK instance; only destroyPush releases it.
            stopPush();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 点击插件栏的麦克风图标
     */
    private final StreamClickPluginToolMic mStreamClickPluginToolMic = new StreamClickPluginToolMic()
    {
        @Override
        public void clickPluginToolMic()
        {
            // Reads the current state and writes its inverse, so each click flips the mic: enabled
            // becomes disabled, and disabled becomes enabled.
            final boolean micEnable = getPushSDK().getPushConfig().isMicEnable();
            getPushSDK().getPushConfig().setMicEnable(!micEnable);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 点击插件栏的切换摄像头图标
     */
    private final StreamClickPluginToolSwitchCamera mStreamClickPluginToolSwitchCamera = new StreamClickPluginToolSwitchCamera()
    {
        @Override
        public void clickPluginToolSwitchCamera()
        {
            getPushSDK().getPushCamera().switchCamera();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 点击插件栏的闪光灯图标
     */
    private final StreamClickPluginToolFlashLight mStreamClickPluginToolFlashLight = new StreamClickPluginToolFlashLight()
    {
        @Override
        public void clickPluginToolFlashLight()
        {
            // Flash is toggled only while the back camera is active; a click with the front camera
            // does nothing.
            if (getPushSDK().getPushCamera().getCameraState() == IPushCamera.CameraState.Back)
            {
                final boolean flashEnable = getPushSDK().getPushConfig().isFlashEnable();
                getPushSDK().getPushConfig().setFlashEnable(!flashEnable);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 点击插件栏的镜像图标
     */
    private final StreamClickPluginToolMirror mStreamClickPluginToolMirror = new StreamClickPluginToolMirror()
    {
        @Override
        public void clickPluginToolMirror()
        {
            final boolean mirror = getPushSDK().getPushConfig().isMirror();
            // Each click inverts the current mirror setting, the same read-then-flip pattern as
            // the mic.
            getPushSDK().getPushConfig().setMirror(!mirror);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Like the stream fields above, this initializer runs after the base constructor returns and
     * before the constructor body, so every field exists before it is bound.
     */
    private final RoomCreatorVideoBusiness mBusiness = new RoomCreatorVideoBusiness(getStreamTagRoom());

    public RoomCreatorVideoControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Binds all eleven stream objects to this view through FStreamManager. Each one is a
        // field, so it is the same instance across calls.
        FStreamManager.getInstance().bindStream(mStreamSwitchCamera, this);
        FStreamManager.getInstance().bindStream(mStreamVideoView, this);
        FStreamManager.getInstance().bindStream(mGetCreatorHeartbeatDataCallback, this);
        FStreamManager.getInstance().bindStream(mGetVideoQualityCallback, this);
        FStreamManager.getInstance().bindStream(mCreatorStateCallback, this);
        FStreamManager.getInstance().bindStream(mCreatorJoinRoomCallback, this);
        FStreamManager.getInstance().bindStream(mCreatorQuitRoomCallback, this);
        FStreamManager.getInstance().bindStream(mStreamClickPluginToolMic, this);
        FStreamManager.getInstance().bindStream(mStreamClickPluginToolSwitchCamera, this);
        FStreamManager.getInstance().bindStream(mStreamClickPluginToolFlashLight, this);
        FStreamManager.getInstance().bindStream(mStreamClickPluginToolMirror, this);
    }

    /**
     * On first use, takes the SDK singleton, initializes it with this context and then hands it
     * the display view's video view, which may create the display view. After destroyPush, the
     * next call repeats all three steps.
     */
    private TCPushSDK getPushSDK()
    {
        if (mPushSDK == null)
        {
            mPushSDK = TCPushSDK.getInstance();
            mPushSDK.init(getContext());
            mPushSDK.setVideoView(getDisplayView().getVideoView());
        }
        return mPushSDK;
    }

    /**
     * Creates the display view once, then sends it through a Callback proxy built by
     * RoomStreamFactory with the room tag, so whatever implements Callback for that tag receives
     * it. Later calls return the same view and do not publish it again.
     */
    private RoomCreatorVideoDisplayView getDisplayView()
    {
        if (mDisplayView == null)
        {
            // Passing null attrs builds the display view in code rather than from XML.
            mDisplayView = new RoomCreatorVideoDisplayView(getContext(), null);

            //把video view提供给外部使用
            new RoomStreamFactory(getStreamTagRoom())
                    .build(Callback.class)
                    .attachVideoView(mDisplayView);
        }
        return mDisplayView;
    }

    /**
     * Pushing needs both room info and a push URL. If either is missing, the method logs the
     * reason and returns without touching the SDK.
     */
    private void startPush()
    {
        final Video_get_videoResponse roomInfo = mBusiness.getRoomInfo();
        if (roomInfo == null)
        {
            FLogger.get(CreatorLogger.class).info("startPush cancelled room info is null");
            return;
        }

        final String url = roomInfo.getPush_rtmp();
        // TextUtils.isEmpty treats both null and "" as empty, so either one cancels the push.
        if (TextUtils.isEmpty(url))
        {
            FLogger.get(CreatorLogger.class).info("startPush cancelled push url is empty");
            return;
        }

        FLogger.get(CreatorLogger.class).info("startPush");
        // The URL is set before startPush, so the push uses the address from the current room
        // info.
        getPushSDK().setUrl(url);
        getPushSDK().startPush();
    }

    /**
     * Does nothing when no SDK exists, so a quit before any push does not create one.
     */
    private void stopPush()
    {
        if (mPushSDK != null)
        {
            FLogger.get(CreatorLogger.class).info("stopPush");
            mPushSDK.stopPush();
        }
    }

    private void destroyPush()
    {
        if (mPushSDK != null)
        {
            FLogger.get(CreatorLogger.class).info("destroyPush");
            // Destroys the SDK and clears the field, so later getPushSDK calls build a fresh,
            // newly initialized instance.
            mPushSDK.destroy();
            mPushSDK = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        super.onActivityStopped(activity);
        // Turns the flash off when the activity stops, but only if an SDK already exists;
        // otherwise there is nothing to switch off.
        if (mPushSDK != null)
        {
            // 关闭闪光灯
            mPushSDK.getPushConfig().setFlashEnable(false);
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // The business is initialized first, then the camera is started. getPushSDK creates the
        // SDK and display view here if needed, so the preview runs before the join-room event
        // starts the push.
        mBusiness.init();
        getPushSDK().getPushCamera().startCamera();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // The business is torn down before the push is destroyed. A later reattach creates a new
        // SDK through getPushSDK.
        mBusiness.onDestroy();
        destroyPush();
    }

    /**
     * Implemented elsewhere under the room tag to receive the display view produced by
     * getDisplayView.
     */
    public interface Callback extends FStream
    {
        void attachVideoView(View view);
    }
}
