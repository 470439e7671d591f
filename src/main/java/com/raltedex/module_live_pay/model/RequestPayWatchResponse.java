/*
 * Response when a viewer asks to watch a pay-live room. The flags are 0/1 ints, so callers compare
 * them with 1 rather than test a boolean. msg is a text field separate from the base error.
 */
package com.raltedex.module_live_pay.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 观众付费观看返回：on_live_pay为1时正在收费，is_recharge为1时需要充值，is_diamonds_low为1时余额快不够
 * count_down为开始收费前的倒计时(秒)，total_time为已观看的秒数，diamonds为观众的钻石余额
 */
public class RequestPayWatchResponse extends BaseResponse
{
    private int on_live_pay;
    private int is_recharge;
    private int is_diamonds_low;
    private String msg;
    private int live_fee;
    private int count_down;
    private int total_time;
    /**
     * The diamond balance is an int here, while the game balances above are longs.
     */
    private int diamonds;

    public int getOn_live_pay()
    {
        return on_live_pay;
    }

    public int getIs_recharge()
    {
        return is_recharge;
    }

    public int getIs_diamonds_low()
    {
        return is_diamonds_low;
    }

    public String getMsg()
    {
        return msg;
    }

    public int getLive_fee()
    {
        return live_fee;
    }

    public int getCount_down()
    {
        return count_down;
    }

    public int getTotal_time()
    {
        return total_time;
    }

    public int getDiamonds()
    {
        return diamonds;
    }
}
