/*
 * Plays a remote link-mic stream into the inherited video view through a TCLivePlaySDK. The SDK is
 * created on first use and tagged with this view's stream tag. Three stream callbacks bound in the
 * constructor return the same tag to receive its events. The first frame is forwarded to the
 * listener from setCallback, and both a play error and an acceleration failure retry after 1000
 * ms. destroy releases the SDK, and any later call creates a new one.
 */
package com.raltedex.module_live.room.module_link_mic.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.livesdk.play.ILivePlaySDK;
import com.raltedex.live.module.livesdk.play.IPlaySDK;
import com.raltedex.live.module.livesdk.tencent.play.TCLivePlaySDK;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

public class RoomLinkMicPlayView extends RoomLinkMicView
{
    public interface Callback
    {
        void onPlayReceiveFirstFrame();
    }

    /**
     * Must be set before playback delivers its first frame, because the first-frame handler calls
     * it without a null check.
     */
    private Callback mCallback;
    private TCLivePlaySDK mSDK;

    public RoomLinkMicPlayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        FStreamManager.getInstance().bindStream(mPlayReceiveFirstFrameCallback, this);
        FStreamManager.getInstance().bindStream(mPlayErrorCallback, this);
        FStreamManager.getInstance().bindStream(mPlayErrorGetAccFailCallback, this);
    }

    private TCLivePlaySDK getSDK()
    {
        // Sets up the SDK once with a context and this view's video view. Later calls reuse it
        // until destroy.
        if (mSDK == null)
        {
            mSDK = new TCLivePlaySDK(getSDKTag());
            mSDK.init(getContext());
            mSDK.setVideoView(getVideoView());
        }
        return mSDK;
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    @Override
    public String getSDKTag()
    {
        return getStreamTagView();
    }

    @Override
    public void setUrl(String url)
    {
        getSDK().setUrl(url);
        // Acceleration mode is switched on every time a URL is set.
        getSDK().setAccMode(true);
    }

    @Override
    public void start()
    {
        getSDK().startPlay();
    }

    @Override
    public void retry()
    {
        // A manual retry waits 2000 ms, compared with the 1000 ms retry used automatically on
        // errors.
        getSDK().retryPlay(2000);
    }

    @Override
    public void pause()
    {
        // Pausing stops playback outright; resume calls the SDK's resume.
        getSDK().stopPlay();
    }

    @Override
    public void resume()
    {
        // 恢复下继续播放流内容
        getSDK().resume();
    }

    @Override
    public void destroy()
    {
        if (mSDK != null)
        {
            mSDK.destroy();
            // Clearing the field lets getSDK build a new instance if the view is used again.
            mSDK = null;
        }
    }

    private final IPlaySDK.PlayReceiveFirstFrameCallback mPlayReceiveFirstFrameCallback = new IPlaySDK.PlayReceiveFirstFrameCallback()
    {
        @Override
        public void onPlayReceiveFirstFrame()
        {
            mCallback.onPlayReceiveFirstFrame();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getSDKTag();
        }
    };

    private final IPlaySDK.PlayErrorCallback mPlayErrorCallback = new IPlaySDK.PlayErrorCallback()
    {
        @Override
        public void onPlayError()
        {
            // Any play error triggers another attempt after 1000 ms.
            getSDK().retryPlay(1000);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getSDKTag();
        }
    };

    private final ILivePlaySDK.PlayErrorGetAccFailCallback mPlayErrorGetAccFailCallback = new ILivePlaySDK.PlayErrorGetAccFailCallback()
    {
        @Override
        public void onPlayErrorGetAccFail()
        {
            getSDK().retryPlay(1000);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            // Like the other two callbacks, this one returns this view's SDK
            // tag.
            return getSDKTag();
        }
    };
}
