/*
 * Holds the coins-per-diamond rate as a double, so fractional rates such as 1.5 are kept, the same
 * form that setExchangeRate accepts.
 */
package com.raltedex.live.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 游戏币兑换比例接口返回
 */
public class App_gameExchangeRateActModel extends BaseResponse
{
    private double exchange_rate;

    public double getExchange_rate()
    {
        return exchange_rate;
    }

    public void setExchange_rate(double exchange_rate)
    {
        this.exchange_rate = exchange_rate;
    }
}
