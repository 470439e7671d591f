/*
 * Tracks a room's PK phase from incoming custom IM messages: a "during" message enters PK, a
 * "result" message enters PKResult, and a "finish" message returns to None. Every message first
 * passes a shared timestamp check, so older or repeated messages of any of the three kinds are
 * dropped. Accepted messages set the state, pass their data to stream listeners, and start or
 * shorten a countdown that reports ticks through PKTimerCallback. Changing state stops the
 * countdown and clears the stored result unless the new state is PKResult. The result is stored
 * and announced only once per result phase.
 */
package com.raltedex.module_live_pk.bvc_business;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.live.module.log.RoomPKLogger;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live_pk.immsg.CustomMsgPKDuring;
import com.raltedex.module_live_pk.immsg.CustomMsgPKResult;
import com.raltedex.module_live_pk.model.PKDuringData;
import com.raltedex.module_live_pk.model.PKResultData;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.log.FLogger;
import com.sd.lib.stream.FStream;
import com.sd.lib.utils.extend.FCountDownTimer;

import java.math.BigDecimal;

public class RoomPKBusiness extends BaseRoomBusiness
{
    public RoomPKBusiness(String creatorId)
    {
        super(creatorId);
        FLogger.get(RoomPKLogger.class).info("business created:" + this);
    }

    public enum State
    {
        None,
        PK,
        PKResult
    }

    /**
     * Starts at None, and startPKTimer ignores every call while the state is None.
     */
    private State mState = State.None;

    /**
     * Highest timestamp accepted so far, shared by all three message kinds. It starts at 0, so a
     * message stamped 0 or below is never accepted.
     */
    private double mLastMsgTime;
    private FCountDownTimer mPKTimer;
    /**
     * Remaining milliseconds from the latest tick, or 0 when no timer is running. startPKTimer
     * compares against it to decide whether to restart.
     */
    private long mLeftPKTime;

    /**
     * Null outside PKResult. It is filled by the first result message of a phase and cleared by
     * setState on leaving that state.
     */
    private Integer mPKResult;

    public Integer getPKResult()
    {
        return mPKResult;
    }

    @Override
    protected void onReceiveMsg(FIMMsg msg)
    {
        super.onReceiveMsg(msg);
        final CustomMsg msgData = (CustomMsg) msg.getData();
        final String peerId = msg.getConversation().getPeer();
        final int dataType = msg.getDataType();

        // 95: PK during, 96: PK result, 97: PK finish
        if (dataType == CustomMsgType.MSG_PK_PK_DURING)
        {
            final double msgTimestamp = msgData.getTimestamp();
            if (!checkTimestamp(msgTimestamp))
            {
                return;
            }

            FLogger.get(RoomPKLogger.class).info("onReceiveMsg MSG_PK_PK_DURING " + dataType + " peer:" + peerId + " time:" + new BigDecimal(msgTimestamp).toPlainString());
            // The state is set before the timer starts because setState cancels the timer on a
            // change and startPKTimer returns while in None. In the reverse order the new
            // countdown would be cancelled at once.
            setState(State.PK);
            final CustomMsgPKDuring customMsgPKDuring = (CustomMsgPKDuring) msgData;
            getStream(PKDuringDataCallback.class).bsPKDuringData(customMsgPKDuring.getData());
            // The value is multiplied by 1000 to match the timer's millisecond interval, so 180
            // becomes 180000.
            startPKTimer(customMsgPKDuring.getData().getTime() * 1000);
        } else if (dataType == CustomMsgType.MSG_PK_PK_RESULT)
        {
            final double msgTimestamp = msgData.getTimestamp();
            if (!checkTimestamp(msgTimestamp))
            {
                return;
            }

            boolean showPKResult = false;

            FLogger.get(RoomPKLogger.class).info("onReceiveMsg MSG_PK_PK_RESULT " + dataType + " peer:" + peerId + " time:" + new BigDecimal(msgTimestamp).toPlainString());

            final CustomMsgPKResult customMsgPKResult = (CustomMsgPKResult) msgData;
            // A repeated result message in the same phase still refreshes the data and may shorten
            // the timer, but it does not store or show the result again.
            if (mPKResult == null)
            {
                // The result is stored before setState(PKResult); setState clears it only when the
                // target state is not PKResult, so the value survives.
                mPKResult = customMsgPKResult.getData().getMyData(getCreatorId()).getResult();
                showPKResult = true;
            }

            setState(State.PKResult);
            getStream(PKResultDataCallback.class).bsPKResultData(customMsgPKResult.getData());
            startPKTimer(customMsgPKResult.getData().getPunish_time() * 1000);

            // The result is shown only after the state, data and timer are updated, so a listener
            // reacting to it sees the PKResult state.
            if (showPKResult)
            {
                FLogger.get(RoomPKLogger.class).info("bsShowPKResult:" + mPKResult);
                getStream(PKResultCallback.class).bsShowPKResult(mPKResult);
            }
        } else if (dataType == CustomMsgType.MSG_PK_PK_FINISH)
        {
            final double msgTimestamp = msgData.getTimestamp();
            if (!checkTimestamp(msgTimestamp))
            {
                return;
            }

            FLogger.get(RoomPKLogger.class).info("onReceiveMsg MSG_PK_PK_FINISH " + dataType + " peer:" + peerId + " time:" + new BigDecimal(msgTimestamp).toPlainString());
            // The change to None stops the timer and clears the result. Later timer starts are
            // ignored until a new during or result message arrives.
            setState(State.None);
        }
    }

