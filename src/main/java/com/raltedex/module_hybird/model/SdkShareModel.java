/*
 * Share content that a page sends to AppJsHandler.share_sdk as JSON; it is parsed into this holder
 * and handed to event bus subscribers inside an EShareSdk event. All six fields are strings with
 * plain getters and setters and no checks, so any of them can be null.
 */
package com.raltedex.module_hybird.model;

/**
 * h5调起的分享内容
 */
public class SdkShareModel
{
    private String share_title;
    private String share_imageUrl;
    private String share_url;
    /**
     * Held apart from share_url; this class never chooses between the two.
     */
    private String share_url_app;
    private String share_key;
    /**
     * Kept as text, so a caller that needs a number must parse it.
     */
    private String seen_num;

    public String getShare_title()
    {
        return share_title;
    }

    public void setShare_title(String share_title)
    {
        this.share_title = share_title;
    }

    public String getShare_imageUrl()
    {
        return share_imageUrl;
    }

    public void setShare_imageUrl(String share_imageUrl)
    {
        this.share_imageUrl = share_imageUrl;
    }

    public String getShare_url()
    {
        return share_url;
    }

    public void setShare_url(String share_url)
    {
        this.share_url = share_url;
    }

    public String getShare_url_app()
    {
        return share_url_app;
    }

    public void setShare_url_app(String share_url_app)
    {
        this.share_url_app = share_url_app;
    }

    public String getShare_key()
    {
        return share_key;
    }

    public void setShare_key(String share_key)
    {
        this.share_key = share_key;
    }

    public String getSeen_num()
    {
        return seen_num;
    }

    public void setSeen_num(String seen_num)
    {
        this.seen_num = seen_num;
    }
}
