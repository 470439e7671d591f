/*
 * Controls the streamer's background music in a live room: picking a track in the selection dialog
 * plays it through a lazily created audio manager and shows its name in a display view. That view
 * is handed out through the room-tagged Callback stream on first use. Play-state events toggle the
 * play button and start or stop a 100 ms looper that refreshes the current and total times. The
 * selection dialog and app backgrounding each pause playback and later resume it only if they were
 * the ones that paused it. Quitting the room or closing the music stops playback and resets this
 * state, and detaching from the window destroys the audio manager. Subclasses supply the audio
 * manager and the effects config.
 */
package com.raltedex.module_live.room.module_creator_music.bvc_control;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.raltedex.live.module.livesdk.audio.IAudioManager;
import com.raltedex.live.module_music.smv.appview.SmvSelectMusicView;
import com.raltedex.live.module_music.smv.dialog.SmvSelectMusicDialog;
import com.raltedex.live.module_music.smv.model.SmvMusicModel;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.module_creator_music.appview.RoomMusicEffectsView;
import com.raltedex.module_live.room.module_creator_music.bvc_view.RoomCreatorMusicDisplayView;
import com.raltedex.module_live.room.module_creator_music.dialog.RoomMusicEffectsDialog;
import com.raltedex.module_live.room.module_creator_music.model.BaseMusicEffectsConfig;
import com.raltedex.module_live.room.module_creator_plugin.stream.StreamClickPluginToolMusic;
import com.raltedex.module_live.room.module_page.bvc_business.RoomCreatorBusiness;
import com.sd.lib.looper.FLooper;
import com.sd.lib.looper.impl.FSimpleLooper;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.libcore.utils.FAppBackgroundListener;

/**
 * 主播音乐播放控制界面
 */
public abstract class BaseCreatorMusicControl extends BaseRoomControl implements FAppBackgroundListener.Callback {

    /**
     * 是否在选择音乐的时候播放过
     */
    private boolean mIsPlayingWhenSelectMusic;
    /**
     * 是否在进入后台的时候播放过
     */
    private boolean mIsPlayingWhenBackground;

    /**
     * Created on demand when playback reports playing, and stopped and nulled whenever playback
     * stops, so each playing stretch gets a fresh looper.
     */
    private FLooper mUpdateTimeLooper;
    /**
     * Built lazily by getAudioManager; destroyed and nulled on detach, so a later play creates a
     * new one.
     */
    private IAudioManager mAudioManager;
    private BaseMusicEffectsConfig mEffectsConfig;

    private RoomCreatorMusicDisplayView mMusicView;
    private SmvSelectMusicDialog mSelectMusicDialog;
    private RoomMusicEffectsDialog mMusicEffectsDialog;
    /**
     * The loaded track; null means no music is active, which decides whether the selection dialog
     * is kept and which entry it marks as current.
     */
    private SmvMusicModel mCurrentMusicModel;

