/*
 * Plays background music for a room creator through the Tencent push SDK's music player and shows
 * it in a lazily created display view. A track picked in the select-music dialog goes to setData,
 * which loads its lyric rows and title into the view and starts playback. SDK play-state callbacks
 * start or stop two pollers: a looper that refreshes elapsed and total time, and a loop thread
 * that pushes the play position into the lyric view. Music and mic volumes live in a shared
 * effects config, which is applied when pushing starts and saved when the effects dialog closes.
 * Closing music, quitting the room and detaching from the window all stop the pollers. Going to
 * the background pauses playback, and coming back resumes it only if it had been playing.
 */
package com.raltedex.module_live.room.module_creator_music.bvc_control;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.raltedex.live.module.livemusic.appview.LiveSelectMusicView;
import com.raltedex.live.module.livemusic.dialog.LiveSelectMusicDialog;
import com.raltedex.live.module.livemusic.model.MusicModel;
import com.raltedex.live.module.livesdk.push.IPushMusic;
import com.raltedex.live.module.livesdk.push.IPushSDK;
import com.raltedex.live.module.livesdk.tencent.push.TCPushSDK;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.module_creator_music.appview.RoomMusicEffectsView;
import com.raltedex.module_live.room.module_creator_music.bvc_view.RoomCreatorMusicDisplayView;
import com.raltedex.module_live.room.module_creator_music.dialog.RoomMusicEffectsDialog;
import com.raltedex.module_live.room.module_creator_music.model.LiveVideoSoundEffectsConfig;
import com.raltedex.module_live.room.module_creator_music.view.lrc.LrcParser;
import com.raltedex.module_live.room.module_creator_music.view.lrc.LrcRow;
import com.raltedex.module_live.room.module_creator_plugin.stream.StreamClickPluginToolMusic;
import com.raltedex.module_live.room.module_page.bvc_business.RoomCreatorBusiness;
import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.looper.FLooper;
import com.sd.lib.looper.impl.FSimpleLooper;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.extend.FLoopThread;
import com.sd.libcore.utils.FAppBackgroundListener;

import java.util.List;

/**
 * Registered as a background listener only between window attach and detach, so pause and resume
 * handling stops once the control leaves the window.
 */
public class RoomCreatorMusicControl extends BaseRoomControl implements FAppBackgroundListener.Callback
{
    /**
     * Stream through which the control hands its display view to listeners tagged with the room
     * tag; the control never adds the view to its own hierarchy.
     */
    public interface Callback extends FStream
    {
        void attachCreatorMusicView(View v);
    }

    /**
     * Volumes are read from this config when the effects dialog is built and when pushing starts,
     * and written on each slider change.
     */
    private final LiveVideoSoundEffectsConfig mEffectsConfig = LiveVideoSoundEffectsConfig.get();

    private MusicModel mMusicModel;
    private RoomCreatorMusicDisplayView mMusicView;
    private LiveSelectMusicDialog mSelectMusicDialog;

    private FLooper mLooper;
    private FLoopThread mLrcThread;

    /**
     * True only when onBackground saw the player go from Playing to Paused; closeMusic clears it,
     * so a track closed while in the background is not resumed.
     */
    private boolean mIsPlayingWhenBackground;

