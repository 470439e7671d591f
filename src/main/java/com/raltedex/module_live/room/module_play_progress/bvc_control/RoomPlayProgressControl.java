/*
 * Shows a playback bar for a room video with a play/pause button, a seek layout and a
 * progress/duration text, but only while the room info allows video control. Four listeners are
 * bound to the room's stream tag. Room info creates or removes the view, and the send-gift view
 * hides or shows it. The player's state and progress callbacks update the button icon, the seek
 * range and the position. The view is built lazily and handed out through the Callback stream for
 * placement, while user seeks and button taps go to the player obtained through the StreamPlaySDK
 * stream.
 */
package com.raltedex.module_live.room.module_play_progress.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.livesdk.play.IPlaySDK;
import com.raltedex.live.module.livesdk.tencent.play.TCPlaySDK;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamPlaySDK;
import com.raltedex.module_live.room.module_page.bvc_business.RoomBusiness;
import com.raltedex.module_live.room.module_play_progress.bvc_view.RoomPlayProgressView;
import com.raltedex.module_live.room.module_send_gift.stream.StreamSendGiftViewVisibilityListener;
import com.sd.lib.progress.seek.SeekLayout;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.FDateUtil;

/**
 * 直播间视频进度管理器
 */
public class RoomPlayProgressControl extends BaseRoomControl
{
    private RoomPlayProgressView mProgressView;

    private TCPlaySDK mPlaySDK;

    /**
     * Set from room info. It is checked together with mProgressView before any view update.
     */
    private boolean mHasVideoControl;//是否可以调整视频进度

    public RoomPlayProgressControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Registers the four room listeners with FStreamManager, each one bound together with this
        // control.
        FStreamManager.getInstance().bindStream(mRoomInfoCallback, this);
        FStreamManager.getInstance().bindStream(mStreamSendGiftViewVisibilityListener, this);
        FStreamManager.getInstance().bindStream(mPlayStateChangeCallback, this);
        FStreamManager.getInstance().bindStream(mPlayProgressCallback, this);
    }

    private TCPlaySDK getPlaySDK()
    {
        if (mPlaySDK == null)
        {
            // Resolved once through the room's StreamPlaySDK stream and cached for later seeks and
            // play/pause taps.
            mPlaySDK = new RoomStreamFactory(getStreamTagRoom()).build(StreamPlaySDK.class).getPlaySDK();
        }
        return mPlaySDK;
    }

    private RoomPlayProgressView getProgressView()
    {
        if (mProgressView == null)
        {
            mProgressView = new RoomPlayProgressView(getContext(), null);
            mProgressView.setClickCallback(mClickCallback);
            mProgressView.setOnProgressChangeCallback(mOnProgressChangeCallback);

            // Runs after mProgressView is assigned, because updateDuration skips a null view. It
            // starts the text at zero progress over zero duration.
            updateDuration(0, 0);//开始默认视频长度为0

            // The view is not added to a layout here. Whatever listens on the room's Callback
            // stream places it.
            Callback callback = new RoomStreamFactory(getStreamTagRoom()).build(Callback.class);
            callback.attachView(mProgressView);
        }
        return mProgressView;
    }

    private void updateDuration(long duration, long progress)
    {
        // Progress comes first in the text even though duration is the first parameter. For
        // example, updateDuration(90, 30) shows the formatted 30 before the slash and 90 after it.
        String duration_s = FDateUtil.formatDuring2mmss(progress) + "/" + FDateUtil.formatDuring2mmss(duration);
        if (mProgressView != null)
        {
            mProgressView.setTextDuration(duration_s);
        }
    }

    private void removeProgressView()
    {
        if (mProgressView != null)
        {
            // Clearing the field makes the other listeners skip their updates and lets a later
            // enable build a new view.
            mProgressView.detach();
            mProgressView = null;
        }
    }

    //region 绑定stream

    public interface Callback extends FStream
    {
        void attachView(View view);
    }

    private final RoomBusiness.RoomInfoCallback mRoomInfoCallback = new RoomBusiness.RoomInfoCallback()
    {
        @Override
        public void bsRoomInfoChanged(Video_get_videoResponse response)
        {
            // Replies that are not ok are ignored, so the previous control setting and view are
            // kept.
            if (response.isOk())
            {
                // Only the value 1 enables control; any other value removes the view.
                mHasVideoControl = response.getHas_video_control() == 1;   //设置是否可以调整视频进度.
                if (mHasVideoControl)
                {
                    getProgressView();
                } else
                {
                    removeProgressView();
                }
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamSendGiftViewVisibilityListener mStreamSendGiftViewVisibilityListener = new StreamSendGiftViewVisibilityListener()
    {
        @Override
        public void onSendGiftViewVisibilityChanged(boolean visible)
        {
            if (mHasVideoControl && mProgressView != null)
            {
                if (visible)
                {
                    // INVISIBLE rather than GONE keeps the bar's layout space while the gift view
                    // is shown.
                    mProgressView.setVisibility(View.INVISIBLE);
                } else
                {
                    mProgressView.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final SeekLayout.OnProgressChangeCallback mOnProgressChangeCallback = new SeekLayout.OnProgressChangeCallback()
    {
        @Override
        public void onProgressChanged(SeekLayout seekBar, int progress, boolean fromUser)
        {
            // Only user drags seek the player; progress changes set in code just refresh the text.
            if (fromUser)
            {
                getPlaySDK().seek(progress);
            }
            // Uses the seek layout's max as the duration, so the text follows the range set from
            // the player's progress callback.
            updateDuration(seekBar.getMax(), progress);
        }
    };

    private final RoomPlayProgressView.ClickCallback mClickCallback = new RoomPlayProgressView.ClickCallback()
    {
        @Override
        public void onClickPlayVideo()
        {
            getPlaySDK().performPlayPause();
        }
    };

    private final IPlaySDK.PlayStateChangeCallback mPlayStateChangeCallback = new IPlaySDK.PlayStateChangeCallback()
    {
        @Override
        public void onPlayStateChanged(IPlaySDK.PlayState state)
        {
            if (mHasVideoControl && mProgressView != null)
            {
                switch (state)
                {
                    case Playing:
                        //播放中,按钮显示暂停
                        mProgressView.setImagePlayVideo(R.drawable.ic_live_bottom_pause_video);
                        break;
                    case Paused:
                    // Paused and Idle share the play icon. Other states, if any, leave the icon
                    // unchanged.
                    case Idle:
                        //播放器空闲或者播放已暂停，按钮显示播放
                        mProgressView.setImagePlayVideo(R.drawable.ic_live_bottom_play_video);
                        break;
                }
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final IPlaySDK.PlayProgressCallback mPlayProgressCallback = new IPlaySDK.PlayProgressCallback()
    {
        @Override
        public void onPlayProgress(long duration, long progress)
        {
            if (mHasVideoControl && mProgressView != null)
            {
                // The player's long values are cast to int for the seek layout, and the max is set
                // before the progress.
                mProgressView.setMax((int) duration);
                mProgressView.setProgress((int) progress);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    //endregion 绑定stream
}