    public BaseCreatorMusicControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registers the room-quit, plugin-tool and play-state stream listeners with this view;
        // each listener's getTagForStream decides which stream events reach it.
        FStreamManager.getInstance().bindStream(mCreatorQuitRoomCallback, this);
        FStreamManager.getInstance().bindStream(mStreamClickPluginToolMusic, this);
        FStreamManager.getInstance().bindStream(mPlayStateChangeCallback, this);
    }

    /**
     * Looping is switched on once, at creation, so every track played through this manager repeats
     * until stopped.
     */
    private IAudioManager getAudioManager() {
        if (mAudioManager == null) {
            mAudioManager = provideAudioManager();
            mAudioManager.setMusicLoop(true);
        }
        return mAudioManager;
    }

    private BaseMusicEffectsConfig getEffectsConfig() {
        if (mEffectsConfig == null) {
            mEffectsConfig = provideMusicEffectsConfig();
        }
        return mEffectsConfig;
    }

    /**
     * Built on first use with lyrics hidden, centred at wrap-content size, and wired to the click
     * callback. It is then published through the Callback stream with the room tag so a listener
     * can place it. Because closeMusic nulls this view, the next track builds and publishes a new
     * one.
     */
    private RoomCreatorMusicDisplayView getMusicView() {
        if (mMusicView == null) {
            mMusicView = new RoomCreatorMusicDisplayView(getContext(), null);
            mMusicView.getLrcView().setVisibility(View.GONE);
            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            mMusicView.setLayoutParams(params);
            mMusicView.setCallback(mMusicClickCallback);

            new RoomStreamFactory(getStreamTagRoom())
                    .build(Callback.class)
                    .attachCreatorMusicView(mMusicView);
        }
        return mMusicView;
    }

    private SmvSelectMusicDialog getSelectMusicDialog() {
        if (mSelectMusicDialog == null) {
            mSelectMusicDialog = new SmvSelectMusicDialog(getActivity(), true) {
                @Override
                protected void onStart() {
                    super.onStart();
                    // Opening the picker pauses the current track so it does not play over
                    // previews.
                    pauseForSelectMusic();
                }

                @Override
                protected void onStop() {
                    super.onStop();
                    resumeForSelectMusic();
                    // With no music active, the dialog is dropped so the next open builds a fresh
                    // one. While music is active it is kept so its current-track marker persists.
                    if (mCurrentMusicModel == null) {
                        mSelectMusicDialog = null;
                    }
                }
            };
            mSelectMusicDialog.getSelectMusicView().setCallback(mSelectMusicCallback);
        }
        return mSelectMusicDialog;
    }

    private RoomMusicEffectsDialog getMusicEffectsDialog() {
        if (mMusicEffectsDialog == null) {
            mMusicEffectsDialog = new RoomMusicEffectsDialog(getActivity()) {
                @Override
                protected void onStop() {
                    super.onStop();
                    // Effect volumes are persisted each time the dialog stops, not on every slider
                    // move.
                    getEffectsConfig().save();
                }
            };

            // Seeds both sliders from the stored config so the dialog opens at the last saved
            // levels.
            mMusicEffectsDialog.getEffectsView().setMusicProgress(getEffectsConfig().getMusicVolume());
            mMusicEffectsDialog.getEffectsView().setMicProgress(getEffectsConfig().getMicVolume());
            mMusicEffectsDialog.getEffectsView().setCallback(mEffectsCallback);
        }
        return mMusicEffectsDialog;
    }

    private FLooper getUpdateTimeLooper() {
        if (mUpdateTimeLooper == null) {
            mUpdateTimeLooper = new FSimpleLooper();
            // A 100 ms interval refreshes the time labels ten times a second while playing.
            mUpdateTimeLooper.setInterval(100);
        }
        return mUpdateTimeLooper;
    }

    private void stopUpdateTimeLooper() {
        if (mUpdateTimeLooper != null) {
            mUpdateTimeLooper.stop();
            mUpdateTimeLooper = null;
        }
    }

    /**
     * Returns false and changes no state if the model is null, its downloaded file path is empty,
     * or no audio manager is available. Otherwise it records the model, shows its name and
     * restarts playback from performStartTime.
     */
    private boolean playMusic(SmvMusicModel musicModel, int performStartTime) {
        if (musicModel == null) {
            return false;
        }

        final String musicFilePath = musicModel.getDownloadFilePath();
        if (TextUtils.isEmpty(musicFilePath)) {
            return false;
        }
        final IAudioManager audioManager = getAudioManager();
        if (audioManager == null) {
            return false;
        }

        mCurrentMusicModel = musicModel;
        bindMusicInfo(musicModel);


        // The previous track is stopped before its path is replaced, and the stored volumes are
        // applied before startPlay so they hold from the start.
        audioManager.stopPlay();
        audioManager.setMusicPath(musicFilePath);
        audioManager.setPlayStartTime(performStartTime);
        applyMusicEffects(audioManager);
        audioManager.startPlay();
        return true;
    }

    /**
     * For example, audio name "A" with artist "B" gives "A（B）" with full-width brackets, while an
     * empty artist gives just "A".
     */
    private void bindMusicInfo(SmvMusicModel musicModel) {
        if (musicModel == null) {
            return;
        }
        final String audioName = musicModel.getAudio_name();
        final String artistName = musicModel.getArtist_name();

        final String musicInfo;
        if (!TextUtils.isEmpty(artistName)) {
            musicInfo = audioName + "（" + artistName + "）";
        } else {
            musicInfo = audioName;
        }
        getMusicView().setTextMusicInfo(musicInfo);
    }

    private void applyMusicEffects(IAudioManager audioManager) {
        if (audioManager == null) {
            return;
        }
        audioManager.setMusicVolume(getEffectsConfig().getMusicVolume());
        audioManager.setVoiceVolume(getEffectsConfig().getMicVolume());
    }


    /**
     * The flag is set only when pausePlay actually moved the player from playing to pause, so a
     * track the user had already paused stays paused after the dialog closes.
     */
    private void pauseForSelectMusic() {
        if (mAudioManager != null) {
            IAudioManager.PlayState stateOld = mAudioManager.getPlayState();
            mAudioManager.pausePlay();
            IAudioManager.PlayState stateNew = mAudioManager.getPlayState();
            if (stateOld == IAudioManager.PlayState.playing && stateNew == IAudioManager.PlayState.pause) {
                mIsPlayingWhenSelectMusic = true;
            }
        }
    }

    /**
     * The flag is cleared before resuming, so each pause by the dialog is undone at most once.
     */
    private void resumeForSelectMusic() {
        if (mIsPlayingWhenSelectMusic) {
            mIsPlayingWhenSelectMusic = false;
            if (mAudioManager != null) {
                mAudioManager.resumePlay();
            }
        }
    }

    /**
     * This uses a separate flag from the picker. If the picker already paused the track and the
     * app then goes to the background, the old state is pause, so this flag stays false. Returning
     * to the foreground then leaves resuming to the picker closing.
     */
    protected void pauseForBackground() {
        if (mAudioManager != null) {
            IAudioManager.PlayState stateOld = mAudioManager.getPlayState();
            mAudioManager.pausePlay();
            IAudioManager.PlayState stateNew = mAudioManager.getPlayState();
            if (stateOld == IAudioManager.PlayState.playing && stateNew == IAudioManager.PlayState.pause) {
                mIsPlayingWhenBackground = true;
            }
        }
    }

    protected void resumeForForeground() {
        if (mIsPlayingWhenBackground) {
            mIsPlayingWhenBackground = false;
            if (mAudioManager != null) {
                mAudioManager.resumePlay();
            }
        }
    }

    /**
     * Stops playback but keeps the audio manager for reuse. It detaches and drops the display
     * view, clears both pause flags and the current track, stops the time looper and dismisses the
     * effects dialog.
     */
    private void closeMusic() {
        if (mAudioManager != null) {
            mAudioManager.stopPlay();
            // Sets the voice volume back to 100 so the mic level chosen in the effects dialog does
            // not outlast the music.
            mAudioManager.setVoiceVolume(100);
        }
        if (mMusicView != null) {
            mMusicView.detach();
            mMusicView = null;
        }

        mIsPlayingWhenSelectMusic = false;
        mIsPlayingWhenBackground = false;
        mCurrentMusicModel = null;
        stopUpdateTimeLooper();
        dismissMusicEffectsDialog();

        // The selection dialog may outlive the music, so its current-track marker is cleared
        // rather than the dialog dropped.
        if (mSelectMusicDialog != null) {
            mSelectMusicDialog.getSelectMusicView().setCurrentMusic(null);
        }
    }

    /**
     * Releases the player completely; getAudioManager would build and configure a new one on next
     * use.
     */
    private void destroyPlay() {
        if (mAudioManager != null) {
            mAudioManager.destroy();
            mAudioManager = null;
        }
    }

    private void showSelectMusic() {
        final SmvSelectMusicDialog dialog = getSelectMusicDialog();
        if (mCurrentMusicModel != null) {
            dialog.getSelectMusicView().setCurrentMusic(mCurrentMusicModel.getAudio_name());
        }
        dialog.show();
    }

    private void hideSelectMusic() {
        if (mSelectMusicDialog != null) {
            mSelectMusicDialog.dismiss();
        }
    }

    private void dismissMusicEffectsDialog() {
        if (mMusicEffectsDialog != null) {
            mMusicEffectsDialog.dismiss();
            mMusicEffectsDialog = null;
        }
    }

    @Override
    public void onBackground() {
        pauseForBackground();
    }

    @Override
    public void onForeground() {
        resumeForForeground();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Background and foreground events are received only while the view is attached to a
        // window.
        FAppBackgroundListener.getInstance().addCallback(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FAppBackgroundListener.getInstance().removeCallback(this);
        // The looper is stopped before the manager is destroyed so the time runnable stops reading
        // from a player being torn down.
        stopUpdateTimeLooper();
        destroyPlay();
    }

    private final RoomCreatorBusiness.CreatorQuitRoomCallback mCreatorQuitRoomCallback = new RoomCreatorBusiness.CreatorQuitRoomCallback() {
        @Override
        public void bsCreatorQuitRoom() {
            // On room quit, the picker is hidden first; its onStop may resume playback, which
            // closeMusic then stops.
            hideSelectMusic();
            closeMusic();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass) {
            // Returning the room tag limits these events to the room this control belongs to.
            return getStreamTagRoom();
        }
    };

    private final SmvSelectMusicView.Callback mSelectMusicCallback = new SmvSelectMusicView.Callback() {
        @Override
        public void useMusic(SmvMusicModel musicModel, int performSlotTime) {
            // Plays the chosen track and then hides the picker, whose onStop runs
            // resumeForSelectMusic after the new track has started.
            playMusic(musicModel, performSlotTime);
            hideSelectMusic();
        }

        @Override
        public void onClickCancelUseMusic() {
            // Cancelling use of the music ends it entirely, as the close button on the display
            // view does.
            closeMusic();
        }

        @Override
        public void onClickClose() {
            hideSelectMusic();
        }
    };

    private final RoomCreatorMusicDisplayView.Callback mMusicClickCallback = new RoomCreatorMusicDisplayView.Callback() {
        @Override
        public void onClickSelectMusic() {
            showSelectMusic();
        }

        @Override
        public void onClickPlayControl() {
            if (mAudioManager != null) {
                // Toggles playback; the resulting state arrives through mPlayStateChangeCallback,
                // which updates the button and looper.
                mAudioManager.performPlayPause();
            }
        }

        @Override
        public void onClickMusicEffect() {
            getMusicEffectsDialog().show();
        }

        @Override
        public void onClickCloseMusic() {
            closeMusic();
        }
    };

    private final RoomMusicEffectsView.Callback mEffectsCallback = new RoomMusicEffectsView.Callback() {
        @Override
        public void onClickReset() {
            // Resets the stored levels and, if the dialog is still open, moves its sliders to the
            // reset values.
            getEffectsConfig().reset();
            final RoomMusicEffectsDialog dialog = mMusicEffectsDialog;
            if (dialog != null) {
                dialog.getEffectsView().setMusicProgress(getEffectsConfig().getMusicVolume());
                dialog.getEffectsView().setMicProgress(getEffectsConfig().getMicVolume());
            }
        }

        @Override
        public void onClickClose() {
            dismissMusicEffectsDialog();
        }

        @Override
        public void onProgressChangedMusic(int progress) {
            // Stores the new level and applies it at once if a player exists, so changes are heard
            // while the slider moves.
            getEffectsConfig().setMusicVolume(progress);
            if (mAudioManager != null) {
                mAudioManager.setMusicVolume(progress);
            }
        }

        @Override
        public void onProgressChangedMic(int progress) {
            getEffectsConfig().setMicVolume(progress);
            if (mAudioManager != null) {
                mAudioManager.setVoiceVolume(progress);
            }
        }
    };

    /**
     * Stream contract for whoever places the music display view in the room layout; it is invoked
     * with the room tag.
     */
    public interface Callback extends FStream {
        void attachCreatorMusicView(View view);
    }

    private final StreamClickPluginToolMusic mStreamClickPluginToolMusic = new StreamClickPluginToolMusic() {
        @Override
        public void clickPluginToolMusic() {
            // The music tool in the plugin panel opens the same picker as the display view's
            // select button.
            showSelectMusic();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass) {
            return getStreamTagRoom();
        }
    };

    private final IAudioManager.PlayStateChangeCallback mPlayStateChangeCallback = new IAudioManager.PlayStateChangeCallback() {
        @Override
        public void onPlayStateChanged(IAudioManager.PlayState playState) {
            // Any state other than playing, including pause and stop, stops the time looper and
            // shows the non-playing button.
            final boolean isPlaying = playState == IAudioManager.PlayState.playing;
            if (mMusicView != null) {
                mMusicView.setMusicState(isPlaying);
            }
            if (isPlaying) {
                getUpdateTimeLooper().start(mUpdateTimeRunnable);
            } else {
                stopUpdateTimeLooper();
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass) {
            // Scopes play-state events to this control's own audio manager; calling
            // getAudioManager here creates the manager if it does not exist yet.
            return getAudioManager().getTag();
        }
    };

    private final Runnable mUpdateTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Fields are copied to locals because closeMusic or detach may null them between
            // ticks; the tick does nothing once either is gone.
            final RoomCreatorMusicDisplayView musicView = mMusicView;
            final IAudioManager audioManager = mAudioManager;
            if (musicView != null && audioManager != null) {
                musicView.setTimeCurrent(audioManager.getDurationCurrent());
                musicView.setTimeTotal(audioManager.getDurationTotal());
            }
        }
    };

    /**
     * 提供音乐播放接口
     */
    protected abstract IAudioManager provideAudioManager();

    /**
     * 提供音乐效果配置接口
     */
    protected abstract BaseMusicEffectsConfig provideMusicEffectsConfig();
}
