/*
 * Response holding one message string, share_award_info, with a getter and a setter.
 */
package com.raltedex.module_live.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 分享直播间后的奖励
 */
public class User_shareResponse extends BaseResponse
{
    /**
     * 分享奖励的提示
     */
    private String share_award_info;

    public String getShare_award_info()
    {
        return share_award_info;
    }

    public void setShare_award_info(String share_award_info)
    {
        this.share_award_info = share_award_info;
    }
}
