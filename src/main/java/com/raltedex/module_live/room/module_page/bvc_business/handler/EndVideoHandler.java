/*
 * Ends a room's video by asking the server through LiveInterface.requestEndVideo, with the request
 * run inside a network-aware retry handler. Each onRetry call reports loading to its load session,
 * then reports finish or error. A response whose isOk is false counts as an error, the same as a
 * thrown exception. The registered callback hears only about an accepted response, and the room id
 * fixed at construction is checked on every attempt.
 */
package com.raltedex.module_live.room.module_page.bvc_business.handler;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.log.CreatorLogger;
import com.raltedex.module_live.common.LiveInterface;
import com.raltedex.module_live.model.Video_end_videoResponse;
import com.sd.lib.context.FContext;
import com.sd.lib.log.FLogger;
import com.sd.lib.retry.FNetRetryHandler;
import com.sd.lib.retry.FRetryHandler;

public class EndVideoHandler extends FNetRetryHandler
{
    /**
     * Optional; when it is null, success is only logged.
     */
    private Callback mCallback;
    private final int mRoomId;

    public EndVideoHandler(int roomId)
    {
        // Passes the application context from FContext and the value 1000 to the retry base.
        super(FContext.get(), 1000);
        mRoomId = roomId;
    }

    public interface Callback
    {
        void onRequestEndVideoSuccess(Video_end_videoResponse response);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    @Override
    protected void onStateChanged(boolean started)
    {
        super.onStateChanged(started);

        FLogger.get(CreatorLogger.class).info(EndVideoHandler.class.getSimpleName() + " onStateChanged roomId:" + mRoomId + " started:" + started + " " + this);
    }

    @Override
    protected void onRetry(final FRetryHandler.LoadSession session)
    {
        FLogger.get(CreatorLogger.class).info(EndVideoHandler.class.getSimpleName() + " onRetry retryCount:" + getRetryCount() + " " + this);

        final int roomId = mRoomId;

        // A non-positive room id cannot be ended, so the handler stops instead of sending a
        // request.
        if (roomId <= 0)
        {
            cancel();
            return;
        }

        // Marks the session busy before the asynchronous request starts, so its outcome can be
        // reported to the session later.
        session.onLoading();

        LiveInterface.requestEndVideo(roomId, new AppRequestCallback<Video_end_videoResponse>()
        {
            @Override
            public void onSuccess()
            {
                FLogger.get(CreatorLogger.class).info(EndVideoHandler.class.getSimpleName() + " onRetry onSuccess status:" + getActModel().getStatus() + " msg:" + getActModel().getError() + " " + EndVideoHandler.this);
                if (getActModel().isOk())
                {
                    // The session is finished before the callback is told, and the callback
                    // receives the parsed response.
                    session.onLoadFinish();
                    if (mCallback != null)
                    {
                        mCallback.onRequestEndVideoSuccess(getActModel());
                    }
                } else
                {
                    // A server reply that is not ok is reported as a failed load, the same as a
                    // network exception.
                    session.onLoadError();
                }
            }

            @Override
            public void onError(Exception e)
            {
                // Base error handling runs first, then the error is logged and the session is
                // failed.
                super.onError(e);
                FLogger.get(CreatorLogger.class).severe(EndVideoHandler.class.getSimpleName() + " onRetry onError exception:" + e + " " + EndVideoHandler.this);
                session.onLoadError();
            }
        });
    }

    @Override
    protected void onRetryMaxCount()
    {
        super.onRetryMaxCount();

        FLogger.get(CreatorLogger.class).severe(EndVideoHandler.class.getSimpleName() + " onRetryMaxCount " + this);
    }
}
