/*
 * Drives music picking for the selection screen. A tap on a track previews it through the shared
 * FMediaPlayer, downloading the audio first through the default FDownloadManager when no local
 * file exists, and a second tap on the playing track stops it. mCurrentMusicModel is the state
 * tying these together: clickMusic sets it, the download callback starts playback only for it, and
 * useMusic acts only on it. Category and list requests go through SmvMusicInterface. Their
 * results, download changes and player state changes are pushed to listeners of the nested FStream
 * interfaces through getStream. init registers the download callback and onDestroy undoes the
 * registrations.
 */
package com.raltedex.live.module_music.smv.business;

import android.text.TextUtils;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module_music.smv.common.SmvMusicInterface;
import com.raltedex.live.module_music.smv.model.SmvMusicCategoryResponse;
import com.raltedex.live.module_music.smv.model.SmvMusicListResponse;
import com.raltedex.live.module_music.smv.model.SmvMusicModel;
import com.sd.lib.context.FContext;
import com.sd.lib.dldmgr.DownloadInfo;
import com.sd.lib.dldmgr.DownloadManager;
import com.sd.lib.dldmgr.FDownloadManager;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.http.RequestManager;
import com.sd.lib.player.FMediaPlayer;
import com.sd.lib.retry.FNetRetryHandler;
import com.sd.lib.retry.FRetryHandler;
import com.sd.lib.stream.FStream;
import com.sd.libcore.business.FBusiness;

import java.io.File;

public class SmvSelectMusicBusiness extends FBusiness
{
    /**
     * Created lazily by getPlayer and null until a track is first played, which is why
     * stopPlayMusic and onDestroy check it before use.
     */
    private FMediaPlayer mPlayer;

    /**
     * Track last picked with clickMusic and not stopped since; null means none. It is compared by
     * audio_id equality in useMusic and by audio link in the download callback.
     */
    private SmvMusicModel mCurrentMusicModel;

    public SmvSelectMusicBusiness(String tag)
    {
        super(tag);
    }

    @Override
    public void init()
    {
        super.init();
        // Paired with removeCallback in onDestroy; without it, downloads queued by clickMusic
        // would never start playback or update item state.
        FDownloadManager.getDefault().addCallback(mDownloadCallback);
    }

    private FMediaPlayer getPlayer()
    {
        if (mPlayer == null)
        {
            mPlayer = FMediaPlayer.getInstance();
            // Removing before adding keeps the state callback registered only once on the shared
            // player, even if it is still attached from earlier.
            mPlayer.removeOnStateChangeCallback(mOnStateChangeCallback);
            mPlayer.addOnStateChangeCallback(mOnStateChangeCallback);
        }
        return mPlayer;
    }

    /**
     * Toggles the preview of a track, and models without an audio link are ignored. For example,
     * tapping A while nothing plays makes A current and either plays its file or queues its
     * download. Tapping A again while it plays from that file stops it, and tapping A once more
     * restarts it. Tapping B instead stops A, makes B current, then plays or downloads B.
     */
    public void clickMusic(SmvMusicModel model)
    {
        if (model == null)
            return;

        final String url = model.getAudio_link();
        if (TextUtils.isEmpty(url))
            return;

        if (model.equals(mCurrentMusicModel))
        {
            final String path = model.getDownloadFilePath();
            // Stopping needs the player to be playing this model's downloaded file. Otherwise, for
            // example while the download is still pending, the tap falls through to play the file
            // or queue the download again.
            if (getPlayer().isPlaying() && TextUtils.equals(getPlayer().getDataPath(), path))
            {
                stopPlayMusic();
                mCurrentMusicModel = null;
            } else
            {
                final File file = FDownloadManager.getDefault().getDownloadFile(url);
                if (file != null)
                {
                    getPlayer().setDataPath(file.getAbsolutePath());
                    getPlayer().start();
                } else
                {
                    FDownloadManager.getDefault().addTask(url);
                }
            }
        } else
        {
            // stopPlayMusic clears mCurrentMusicModel, so the new model can only be assigned after
            // it.
            stopPlayMusic();
            mCurrentMusicModel = model;

            final File file = FDownloadManager.getDefault().getDownloadFile(url);
            if (file != null)
            {
                getPlayer().setDataPath(file.getAbsolutePath());
                getPlayer().start();
            } else
            {
                // Playback then starts from mDownloadCallback.onSuccess, but only if this model is
                // still current.
                FDownloadManager.getDefault().addTask(url);
            }
        }
    }

    /**
     * Every event except progress is forwarded to DownloadStateCallback listeners so list items
     * can refresh their download state.
     */
    private final DownloadManager.Callback mDownloadCallback = new DownloadManager.Callback()
    {
        @Override
        public void onPrepare(DownloadInfo info)
        {
            getStream(DownloadStateCallback.class).bsUpdateItemStateDownload(info);
        }

        @Override
        public void onProgress(DownloadInfo info)
        {
        }

        @Override
        public void onSuccess(DownloadInfo info, File file)
        {
            getStream(DownloadStateCallback.class).bsUpdateItemStateDownload(info);
            // The URL check keeps a download that finishes after the user moved to another track,
            // or stopped, from starting playback.
            if (mCurrentMusicModel != null && TextUtils.equals(mCurrentMusicModel.getAudio_link(), info.getUrl()))
            {
                getPlayer().setDataPath(file.getAbsolutePath());
                getPlayer().start();
            }
        }

        @Override
        public void onError(DownloadInfo info)
        {
            getStream(DownloadStateCallback.class).bsUpdateItemStateDownload(info);
        }
    };

