package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for PayTask of the Alipay SDK (com.alipay.sdk). The SDK is not served and paying needs the
 * Alipay app and its cloud, so no payment service is rebuilt: payV2 answers as the SDK does when the
 * person closes the cashier without paying, resultStatus 6001 (cancelled by the user).
 */
public class PayTask
{
    public PayTask(Activity activity)
    {
    }

    /**
     * Pays the order described by orderInfo; the SDK blocks until the cashier closes, so it is called
     * off the main thread. Returns resultStatus, memo and result.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading)
    {
        final Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消");
        result.put("result", "");
        return result;
    }
}
