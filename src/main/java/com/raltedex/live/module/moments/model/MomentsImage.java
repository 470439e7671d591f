/*
 * Plain holder with no logic; MomentsData keeps a list of these in images, and both addresses stay
 * null until set.
 */
package com.raltedex.live.module.moments.model;

/**
 * 动态里的一张图片：url缩略图，orginal_url原图
 */
public class MomentsImage
{
    private String url;
    private String orginal_url;

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public String getOrginal_url()
    {
        return orginal_url;
    }

    public void setOrginal_url(String orginal_url)
    {
        this.orginal_url = orginal_url;
    }
}
