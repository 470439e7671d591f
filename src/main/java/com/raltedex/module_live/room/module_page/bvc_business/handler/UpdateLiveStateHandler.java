/*
 * Sends a room's live state to the server and retries through a network-aware retry handler until
 * the request succeeds. updateLiveState records a new state and restarts the handler. Each onRetry
 * maps the current LiveState to a numeric code and sends it with
 * LiveInterface.requestUpdateLiveState. The returned request handle is kept so that cancelling the
 * load session also aborts the HTTP call, which lets a newer state replace one still in flight.
 */
package com.raltedex.module_live.room.module_page.bvc_business.handler;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.log.CreatorLogger;
import com.raltedex.module_live.common.LiveInterface;
import com.sd.lib.context.FContext;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.log.FLogger;
import com.sd.lib.retry.FNetRetryHandler;
import com.sd.lib.retry.FRetryHandler;

public class UpdateLiveStateHandler extends FNetRetryHandler
{
    /**
     * Handle of the request in flight, kept only so it can be aborted; it is set in onRetry and
     * cleared by cancelRequest.
     */
    private RequestHandler mRequestHandler;

    private final int mRoomId;

    /**
     * Latest requested state. It is read on each attempt, so a retry after a change sends the new
     * value.
     */
    private LiveState mLiveState;

    public UpdateLiveStateHandler(int roomId)
    {
        super(FContext.get(), 1000);
        mRoomId = roomId;
    }

    public enum LiveState
    {
        fail,
        success,
        leave,
        comeback,
    }

    public void updateLiveState(LiveState liveState)
    {
        // A null state is ignored and leaves the current state and any running request alone.
        if (liveState == null)
        {
            return;
        }

        // Repeating the current state does nothing, so duplicate calls do not resend it.
        if (mLiveState != liveState)
        {
            mLiveState = liveState;

            FLogger.get(CreatorLogger.class).info(UpdateLiveStateHandler.class.getSimpleName() + " updateLiveState roomId:" + mRoomId + " state:" + liveState + " " + this);

            // Cancelling before starting drops the old attempt and its request, and a fresh run
            // begins with the new state.
            cancel();
            start();
        }
    }

    @Override
    protected void onStateChanged(boolean started)
    {
        super.onStateChanged(started);

        FLogger.get(CreatorLogger.class).info(UpdateLiveStateHandler.class.getSimpleName() + " onStateChanged roomId:" + mRoomId + " state:" + mLiveState + " started:" + started + " " + this);
    }

    @Override
    protected void cancelLoadSession()
    {
        super.cancelLoadSession();
        FLogger.get(CreatorLogger.class).info(UpdateLiveStateHandler.class.getSimpleName() + " cancelLoadSession " + this);
        // Also aborts the HTTP request, so the earlier state's request is abandoned whenever the
        // session is cancelled.
        cancelRequest();
    }

    private void cancelRequest()
    {
        if (mRequestHandler != null)
        {
            mRequestHandler.cancel();
            mRequestHandler = null;

            FLogger.get(CreatorLogger.class).info(UpdateLiveStateHandler.class.getSimpleName() + " cancelRequest " + this);
        }
    }

    @Override
    protected void onRetry(final FRetryHandler.LoadSession session)
    {
        FLogger.get(CreatorLogger.class).info(UpdateLiveStateHandler.class.getSimpleName() + " onRetry retryCount:" + getRetryCount() + " liveState:" + mLiveState + " " + this);

        final int roomId = mRoomId;
        if (roomId <= 0)
        {
            cancel();
            return;
        }

        // Guards against a start before any state has been set through updateLiveState.
        if (mLiveState == null)
        {
            cancel();
            return;
        }

        // Maps states to codes: fail stays 0, success is 1, leave is 2 and comeback is 3. For
        // example, leave sends 2.
        int state = 0;
        if (mLiveState != LiveState.fail)
        {
            if (mLiveState == LiveState.success)
            {
                state = 1;
            } else if (mLiveState == LiveState.leave)
            {
                state = 2;
            } else if (mLiveState == LiveState.comeback)
            {
                state = 3;
            }
        }

        session.onLoading();
        mRequestHandler = LiveInterface.requestUpdateLiveState(roomId, state, new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                FLogger.get(CreatorLogger.class).info(UpdateLiveStateHandler.class.getSimpleName() + " onRetry onSuccess status:" + getActModel().getStatus() + " msg:" + getActModel().getError() + " " + UpdateLiveStateHandler.this);
                // A reply that is not ok fails the session, the same way a network exception does.
                if (getActModel().isOk())
                {
                    session.onLoadFinish();
                } else
                {
                    session.onLoadError();
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(CreatorLogger.class).severe(UpdateLiveStateHandler.class.getSimpleName() + " onRetry onError exception:" + e + " " + UpdateLiveStateHandler.this);
                session.onLoadError();
            }
        });
    }

    @Override
    protected void onRetryMaxCount()
    {
        super.onRetryMaxCount();
        FLogger.get(CreatorLogger.class).severe(UpdateLiveStateHandler.class.getSimpleName() + " onRetryMaxCount " + this);
    }
}
