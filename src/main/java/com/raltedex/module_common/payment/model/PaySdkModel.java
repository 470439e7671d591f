/*
 * Plain holder that AppJsHandler parses from page JSON and CommonOpenSDK reads, matching
 * pay_sdk_type without regard to case.
 */
package com.raltedex.module_common.payment.model;

/**
 * 网页发起的第三方支付：pay_sdk_type为alipay或wxpay，config为对应SDK的支付参数
 */
public class PaySdkModel
{
    private String pay_sdk_type;
    /**
     * Passed unchanged to Alipay's payV2, or parsed as a JSON object of fields for WeChat Pay.
     */
    private String config;

    public String getPay_sdk_type()
    {
        return pay_sdk_type;
    }

    public void setPay_sdk_type(String pay_sdk_type)
    {
        this.pay_sdk_type = pay_sdk_type;
    }

    public String getConfig()
    {
        return config;
    }

    public void setConfig(String config)
    {
        this.config = config;
    }
}
