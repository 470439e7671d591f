/*
 * Response wrapper carrying one signature string for video upload.
 */
package com.raltedex.live.module.smv.publish.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 上传视频的签名
 */
public class SmvGetSignModel extends BaseResponse
{
    private String sign;

    public String getSign()
    {
        return sign;
    }
}
