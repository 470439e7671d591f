/*
 * Shows a muted, fill-mode video preview of one room inside a host container. loadRoom checks the
 * room model's live_in value and, for 1 or 3, starts RequestRoomInfoHandler, which fetches room
 * info through LiveInterface under an FNetRetryHandler. A usable reply passes its play url to
 * playVideo, which puts this view into the container and starts the lazily built TCPlaySDK unless
 * the preview is paused. Every failure path ends in destroy, which cancels the request, releases
 * the player, hides the view and notifies the Callback; after that the update, load, pause, resume
 * and play methods return early.
 */
package com.raltedex.module_main.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomVideoPreviewBinding;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.livesdk.common.RenderMode;
import com.raltedex.live.module.livesdk.play.IPlaySDK;
import com.raltedex.live.module.livesdk.tencent.play.TCPlaySDK;
import com.raltedex.live.module.log.RoomPreviewLogger;
import com.raltedex.module_live.common.LiveInterface;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.retry.FNetRetryHandler;
import com.sd.lib.retry.FRetryHandler;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.FViewUtil;
import com.sd.libcore.view.FControlView;

import java.lang.ref.WeakReference;

public class RoomVideoPreviewView extends FControlView implements IRoomVideoPreviewView
{
    private final ViewRoomVideoPreviewBinding mBinding;

    /**
     * Tag and room model are fixed at construction; only the position can later change, through
     * updatePreviewPosition.
     */
    private final String mPreviewTag;
    private int mPreviewPosition;
    private final LiveRoomModel mPreviewRoomModel;
    /**
     * Held weakly so the preview does not keep the host container reachable; getPreviewContainer
     * returns null once the container is collected.
     */
    private WeakReference<ViewGroup> mPreviewContainer;

    /**
     * Set from every successful reply, before its status or pay flag is checked.
     */
    private Video_get_videoResponse mVideoResponse;

    /**
     * Created on first use by getPlaySDK and set back to null by destroy.
     */
    private TCPlaySDK mPlaySDK;

    private Callback mCallback;
    private final RequestRoomInfoHandler mRequestRoomInfoHandler;

    /**
     * Remembers a pause so that a url arriving while paused is set on the player but not started;
     * resumePreview and destroy clear it.
     */
    private boolean mIsPause;
    /**
     * One-way flag set by destroy; nothing resets it, so a destroyed preview cannot be reused.
     */
    private boolean mIsDestroy;

    public RoomVideoPreviewView(RoomVideoPreviewManager.RoomInfo roomInfo, ViewGroup container)
    {
        super(container.getContext(), null);

        FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                .clazz(RoomVideoPreviewView.class)
                .add("create")
                .instance(this)
                .toString());

        mPreviewTag = roomInfo.getTag();
        mPreviewPosition = roomInfo.getPosition();
        mPreviewRoomModel = roomInfo.getRoomModel();
        mPreviewContainer = new WeakReference<>(container);
        // The retry handler is built with the container's context, since it is created before this
        // view's content is set up.
        mRequestRoomInfoHandler = new RequestRoomInfoHandler(container.getContext());

        setContentView(R.layout.view_room_video_preview);
        mBinding = ViewRoomVideoPreviewBinding.bind(getContentView());

        // The blur overlay starts hidden; nothing else here changes it.
        mBinding.viewBlur.setVisibility(View.GONE);

