/*
 * Share data from the server response, with getters only, plus a settable share platform.
 */
package com.raltedex.live.module.smv.publish.model;

import com.raltedex.live.module.http.model.BaseResponse;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 发布后分享的数据，type为用户选择的分享平台
 */
public class SmvShareInfoModel extends BaseResponse
{
    private String title;
    private String content;
    private String imageUrl;
    private String clickUrl;
    /**
     * The only field with a setter, so the chosen SHARE_MEDIA can be attached to a received model
     * before sharing.
     */
    private SHARE_MEDIA type;

    public String getTitle()
    {
        return title;
    }

    public String getContent()
    {
        return content;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public String getClickUrl()
    {
        return clickUrl;
    }

    public SHARE_MEDIA getType()
    {
        return type;
    }

    public void setType(SHARE_MEDIA type)
    {
        this.type = type;
    }
}
