package com.raltedex.live.module.red_envelope.constant;

/**
 * 红包弹窗显示的操作
 */
public enum RedEnvelopeOperateType
{
    /** 发红包 */
    SEND,
    /** 等待开抢的倒计时 */
    COUNT_DOWN,
    /** 抢红包 */
    OPEN,
    /** 领取记录 */
    RECORD
}
