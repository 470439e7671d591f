/*
 * Serializable share info: title, content, image URL, click URL and a copyable share link. No
 * field has a setter, so all values come from whatever deserializes this class.
 */
package com.raltedex.module_small_video.model;

import java.io.Serializable;

/**
 * 小视频的分享信息
 */
public class SMVInviteInfoModel implements Serializable
{
    private String title;
    private String content;
    private String imageUrl;
    private String clickUrl;
    private String share;//复制的分享链接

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

    public String getShare()
    {
        return share;
    }
}
