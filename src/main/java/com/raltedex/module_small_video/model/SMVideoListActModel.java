/*
 * Holds one page of the small-video list plus entry links shown with it. Each list item is an
 * SMVideoInfoModel, whose equality by weibo_id lets a caller tell repeated videos across pages
 * apart.
 */
package com.raltedex.module_small_video.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 小视频列表
 */
public class SMVideoListActModel extends BaseResponse
{
    /**
     * May be null or empty on the last or a failed page; check before use.
     */
    private List<SMVideoInfoModel> list;
    private int has_next;//1-还有下一页
    /**
     * Each entry has a target url and an image url, read as pairs.
     */
    private String url_active;//活动入口
    private String url_active_image;
    private String url_invite;//邀请入口
    private String url_invite_image;

    public List<SMVideoInfoModel> getList()
    {
        return list;
    }

    public int getHas_next()
    {
        return has_next;
    }

    public String getUrl_active()
    {
        return url_active;
    }

    public String getUrl_active_image()
    {
        return url_active_image;
    }

    public String getUrl_invite()
    {
        return url_invite;
    }

    public String getUrl_invite_image()
    {
        return url_invite_image;
    }
}
