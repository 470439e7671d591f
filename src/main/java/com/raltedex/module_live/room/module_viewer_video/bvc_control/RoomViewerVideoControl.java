/*
 * Drives live-video playback for a room viewer. It lazily owns a TCPlaySDK and the view that shows
 * the video. Through room-tagged streams it offers other modules start and stop, the SDK itself,
 * the video view and play-quality data. Joining the room starts play, and quitting stops it. A
 * first frame is announced through the Callback stream, and a play error asks the SDK to retry
 * after three seconds. On detach the SDK is destroyed and then the business. Several stream
 * handlers call getPlaySDK, so reading the SDK or its quality can create both the SDK and the
 * display view.
 */
package com.raltedex.module_live.room.module_viewer_video.bvc_control;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.livesdk.play.IPlaySDK;
import com.raltedex.live.module.livesdk.tencent.play.TCPlaySDK;
import com.raltedex.live.module.log.ViewerLogger;
import com.raltedex.module_live.model.VideoQualityData;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamPlaySDK;
import com.raltedex.module_live.room.common.stream.StreamRoomViewerSDKControl;
import com.raltedex.module_live.room.common.stream.StreamVideoView;
import com.raltedex.module_live.room.module_page.bvc_business.RoomViewerBusiness;
import com.raltedex.module_live.room.module_quality.bvc_business.RoomVideoQualityBusiness;
import com.raltedex.module_live.room.module_viewer_video.bvc_business.RoomViewerVideoBusiness;
import com.raltedex.module_live.room.module_viewer_video.bvc_view.RoomViewerVideoDisplayView;
import com.sd.lib.log.FLogger;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

/**
 * 直播间观众视频功能
 */