    /**
     * Comparison is strict and updates the bar on success. With 100.5 stored, another 100.5 is
     * rejected and 101 is accepted and becomes the new bar.
     */
    private boolean checkTimestamp(double time)
    {
        if (time > mLastMsgTime)
        {
            mLastMsgTime = time;
            return true;
        }
        return false;
    }

    /**
     * Does nothing while the state is None. A time of 0 or less reports one final tick of 0 and
     * stops the timer. Within one phase, a running timer is restarted only when the new time is
     * shorter than what remains, so messages can shorten the countdown but never lengthen it. With
     * 30000 ms left, 25000 restarts the timer and 40000 is ignored.
     */
    private void startPKTimer(long time)
    {
        if (mState == State.None)
        {
            return;
        }

        if (time <= 0)
        {
            getStream(PKTimerCallback.class).bsPKTimerTick(0);
            cancelPKTimer();
            return;
        }

        if (mPKTimer == null)
        {
            mPKTimer = new FCountDownTimer()
            {
                @Override
                protected void onTick(long millisUntilFinished)
                {
                    getStream(PKTimerCallback.class).bsPKTimerTick(millisUntilFinished);
                    // The remaining time is recorded after listeners are told. It is the value a
                    // later message is compared with.
                    mLeftPKTime = millisUntilFinished;
                }

                @Override
                protected void onFinish()
                {
                    // Clearing the timer on finish means the next message in the same phase starts
                    // a fresh countdown instead of comparing against an expired one.
                    cancelPKTimer();
                }
            };
            mPKTimer.start(time, 1000);
            FLogger.get(RoomPKLogger.class).info("startPKTimer time:" + time + " state:" + mState);
        } else
        {
            if (time < mLeftPKTime)
            {
                FLogger.get(RoomPKLogger.class).info("fix pk timer time:" + time + " localTime:" + mLeftPKTime);
                cancelPKTimer();
                // After the cancel, mPKTimer is null, so this call takes the creation branch.
                startPKTimer(time);
            }
        }
    }

    /**
     * Repeated calls do nothing once the timer is gone, which is why setState and onDestroy can
     * call it freely.
     */
    private void cancelPKTimer()
    {
        if (mPKTimer != null)
        {
            mPKTimer.stop();
            mPKTimer = null;
            mLeftPKTime = 0;
            FLogger.get(RoomPKLogger.class).info("cancelPKTimer");
        }
    }

    public State getState()
    {
        return mState;
    }

    /**
     * A null state throws. Setting the current state again does nothing: no hook call and no
     * stream event. Any change of state stops the timer. Any state other than PKResult clears the
     * stored result. The subclass hook runs before stream listeners are told.
     */
    protected final void setState(State state)
    {
        if (state == null)
        {
            throw new IllegalArgumentException();
        }

        if (mState != state)
        {
            mState = state;
            FLogger.get(RoomPKLogger.class).info("setState:" + state);

            // Each phase counts down its own time: the old phase's timer stops here, and the
            // message that set the new phase starts the new one.
            cancelPKTimer();

            if (mState != State.PKResult)
            {
                mPKResult = null;
            }

            onStateChanged(mState);
            getStream(PKStateChangeCallback.class).bsPKStateChanged(mState);
        }
    }

    /**
     * Empty by default. Subclasses react here before any PKStateChangeCallback listener runs.
     */
    protected void onStateChanged(State state)
    {

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The timer is stopped on destroy so no further ticks are sent.
        cancelPKTimer();
        FLogger.get(RoomPKLogger.class).info("business destroyed:" + this);
    }

    public interface PKStateChangeCallback extends FStream
    {
        void bsPKStateChanged(State state);
    }

    public interface PKDuringDataCallback extends FStream
    {
        void bsPKDuringData(PKDuringData data);
    }

    public interface PKResultDataCallback extends FStream
    {
        void bsPKResultData(PKResultData data);
    }

    public interface PKResultCallback extends FStream
    {
        void bsShowPKResult(int result);
    }

    public interface PKTimerCallback extends FStream
    {
        void bsPKTimerTick(long millis);
    }
}
