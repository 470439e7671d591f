/*
 * Plain holder for a link shared in private chat, with title, seen_num, image and url all kept as
 * String behind getters and setters that do no parsing.
 */
package com.raltedex.live.module.chat.model;

/**
 * 私聊里分享的图文链接
 */
public class ChatUrlMsgModel
{
    private String title;
    /**
     * seen_num is text, not a number, so callers must parse it themselves before any arithmetic
     * and must handle null.
     */
    private String seen_num;
    private String image;
    private String url;

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getSeen_num()
    {
        return seen_num;
    }

    public void setSeen_num(String seen_num)
    {
        this.seen_num = seen_num;
    }

    public String getImage()
    {
        return image;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }
}