public class RoomViewerVideoControl extends BaseRoomControl
{
    private final StreamRoomViewerSDKControl mStreamRoomViewerSDKControl = new StreamRoomViewerSDKControl()
    {
        @Override
        public void startPlay()
        {
            // These stream entry points delegate to the same private methods used by the join and
            // quit callbacks.
            RoomViewerVideoControl.this.startPlay();
        }

        @Override
        public void stopPlay()
        {
            RoomViewerVideoControl.this.stopPlay();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamPlaySDK mStreamPlaySDK = new StreamPlaySDK()
    {
        @Override
        public TCPlaySDK getPlaySDK()
        {
            return RoomViewerVideoControl.this.getPlaySDK();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamVideoView mStreamVideoView = new StreamVideoView()
    {
        @Override
        public View getVideoView()
        {
            // The first call creates the display view and hands it to the Callback stream to be
            // attached.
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

    private final RoomVideoQualityBusiness.GetVideoQualityCallback mGetVideoQualityCallback = new RoomVideoQualityBusiness.GetVideoQualityCallback()
    {
        @Override
        public VideoQualityData bsGetVideoQuality()
        {
            // Quality is read straight from the SDK. If nothing has created the SDK yet, this call
            // creates it.
            return VideoQualityData.from(getPlaySDK().getPlayQuality());
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomViewerBusiness.ViewerJoinRoomCallback mViewerJoinRoomCallback = new RoomViewerBusiness.ViewerJoinRoomCallback()
    {
        @Override
        public void bsViewerJoinRoom()
        {
            startPlay();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomViewerBusiness.ViewerQuitRoomCallback mViewerQuitRoomCallback = new RoomViewerBusiness.ViewerQuitRoomCallback()
    {
        @Override
        public void bsViewerQuitRoom()
        {
            stopPlay();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final IPlaySDK.PlayReceiveFirstFrameCallback mPlayReceiveFirstFrameCallback = new IPlaySDK.PlayReceiveFirstFrameCallback()
    {
        @Override
        public void onPlayReceiveFirstFrame()
        {
            FLogger.get(ViewerLogger.class).info("IPlaySDK onPlayReceiveFirstFrame");
            // Other room modules learn of the first frame only through this Callback proxy; this
            // class only logs it.
            new RoomStreamFactory(getStreamTagRoom())
                    .build(Callback.class)
                    .onPlayReceiveFirstFrame();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final IPlaySDK.PlayErrorCallback mPlayErrorCallback = new IPlaySDK.PlayErrorCallback()
    {
        @Override
        public void onPlayError()
        {
            FLogger.get(ViewerLogger.class).info("IPlaySDK onPlayError");
            // 3 * 1000L is a 3000 ms delay passed to the SDK's retry, so every error schedules
            // another attempt without a limit here.
            getPlaySDK().retryPlay(3 * 1000L);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * The SDK stays null until the first getPlaySDK call, and becomes null again after
     * destroyPlay, so a later call builds a new one.
     */
    private TCPlaySDK mPlaySDK;
    private RoomViewerVideoDisplayView mDisplayView;
    private final RoomViewerVideoBusiness mBusiness;

    public RoomViewerVideoControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Created before the streams are bound, because startPlay reads its room info.
        mBusiness = new RoomViewerVideoBusiness(getStreamTagRoom());

        // All eight streams are bound in the constructor, so join, quit and error events can
        // arrive before attach.
        FStreamManager.getInstance().bindStream(mStreamRoomViewerSDKControl, this);
        FStreamManager.getInstance().bindStream(mStreamPlaySDK, this);
        FStreamManager.getInstance().bindStream(mStreamVideoView, this);
        FStreamManager.getInstance().bindStream(mGetVideoQualityCallback, this);
        FStreamManager.getInstance().bindStream(mViewerJoinRoomCallback, this);
        FStreamManager.getInstance().bindStream(mViewerQuitRoomCallback, this);
        FStreamManager.getInstance().bindStream(mPlayReceiveFirstFrameCallback, this);
        FStreamManager.getInstance().bindStream(mPlayErrorCallback, this);
    }

    private TCPlaySDK getPlaySDK()
    {
        // Setup order: render mode, then init with a context, then the video view. The last step
        // builds the display view if it does not exist yet.
        if (mPlaySDK == null)
        {
            mPlaySDK = new TCPlaySDK(getStreamTagRoom());
            mPlaySDK.setAutoRenderMode(0.3f);
            mPlaySDK.init(getContext());
            mPlaySDK.setVideoView(getDisplayView().getVideoView());
        }
        return mPlaySDK;
    }

    private RoomViewerVideoDisplayView getDisplayView()
    {
        if (mDisplayView == null)
        {
            // Built in code, so no attributes are passed; it is not added to a parent here but
            // through the Callback stream.
            mDisplayView = new RoomViewerVideoDisplayView(getContext(), null);
            new RoomStreamFactory(getStreamTagRoom())
                    .build(Callback.class)
                    .attachVideoView(mDisplayView);
        }
        return mDisplayView;
    }

    private void startPlay()
    {
        final Video_get_videoResponse roomInfo = mBusiness.getRoomInfo();
        // Room info is null until the business has received it; a join before that only logs an
        // error and plays nothing.
        if (roomInfo == null)
        {
            FLogger.get(ViewerLogger.class).severe("startPlay error roomInfo is null");
            return;
        }

        final String url = roomInfo.getPlay_url();
        // TextUtils.isEmpty rejects both a null and an empty play URL.
        if (TextUtils.isEmpty(url))
        {
            FLogger.get(ViewerLogger.class).severe("startPlay error url is empty");
            return;
        }

        FLogger.get(ViewerLogger.class).info("startPlay video");

        // The URL and acceleration mode are set again on every start, so a changed play URL in
        // later room info is picked up.
        getPlaySDK().setUrl(url);
        getPlaySDK().setAccMode(false);
        getPlaySDK().startPlay();
    }

    private void stopPlay()
    {
        // Stopping never creates the SDK; it keeps the instance so a later start can reuse it
        // without a new init.
        if (mPlaySDK != null)
        {
            FLogger.get(ViewerLogger.class).info("stopPlay video");
            mPlaySDK.stopPlay();
        }
    }

    private void destroyPlay()
    {
        // Unlike stopPlay, this releases the SDK and clears the field, so the next getPlaySDK runs
        // the full setup again.
        if (mPlaySDK != null)
        {
            mPlaySDK.destroy();
            mPlaySDK = null;
        }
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
        // Playback is torn down before the business that supplies room info is destroyed.
        destroyPlay();
        mBusiness.onDestroy();
    }

    /**
     * Implemented by the room page, which receives the video view to attach and the first-frame
     * notice.
     */
    public interface Callback extends FStream
    {
        /**
         * 添加视频显示view
         *
         * @param videoView
         */
        void attachVideoView(View videoView);

        /**
         * 收到第一帧
         */
        void onPlayReceiveFirstFrame();
    }
}
