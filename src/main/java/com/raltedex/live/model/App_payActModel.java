/*
 * Wraps a PaySdkModel on top of the BaseResponse status; the field stays null unless it is set or
 * filled in from the reply.
 */
package com.raltedex.live.model;

import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_common.payment.model.PaySdkModel;

/**
 * 发起支付接口(pay/pay)返回，pay为交给支付SDK的参数
 */
public class App_payActModel extends BaseResponse
{
    private PaySdkModel pay;

    public PaySdkModel getPay()
    {
        return pay;
    }

    public void setPay(PaySdkModel pay)
    {
        this.pay = pay;
    }
}