        // Each of the three player callbacks answers getTagForStream with getStreamTagView(), the
        // same tag given to TCPlaySDK in getPlaySDK, and is bound to this view's lifetime.
        FStreamManager.getInstance().bindStream(mPlayStateChangeCallback, this);
        FStreamManager.getInstance().bindStream(mPlayReceiveFirstFrameCallback, this);
        FStreamManager.getInstance().bindStream(mPlayErrorCallback, this);
    }

    /**
     * State changes are only logged; they do not affect the preview's own flags.
     */
    private final IPlaySDK.PlayStateChangeCallback mPlayStateChangeCallback = new IPlaySDK.PlayStateChangeCallback()
    {
        @Override
        public void onPlayStateChanged(IPlaySDK.PlayState state)
        {
            FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                    .clazz(RoomVideoPreviewView.class)
                    .add("IPlaySDK onPlayStateChanged")
                    .pair("state", state)
                    .instance(RoomVideoPreviewView.this)
                    .toString());

        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagView();
        }
    };

    /**
     * The first frame is only logged; the view does not change visibility or the blur on it.
     */
    private final IPlaySDK.PlayReceiveFirstFrameCallback mPlayReceiveFirstFrameCallback = new IPlaySDK.PlayReceiveFirstFrameCallback()
    {
        @Override
        public void onPlayReceiveFirstFrame()
        {
            FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                    .clazz(RoomVideoPreviewView.class)
                    .add("IPlaySDK onPlayReceiveFirstFrame")
                    .instance(RoomVideoPreviewView.this)
                    .toString());

        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagView();
        }
    };

    private final IPlaySDK.PlayErrorCallback mPlayErrorCallback = new IPlaySDK.PlayErrorCallback()
    {
        @Override
        public void onPlayError()
        {
            FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                    .clazz(RoomVideoPreviewView.class)
                    .add("IPlaySDK onPlayError")
                    .instance(RoomVideoPreviewView.this)
                    .toString());

            // Errors are not passed to the Callback; the player is asked to retry instead, with
            // 3000 passed through to retryPlay.
            getPlaySDK().retryPlay(3000);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagView();
        }
    };

    /**
     * Builds the player once: init with the context runs first, then it is given the binding's
     * video view, Fill render mode and mute, so every preview plays silently and fills its view.
     */
    private TCPlaySDK getPlaySDK()
    {
        if (mPlaySDK == null)
        {
            mPlaySDK = new TCPlaySDK(getStreamTagView());
            mPlaySDK.init(getContext());
            mPlaySDK.setVideoView(mBinding.viewVideo);
            mPlaySDK.setRenderMode(RenderMode.Fill);
            mPlaySDK.setMute(true);
        }
        return mPlaySDK;
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    @Override
    public int getPreviewPosition()
    {
        return mPreviewPosition;
    }

    @Override
    public String getPreviewTag()
    {
        return mPreviewTag;
    }

    @Override
    public LiveRoomModel getPreviewRoomModel()
    {
        return mPreviewRoomModel;
    }

    @Override
    public ViewGroup getPreviewContainer()
    {
        // Can return null if the weakly held container has been collected.
        return mPreviewContainer.get();
    }

    @Override
    public void updatePreviewContainer(ViewGroup container)
    {
        // The null check runs before the destroyed check, so a null container throws even on a
        // destroyed preview.
        if (container == null)
            throw new NullPointerException("container is null");

        final ViewGroup oldContainer = getPreviewContainer();

        FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                .clazz(RoomVideoPreviewView.class)
                .add("updatePreviewContainer")
                .pair("oldContainer", oldContainer)
                .pair("container", container)
                .pair("mIsDestroy", mIsDestroy)
                .instance(this)
                .toString());

        // After destroy the container is neither recorded nor changed, and the view is not moved.
        if (mIsDestroy)
            return;

        if (oldContainer != container)
        {
            mPreviewContainer = container == null ? null : new WeakReference<>(container);
        }
        // Runs even when the container is unchanged, so this view is put into the given container
        // on every call.
        FViewUtil.replaceView(container, this);
    }

    @Override
    public void updatePreviewPosition(int position)
    {
        final int oldPosition = mPreviewPosition;

        FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                .clazz(RoomVideoPreviewView.class)
                .add("updatePreviewPosition")
                .pair("oldPosition", oldPosition)
                .pair("position", position)
                .pair("mIsDestroy", mIsDestroy)
                .instance(this)
                .toString());

        // A destroyed preview keeps its last position; later updates are logged but ignored.
        if (mIsDestroy)
            return;

        if (oldPosition != position)
        {
            mPreviewPosition = position;
        }
    }

    @Override
    public void loadRoom()
    {
        final LiveRoomModel model = mPreviewRoomModel;
        final int roomId = model.getRoom_id();
        // Only live_in 1 and 3 are previewed; for example live_in 2 sets both flags false, and the
        // else branch destroys the view at once.
        final boolean isLive = model.getLive_in() == 1;
        final boolean isVod = model.getLive_in() == 3;

        FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                .clazz(RoomVideoPreviewView.class)
                .add("loadRoom")
                .pair("roomId", roomId)
                .pair("isLive", isLive)
                .pair("isVod", isVod)
                .pair("live_in", model.getLive_in())
                .pair("live_type", model.getLive_type())
                .pair("mIsDestroy", mIsDestroy)
                .instance(this)
                .toString());

        if (mIsDestroy)
            return;

        if (isLive || isVod)
        {
            // isVod becomes the 1 or 0 request flag; requestRoomInfo cancels any earlier request,
            // so calling loadRoom again restarts the fetch.
            mRequestRoomInfoHandler.requestRoomInfo(roomId, isVod);
        } else
        {
            destroy();
        }
    }

    @Override
    public void pausePreview()
    {
        FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                .clazz(RoomVideoPreviewView.class)
                .add("pausePreview")
                .pair("mIsDestroy", mIsDestroy)
                .instance(this)
                .toString());

        if (mIsDestroy)
            return;

        // If the player has not been created yet, only the flag is set, and playVideo will later
        // set the url without starting.
        if (mPlaySDK != null)
        {
            mPlaySDK.pause();
        }
        mIsPause = true;
    }

    @Override
    public void resumePreview()
    {
        FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                .clazz(RoomVideoPreviewView.class)
                .add("resumePreview")
                .pair("mIsDestroy", mIsDestroy)
                .instance(this)
                .toString());

        if (mIsDestroy)
            return;

        if (mPlaySDK != null)
        {
            // startPlay comes before resume so a url set while paused gets started, not just
            // unpaused; with no player only the flag is cleared.
            mPlaySDK.startPlay();
            mPlaySDK.resume();
        }
        mIsPause = false;
    }

    private void playVideo(String url)
    {
        FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                .clazz(RoomVideoPreviewView.class)
                .add("playVideo")
                .pair("url", TextUtils.isEmpty(url))
                .pair("mIsPause", mIsPause)
                .pair("mIsDestroy", mIsDestroy)
                .instance(this)
                .toString());

        if (mIsDestroy)
            return;

        // An empty or null play url leaves nothing to show, so the preview is torn down.
        if (TextUtils.isEmpty(url))
        {
            destroy();
            return;
        }

        // The view is put into its container before the player gets the url, so the video view is
        // attached when playback starts.
        FViewUtil.replaceView(getPreviewContainer(), this);

        getPlaySDK().setUrl(url);
        if (mIsPause == false)
        {
            getPlaySDK().startPlay();
        }
    }

    @Override
    public void destroy()
    {
        FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                .clazz(RoomVideoPreviewView.class)
                .add("destroy start")
                .pair("mIsDestroy", mIsDestroy)
                .instance(this)
                .toString());

        if (mIsDestroy)
            return;

        // The request is cancelled first so no further attempts run for a preview that is going
        // away.
        mRequestRoomInfoHandler.cancel();

        if (mPlaySDK != null)
        {
            // The player is stopped, then destroyed, then dropped, so a later getPlaySDK call
            // would build a new one.
            mPlaySDK.stopPlay();
            mPlaySDK.destroy();
            mPlaySDK = null;
        }

        setVisibility(View.GONE);
        mIsPause = false;
        // The flag is set before the Callback runs, so a callback that calls back into this view
        // finds it destroyed; a second destroy returns early, so onDestroy fires at most once.
        mIsDestroy = true;

        if (mCallback != null)
        {
            mCallback.onDestroy(this);
        }

        FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                .clazz(RoomVideoPreviewView.class)
                .add("destroy finish")
                .instance(this)
                .toString());
    }

    /**
     * Attach and detach only log the view's state; playback is not started or stopped here.
     */
    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                .clazz(RoomVideoPreviewView.class)
                .add("onAttachedToWindow")
                .pair("mIsDestroy", mIsDestroy)
                .pair("tag", getPreviewTag())
                .pair("position", getPreviewPosition())
                .pair("parent", getParent())
                .pair("container", getPreviewContainer())
                .instance(this)
                .toString());
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                .clazz(RoomVideoPreviewView.class)
                .add("onDetachedFromWindow")
                .instance(this)
                .toString());
    }

    /**
     * Fetches room info for the preview, making each attempt in onRetry and ending either in
     * playVideo or in destroy.
     */
    private final class RequestRoomInfoHandler extends FNetRetryHandler
    {
        private int mRoomId;
        private boolean mIsVod;

        private RequestHandler mRequestHandler;

        public RequestRoomInfoHandler(Context context)
        {
            // 5 is passed to FNetRetryHandler; when the handler calls onRetryMaxCount, the view is
            // destroyed.
            super(context, 5);
        }

        public void requestRoomInfo(int roomId, boolean isVod)
        {
            // Cancelling before storing the new room id and vod flag keeps an earlier attempt from
            // running with the new values.
            cancel();

            mRoomId = roomId;
            mIsVod = isVod;
            start();
        }

        @Override
        protected void onStateChanged(boolean started)
        {
            super.onStateChanged(started);
            FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                    .clazz(RoomVideoPreviewView.class)
                    .clazz(RequestRoomInfoHandler.class)
                    .add("onStateChanged")
                    .pair("started", started)
                    .instance(RoomVideoPreviewView.this)
                    .toString());
        }

        @Override
        protected void cancelLoadSession()
        {
            // Besides the base behaviour, cancels the HTTP request still in flight for the current
            // attempt.
            super.cancelLoadSession();
            if (mRequestHandler != null)
            {
                mRequestHandler.cancel();
                mRequestHandler = null;
            }
        }

        @Override
        protected void onRetry(FRetryHandler.LoadSession session)
        {
            FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                    .clazz(RoomVideoPreviewView.class)
                    .clazz(RequestRoomInfoHandler.class)
                    .add("onRetry")
                    .pair("retryCount", getRetryCount())
                    .pair("mIsDestroy", mIsDestroy)
                    .instance(RoomVideoPreviewView.this)
                    .toString());

            // A view destroyed while retries were pending stops the handler instead of sending
            // another request.
            if (mIsDestroy)
            {
                FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                        .clazz(RoomVideoPreviewView.class)
                        .clazz(RequestRoomInfoHandler.class)
                        .add("onRetry cancelled view is destroy")
                        .instance(RoomVideoPreviewView.this)
                        .toString());

                cancel();
                return;
            }

            // Marks this attempt as loading; the request callbacks below report its outcome to the
            // same session.
            session.onLoading();

            mRequestHandler = LiveInterface.requestRoomInfo(mRoomId, mIsVod ? 1 : 0, null, new AppRequestCallback<Video_get_videoResponse>()
            {
                @Override
                public void onSuccess()
                {
                    FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                            .clazz(RoomVideoPreviewView.class)
                            .clazz(RequestRoomInfoHandler.class)
                            .add("onRetry onSuccess")
                            .pair("status", getActModel().getStatus())
                            .pair("msg", getActModel().getError())
                            .pair("is_live_pay", getActModel().getIs_live_pay())
                            .instance(RoomVideoPreviewView.this)
                            .toString());

                    // The session is finished before the reply is judged, so a reply with a bad
                    // status or a paid room ends the retries rather than triggering another
                    // attempt.
                    session.onLoadFinish();
                    mVideoResponse = getActModel();

                    if (getActModel().isOk())
                    {
                        // A room with is_live_pay 1 is not previewed: the view is destroyed
                        // instead of playing its url.
                        if (getActModel().getIs_live_pay() == 1)
                        {
                            RoomVideoPreviewView.this.destroy();
                        } else
                        {
                            final String url = getActModel().getPlay_url();
                            playVideo(url);
                        }
                    } else
                    {
                        // A reply whose isOk is false also destroys the preview; for example a
                        // failing status from the server ends with onLoadFinish then destroy.
                        RoomVideoPreviewView.this.destroy();
                    }
                }

                @Override
                public void onError(Exception e)
                {
                    super.onError(e);
                    FLogger.get(RoomPreviewLogger.class).severe(new FLogBuilder()
                            .clazz(RoomVideoPreviewView.class)
                            .clazz(RequestRoomInfoHandler.class)
                            .add("onRetry onError")
                            .instance(RoomVideoPreviewView.this)
                            .toString(), e);

                    // Only a transport error is reported as a failed attempt; success and cancel
                    // both report the session as finished.
                    session.onLoadError();
                }

                @Override
                public void onCancel()
                {
                    super.onCancel();
                    FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                            .clazz(RoomVideoPreviewView.class)
                            .clazz(RequestRoomInfoHandler.class)
                            .add("onRetry onCancel")
                            .instance(RoomVideoPreviewView.this)
                            .toString());

                    // A cancelled request counts as finished, not failed.
                    session.onLoadFinish();
                }

                @Override
                public void onFinish()
                {
                    super.onFinish();
                    // Clearing the reference once the request ends keeps cancelLoadSession from
                    // cancelling a request that has already completed.
                    RequestRoomInfoHandler.this.mRequestHandler = null;
                }
            });
        }

        @Override
        protected void onRetryMaxCount()
        {
            super.onRetryMaxCount();
            FLogger.get(RoomPreviewLogger.class).severe(new FLogBuilder()
                    .clazz(RoomVideoPreviewView.class)
                    .clazz(RequestRoomInfoHandler.class)
                    .add("onRetryMaxCount")
                    .pair("mIsDestroy", mIsDestroy)
                    .instance(RoomVideoPreviewView.this)
                    .toString());

            // Running out of attempts tears down the preview; destroy returns early if the view
            // was already destroyed.
            RoomVideoPreviewView.this.destroy();
        }
    }

    /**
     * Called once from destroy, after the player is released and the view hidden.
     */
    public interface Callback
    {
        void onDestroy(RoomVideoPreviewView view);
    }
}
