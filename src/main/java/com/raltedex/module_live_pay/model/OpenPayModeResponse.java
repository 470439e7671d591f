/*
 * Response when the anchor turns on pay-live, holding the fee, the two pay type codes, the viewer
 * count and the countdown, all as ints.
 */
package com.raltedex.module_live_pay.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 主播开启付费直播返回：live_pay_type/pay_type 0按时付费，1按场付费；count_down为开始收费前的倒计时(秒)
 */
public class OpenPayModeResponse extends BaseResponse
{
    private int live_fee;
    private int live_pay_type;
    private int pay_type;
    private int live_viewer;
    private int count_down;

    public int getLive_fee()
    {
        return live_fee;
    }

    public int getLive_pay_type()
    {
        return live_pay_type;
    }

    public int getPay_type()
    {
        return pay_type;
    }

    public int getLive_viewer()
    {
        return live_viewer;
    }

    public int getCount_down()
    {
        return count_down;
    }
}
