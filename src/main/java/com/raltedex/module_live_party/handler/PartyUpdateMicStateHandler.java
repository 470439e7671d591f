/*
 * Reports a party room's mic on/off state to the server, retrying through the FRetryHandler base
 * class. Each onRetry call sends one set-micro-status request and reports loading, then finish or
 * error, to the LoadSession it was given. The request handle is kept so that cancelLoadSession can
 * abort a call that is still in flight, and it is cleared once the call finishes.
 */
package com.raltedex.module_live_party.handler;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_live_party.common.PartyCommonInterface;
import com.raltedex.module_live_party.model.LivePartySetMicroStatusModel;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.retry.FRetryHandler;

public class PartyUpdateMicStateHandler extends FRetryHandler
{
    private RequestHandler mRequestHandler;
    private final int mRoomId;
    private final boolean mIsMicEnable;

    public PartyUpdateMicStateHandler(int roomId, boolean isMicEnable)
    {
        super(10000);
        mRoomId = roomId;
        mIsMicEnable = isMicEnable;
    }

    @Override
    protected void cancelLoadSession()
    {
        super.cancelLoadSession();
        if (mRequestHandler != null)
        {
            mRequestHandler.cancel();
            mRequestHandler = null;
        }
    }

    @Override
    protected void onRetry(final LoadSession session)
    {
        // A room id of zero or below cancels the whole handler instead of sending a request, so an
        // invalid room never reaches the server.
        if (mRoomId <= 0)
        {
            cancel();
            return;
        }

        session.onLoading();

        // The flag is inverted into the status value: enabled sends 0 and disabled sends 1. This
        // matches SeatInfoModel.isMicEnable, which reads mic_status 0 as enabled.
        mRequestHandler = PartyCommonInterface.requestSetMicroStatus(mRoomId, mIsMicEnable ? 0 : 1, new AppRequestCallback<LivePartySetMicroStatusModel>()
        {
            @Override
            public void onStart()
            {
                super.onStart();
                // Turns off showing the response message for this request.
                getConfig().showResponseMsg = false;
            }

            @Override
            public void onSuccess()
            {
                // A response that arrives but is not ok is reported as an error, the same way as a
                // transport failure.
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
                session.onLoadError();
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Clearing the handle here stops a later cancelLoadSession from cancelling a
                // request that has already completed.
                mRequestHandler = null;
            }
        });
    }
}
