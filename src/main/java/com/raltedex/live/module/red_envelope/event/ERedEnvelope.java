/*
 * Event object that pairs a red envelope model with an EventType tag and a UUID string. The type
 * and data fields are public and can be reassigned, while UUID is fixed by the constructor.
 */
package com.raltedex.live.module.red_envelope.event;

import com.raltedex.live.module.red_envelope.model.LiveRoomRedEnvelopeModel;

public class ERedEnvelope
{
    public static enum EventType
    {
        /**
         * 发红包-显示
         */
        SEND_SHOW,
        /**
         * 发红包-消失
         */
        SEND_DISMISS,
        /**
         * 发红包-发送成功
         */
        SEND_SUCCESS,
        /**
         * 观众倒计时结束，该红包作废
         */
        COUNT_DOWN_OVER,
        /**
         * 主播收到观众开成功信息
         */
        OPEN_SUCCESS,
        /**
         * 红包打开结果
         */
        WATCH_OPEN_RESULT,
    }

    public EventType type;
    public LiveRoomRedEnvelopeModel data;
    /**
     * This is final, so it cannot change after the constructor assigns it.
     */
    public final String UUID;

    public ERedEnvelope(EventType type, LiveRoomRedEnvelopeModel data, String uuid)
    {
        this.type = type;
        this.data = data;
        UUID = uuid;
    }
}