    public RoomCreatorMusicControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // The plugin-tool and quit-room listeners return the room tag while the play-state and
        // push listeners return null, so only the first two are matched by the room tag.
        FStreamManager.getInstance().bindStream(mStreamClickPluginToolMusic, this);
        FStreamManager.getInstance().bindStream(mPlayStateChangeCallback, this);
        FStreamManager.getInstance().bindStream(mPushCallback, this);
        FStreamManager.getInstance().bindStream(mCreatorQuitRoomCallback, this);
    }

    private final TCPushSDK getPushSDK()
    {
        return TCPushSDK.getInstance();
    }

    /**
     * closeMusic detaches the view and nulls this field, so the first call after a close builds
     * and attaches a fresh view.
     */
    private RoomCreatorMusicDisplayView getMusicView()
    {
        if (mMusicView == null)
        {
            mMusicView = new RoomCreatorMusicDisplayView(getContext(), null);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            mMusicView.setLayoutParams(params);
            mMusicView.setCallback(mClickCallback);

            new RoomStreamFactory(getStreamTagRoom()).build(Callback.class).attachCreatorMusicView(mMusicView);
        }
        return mMusicView;
    }

    /**
     * The onStop override nulls the field, so a dialog stopped by any path is rebuilt on the next
     * show.
     */
    private LiveSelectMusicDialog getSelectMusicDialog()
    {
        if (mSelectMusicDialog == null)
        {
            mSelectMusicDialog = new LiveSelectMusicDialog(getActivity())
            {
                @Override
                protected void onStop()
                {
                    super.onStop();
                    mSelectMusicDialog = null;
                }
            };
            mSelectMusicDialog.getSelectMusicView().setCallback(new LiveSelectMusicView.Callback()
            {
                @Override
                public void onClickBack()
                {
                    removeSelectMusicView();
                }

                // setData stops the current track first, so choosing a song replaces any playing
                // one rather than mixing with it.
                @Override
                public void onMusicSelected(MusicModel model)
                {
                    removeSelectMusicView();
                    setData(model);
                }
            });
        }
        return mSelectMusicDialog;
    }

    private RoomMusicEffectsDialog mSoundEffectsDialog;

    /**
     * Unlike the select dialog, this one is built once and kept; its sliders start from the
     * config, and each change is written to the config and applied live to the SDK.
     */
    private RoomMusicEffectsDialog getSoundEffectsDialog()
    {
        if (mSoundEffectsDialog == null)
        {
            mSoundEffectsDialog = new RoomMusicEffectsDialog(getActivity());
            mSoundEffectsDialog.setOnDismissListener(new Dialoger.OnDismissListener()
            {
                @Override
                public void onDismiss(Dialoger dialog)
                {
                    // Slider changes only update the config object; they are saved once, when the
                    // dialog is dismissed.
                    mEffectsConfig.save();
                }
            });

            mSoundEffectsDialog.getEffectsView().setMusicProgress(mEffectsConfig.getMusicVolume());
            mSoundEffectsDialog.getEffectsView().setMicProgress(mEffectsConfig.getMicVolume());
            mSoundEffectsDialog.getEffectsView().setCallback(new RoomMusicEffectsView.Callback()
            {
                @Override
                public void onClickReset()
                {
                    // After resetting, both values are read back so the sliders show the restored
                    // volumes.
                    mEffectsConfig.reset();
                    mSoundEffectsDialog.getEffectsView().setMusicProgress(mEffectsConfig.getMusicVolume());
                    mSoundEffectsDialog.getEffectsView().setMicProgress(mEffectsConfig.getMicVolume());
                }

                @Override
                public void onClickClose()
                {
                    mSoundEffectsDialog.dismiss();
                }

                @Override
                public void onProgressChangedMusic(int progress)
                {
                    mEffectsConfig.setMusicVolume(progress);
                    getPushSDK().getPushMusic().setVolume(progress);
                }

                @Override
                public void onProgressChangedMic(int progress)
                {
                    mEffectsConfig.setMicVolume(progress);
                    getPushSDK().getPushConfig().setMicVolume(progress);
                }
            });
        }
        return mSoundEffectsDialog;
    }

    /**
     * Drives mUpdateTimeRunnable at an interval of 100 while the player is in the Playing state.
     */
    private FLooper getLooper()
    {
        if (mLooper == null)
        {
            mLooper = new FSimpleLooper();
            mLooper.setInterval(100);
        }
        return mLooper;
    }

    /**
     * Reads mMusicView once into a local instead of calling getMusicView, so the loop thread never
     * creates the view, and a closeMusic that nulls the field between the check and the use does
     * nothing harmful.
     */
    private FLoopThread getLrcThread()
    {
        if (mLrcThread == null)
        {
            mLrcThread = new FLoopThread()
            {
                @Override
                protected long onLoop()
                {
                    final long position = getPushSDK().getPushMusic().getPosition();
                    final RoomCreatorMusicDisplayView view = mMusicView;
                    if (view != null)
                    {
                        view.getLrcView().changeCurrent(position);
                    }
                    // The returned value is the wait before the next loop.
                    return 30;
                }
            };
        }
        return mLrcThread;
    }

    /**
     * Runs on each looper tick while playing; it goes through getMusicView, unlike the lyric
     * thread.
     */
    private final Runnable mUpdateTimeRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            getMusicView().setTimeCurrent(getPushSDK().getPushMusic().getPosition());
            getMusicView().setTimeTotal(getPushSDK().getPushMusic().getTotal());
        }
    };

    /**
     * Stops the current track before anything else; a null model then leads to closeMusic, which
     * also drops the view and stops the pollers.
     */
    private void setData(MusicModel model)
    {
        mMusicModel = model;
        getPushSDK().getPushMusic().stopPlay();

        if (mMusicModel != null)
        {
            //加载歌词
            final List<LrcRow> lrcRows = LrcParser.parseLrcRows(mMusicModel.getMusicLrcPath());
            getMusicView().getLrcView().setLrcRows(lrcRows);

            //显示歌名
            String textMusic = model.getAudio_name();
            String textSinger = model.getArtist_name();
            // Example: audio name "A" with artist "B" shows "A（B）"; an empty or null artist shows
            // just "A".
            if (!TextUtils.isEmpty(textSinger))
            {
                textMusic = textMusic + "（" + textSinger + "）";
            }
            getMusicView().setTextMusicInfo(textMusic);

            //开始播放
            final String musicPath = mMusicModel.getMusicPath();
            // Only the path is handed to the SDK; position and total time are later read back from
            // it by the pollers.
            getPushSDK().getPushMusic().setPath(musicPath);
            getPushSDK().getPushMusic().startPlay();
        } else
        {
            closeMusic();
        }
    }

    /**
     * Stops playback, detaches and drops the view, and stops both pollers. The background flag is
     * cleared so a later onForeground does not restart a closed track.
     */
    private void closeMusic()
    {
        getPushSDK().getPushMusic().stopPlay();
        if (mMusicView != null)
        {
            mMusicView.detach();
            mMusicView = null;
        }

        releaseResource();
        mIsPlayingWhenBackground = false;
    }

    /**
     * Receives the plugin tool's music button click for this room and opens the song picker.
     */
    private final StreamClickPluginToolMusic mStreamClickPluginToolMusic = new StreamClickPluginToolMusic()
    {
        @Override
        public void clickPluginToolMusic()
        {
            showSelectMusicView();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomCreatorMusicDisplayView.Callback mClickCallback = new RoomCreatorMusicDisplayView.Callback()
    {
        @Override
        public void onClickSelectMusic()
        {
            showSelectMusicView();
        }

        @Override
        public void onClickPlayControl()
        {
            getPushSDK().getPushMusic().performPlayPause();
        }

        @Override
        public void onClickMusicEffect()
        {
            getSoundEffectsDialog().show();
        }

        @Override
        public void onClickCloseMusic()
        {
            closeMusic();
        }
    };

    /**
     * Playing starts both pollers and any other state stops them, so time and lyrics freeze while
     * paused or stopped.
     */
    private final IPushMusic.PlayStateChangeCallback mPlayStateChangeCallback = new IPushMusic.PlayStateChangeCallback()
    {
        @Override
        public void onPlayStateChanged(IPushMusic.PlayState playState)
        {
            final boolean isPlaying = playState == IPushMusic.PlayState.Playing;
            getMusicView().setMusicState(isPlaying);

            if (isPlaying)
            {
                getLooper().start(mUpdateTimeRunnable);
                getLrcThread().start();
            } else
            {
                getLooper().stop();
                getLrcThread().stop();
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return null;
        }
    };

    /**
     * On each push start, applies the last saved music and mic volumes to the SDK, so a new push
     * begins with the creator's previous settings.
     */
    private final IPushSDK.PushCallback mPushCallback = new IPushSDK.PushCallback()
    {
        @Override
        public void onPushStart()
        {
            // 设置上次保存的本地音乐音量
            final int musicVolume = mEffectsConfig.getMusicVolume();
            final int micVolume = mEffectsConfig.getMicVolume();
            getPushSDK().getPushMusic().setVolume(musicVolume);
            getPushSDK().getPushConfig().setMicVolume(micVolume);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return null;
        }
    };

    /**
     * On quitting the room, stops music, removes its view and dismisses any open picker.
     */
    private final RoomCreatorBusiness.CreatorQuitRoomCallback mCreatorQuitRoomCallback = new RoomCreatorBusiness.CreatorQuitRoomCallback()
    {
        @Override
        public void bsCreatorQuitRoom()
        {
            closeMusic();
            removeSelectMusicView();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Stops only pollers that already exist and never creates them, so it is a no-op before any
     * playback.
     */
    private void releaseResource()
    {
        if (mLooper != null)
        {
            mLooper.stop();
        }
        if (mLrcThread != null)
        {
            mLrcThread.stop();
        }
    }

    private void showSelectMusicView()
    {
        getSelectMusicDialog().show();
    }

    /**
     * Nulls the field as well as dismissing, so the next show builds a new dialog; onStop may
     * already have cleared it.
     */
    private void removeSelectMusicView()
    {
        if (mSelectMusicDialog != null)
        {
            mSelectMusicDialog.dismiss();
            mSelectMusicDialog = null;
        }
    }

    //---------- Background begin ----------

    @Override
    public void onBackground()
    {
        // The state is read before and after pausing, so the flag is set only on a real Playing to
        // Paused change; a track that was already paused or stopped is left alone on return.
        final IPushMusic.PlayState state = getPushSDK().getPushMusic().getPlayState();
        getPushSDK().getPushMusic().pause();
        final IPushMusic.PlayState stateNew = getPushSDK().getPushMusic().getPlayState();

        if (state == IPushMusic.PlayState.Playing && stateNew == IPushMusic.PlayState.Paused)
        {
            mIsPlayingWhenBackground = true;
        }
    }

    @Override
    public void onForeground()
    {
        if (mIsPlayingWhenBackground)
        {
            // Cleared before resuming so a repeated onForeground without a new background does not
            // resume again.
            mIsPlayingWhenBackground = false;
            getPushSDK().getPushMusic().resume();
        }
    }

    //---------- Background end ----------

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        FAppBackgroundListener.getInstance().addCallback(this);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        FAppBackgroundListener.getInstance().removeCallback(this);
        // Detaching stops the time and lyric pollers but does not stop playback or detach the
        // music view.
        releaseResource();
    }
}
