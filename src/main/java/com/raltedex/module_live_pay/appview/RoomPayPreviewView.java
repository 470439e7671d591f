/*
 * Plays a short paid-content preview and shows a countdown beside it. previewWatch lazily creates
 * a play SDK tagged with this view's stream tag and starts the URL. The view's two stream
 * callbacks report the first frame to the Callback and retry on error. The countdown, or detaching
 * from the window, destroys the SDK and hides the video.
 */
package com.raltedex.module_live_pay.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomPayPreviewBinding;
import com.raltedex.live.module.livesdk.play.IPlaySDK;
import com.raltedex.live.module.livesdk.tencent.play.TCPlaySDK;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.libcore.view.FControlView;

public class RoomPayPreviewView extends FControlView
{
    private ViewRoomPayPreviewBinding mBinding;
    private IPlaySDK mPlaySDK;
    private boolean mIsOnlyAudio;
    private Callback mCallback;

    private final IPlaySDK.PlayReceiveFirstFrameCallback mPlayReceiveFirstFrameCallback = new IPlaySDK.PlayReceiveFirstFrameCallback()
    {
        @Override
        public void onPlayReceiveFirstFrame()
        {
            // setCallback must be called before a first frame can arrive, because mCallback is
            // used here without a null check.
            mCallback.onPlayReceiveFirstFrame();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> typeTag)
        {
            return getStreamTagView();
        }
    };

    private final IPlaySDK.PlayErrorCallback mPlayErrorCallback = new IPlaySDK.PlayErrorCallback()
    {
        @Override
        public void onPlayError()
        {
            // Retrying goes through getPlaySDK, so if the preview was already stopped, a new SDK
            // is created here.
            getPlaySDK().retryPlay(3000L);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> typeTag)
        {
            // Both callbacks return the same view stream tag that getPlaySDK gives the play SDK.
            return getStreamTagView();
        }
    };

    public RoomPayPreviewView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setConsumeTouchEvent(true);
        setContentView(R.layout.view_room_pay_preview);

        mBinding = ViewRoomPayPreviewBinding.bind(getContentView());

        // Both callbacks are bound to this view once, in the constructor, before any play SDK
        // exists.
        FStreamManager.getInstance().bindStream(mPlayReceiveFirstFrameCallback, this);
        FStreamManager.getInstance().bindStream(mPlayErrorCallback, this);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void setTextTips(String text)
    {
        mBinding.tvTips.setText(text);
    }

    public void previewWatch(String url, boolean isOnlyAudio)
    {
        mIsOnlyAudio = isOnlyAudio;

        // Calling this after stopPreview builds a fresh SDK, because the old one was destroyed and
        // cleared.
        getPlaySDK().setUrl(url);
        getPlaySDK().startPlay();

        mBinding.viewPayPreviewVideo.setVisibility(isOnlyAudio ? View.GONE : View.VISIBLE);
        final String previewTag = (isOnlyAudio ? "声音" : "视频");
        mBinding.tvPreviewTimeTag.setText(previewTag + "预览倒计时：");
    }

    public void updatePreviewCountDown(long millisUntilFinished)
    {
        // Integer division truncates, so 4500 ms shows 4 and 999 ms shows 0. The preview keeps
        // playing at 0 and only stops once the value is zero or less.
        final int second = (int) (millisUntilFinished / 1000);
        mBinding.tvPreviewTime.setText(String.valueOf(second));

        if (millisUntilFinished <= 0)
        {
            stopPreview();
        }
    }

    private void stopPreview()
    {
        // The null check lets this run twice, on countdown end and again on detach, without
        // destroying the SDK twice.
        if (mPlaySDK != null)
        {
            mPlaySDK.destroy();
            mPlaySDK = null;
        }
        mBinding.viewPayPreviewVideo.setVisibility(View.GONE);
    }

    private IPlaySDK getPlaySDK()
    {
        if (mPlaySDK == null)
        {
            // The video view is attached when the SDK is created, so an audio-only preview still
            // renders into it, with it hidden.
            mPlaySDK = new TCPlaySDK(getStreamTagView());

            mPlaySDK.setAutoRenderMode(0.3f);
            mPlaySDK.init(getContext());
            mPlaySDK.setVideoView(mBinding.viewPayPreviewVideo);
        }
        return mPlaySDK;
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        stopPreview();
    }

    public interface Callback
    {
        void onPlayReceiveFirstFrame();
    }
}
