/*
 * Start-PK reply holding two PKParamsModel objects, one per direction, so each anchor gets the
 * address for pulling the other's stream.
 */
package com.raltedex.module_live_pk.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 开始PK返回：pk_params是发起方拉对方流的参数，to_pk_params是对方拉发起方流的参数
 */
public class StartPKResponse extends BaseResponse
{
    private PKParamsModel pk_params;
    private PKParamsModel to_pk_params;

    public PKParamsModel getPk_params()
    {
        return pk_params;
    }

    public PKParamsModel getTo_pk_params()
    {
        return to_pk_params;
    }
}
