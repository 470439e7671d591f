/*
 * Holds one carousel entry for the live room: image, title and target url, plus how to open it and
 * the popup's aspect ratio. All fields have plain getters and setters with no validation.
 */
package com.raltedex.module_live.room.module_carousel.model;

/**
 * 直播间轮播的活动
 */
public class LiveCarouselModel
{
    private String image;
    private String title;
    private String url;
    /**
     * 1-打开网页，2-弹窗显示网页
     */
    private int type;
    /**
     * 弹窗的宽高比
     */
    private float ratio;

    public String getImage()
    {
        return image;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public int getType()
    {
        return type;
    }

    /**
     * Any int is stored as given. Only 1 and 2 have a meaning in the field note.
     */
    public void setType(int type)
    {
        this.type = type;
    }

    public float getRatio()
    {
        // Reads 0f when the value was never set.
        return ratio;
    }

    public void setRatio(float ratio)
    {
        this.ratio = ratio;
    }
}