    /**
     * Commits the chosen track only when it is the current one, i.e. last tapped and not stopped;
     * any other model is ignored. The preview stops first, listeners receive the model with
     * mic_type, and an add_music request is sent with no callback, so its outcome is not observed.
     */
    public void useMusic(SmvMusicModel model, int mic_type)
    {
        if (model == null)
            return;

        if (model.equals(mCurrentMusicModel))
        {
            stopPlayMusic();
            getStream(Callback.class).bsUseMusic(model, mic_type);
            SmvMusicInterface.requestAddMusic(model.getAudio_id(), null);
        }
    }

    private final FMediaPlayer.OnStateChangeCallback mOnStateChangeCallback = new FMediaPlayer.OnStateChangeCallback()
    {
        @Override
        public void onStateChanged(FMediaPlayer player, FMediaPlayer.State oldState, FMediaPlayer.State newState)
        {
            // Fires on every state change of the shared player, including ones caused outside this
            // class, so listeners can redraw play indicators.
            getStream(PlayStateCallback.class).bsUpdateItemStatePlay();
        }
    };

    public void stopPlayMusic()
    {
        if (mPlayer != null)
            mPlayer.stop();

        mCurrentMusicModel = null;
    }

    private RequestMusicCategoryHandler mRequestMusicCategoryHandler;

    /**
     * Creates the retry handler on first use and reuses it afterwards; onDestroy cancels and drops
     * it.
     */
    public void requestMusicCategory()
    {
        if (mRequestMusicCategoryHandler == null)
            mRequestMusicCategoryHandler = new RequestMusicCategoryHandler();

        mRequestMusicCategoryHandler.start();
    }

    private final class RequestMusicCategoryHandler extends FNetRetryHandler
    {
        private RequestHandler mRequestHandler;

        public RequestMusicCategoryHandler()
        {
            super(FContext.get(), 100);
        }

        @Override
        protected void cancelLoadSession()
        {
            // Also cancels the request still running for this session, if there is one.
            super.cancelLoadSession();
            if (mRequestHandler != null)
            {
                mRequestHandler.cancel();
                mRequestHandler = null;
            }
        }

        @Override
        protected void onRetry(final FRetryHandler.LoadSession session)
        {
            // Each attempt marks the session loading and keeps the request handle so
            // cancelLoadSession can cancel it. Success and cancel end the session, and only an
            // error reports a failed attempt to the retry handler.
            session.onLoading();
            mRequestHandler = SmvMusicInterface.requestMusicCategory(new AppRequestCallback<SmvMusicCategoryResponse>()
            {
                @Override
                public void onSuccess()
                {
                    session.onLoadFinish();
                }

                @Override
                public void onError(Exception e)
                {
                    super.onError(e);
                    session.onLoadError();
                }

                @Override
                public void onCancel()
                {
                    super.onCancel();
                    session.onLoadFinish();
                }

                @Override
                public void onFinish()
                {
                    super.onFinish();
                    // Clearing the handle here keeps cancelLoadSession from cancelling a request
                    // that has already finished.
                    RequestMusicCategoryHandler.this.mRequestHandler = null;
                    // Listeners are told from onFinish rather than onSuccess, and they receive
                    // whatever getActModel holds at that point.
                    getStream(RequestMusicCategoryCallback.class).bsRequestMusicCategoryFinish(getActModel());
                }
            });
        }
    }

    /**
     * Blank category ids are ignored. The result is reported together with its category id so
     * listeners can match it to the category that asked.
     */
    public void requestMusicList(final String categoryId)
    {
        if (TextUtils.isEmpty(categoryId))
            return;

        SmvMusicInterface.requestMusicList(categoryId, new AppRequestCallback<SmvMusicListResponse>()
        {
            @Override
            public void onSuccess()
            {

            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                getStream(RequestMusicListCallback.class).bsRequestMusicListFinish(categoryId, getActModel());
            }
        });
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (mRequestMusicCategoryHandler != null)
        {
            mRequestMusicCategoryHandler.cancel();
            mRequestMusicCategoryHandler = null;
        }
        stopPlayMusic();
        if (mPlayer != null)
        {
            // Dropped so that getPlayer registers the callback again after the next init.
            mPlayer.removeOnStateChangeCallback(mOnStateChangeCallback);
            mPlayer = null;
        }
        FDownloadManager.getDefault().removeCallback(mDownloadCallback);
        RequestManager.getInstance().cancelTag(getHttpTag());
    }

    public interface RequestMusicCategoryCallback extends FStream
    {
        void bsRequestMusicCategoryFinish(SmvMusicCategoryResponse response);
    }

    public interface RequestMusicListCallback extends FStream
    {
        void bsRequestMusicListFinish(String categoryId, SmvMusicListResponse response);
    }

    public interface DownloadStateCallback extends FStream
    {
        void bsUpdateItemStateDownload(DownloadInfo info);
    }

    public interface PlayStateCallback extends FStream
    {
        void bsUpdateItemStatePlay();
    }

    public interface Callback extends FStream
    {
        void bsUseMusic(SmvMusicModel model, int mic_type);
    }
}
