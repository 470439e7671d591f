/*
 * Response for a room list call that adds five lists to the base response: rooms, recommended
 * rooms, banners, video categories and big categories. Each list is stored as received and may be
 * null.
 */
package com.raltedex.live.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 直播间列表接口返回：房间、推荐房间、广告和分类
 */
public class LiveRoomListModel extends BaseResponse
{
    /**
     * LiveRoomModel compares by room_id, so contains, indexOf or remove on these lists match rooms
     * by id alone.
     */
    private List<LiveRoomModel> list;
    private List<LiveRoomModel> recommend;
    /**
     * Each banner can build its own web view Intent through LiveBannerModel.parseType, which
     * returns null when the banner has no url.
     */
    private List<LiveBannerModel> banner;
    private List<HomeTabTitleModel> video_classified;
    private List<BigClassifyModel> big_classify;

    public List<LiveRoomModel> getList()
    {
        return list;
    }

    public void setList(List<LiveRoomModel> list)
    {
        this.list = list;
    }

    public List<LiveRoomModel> getRecommend()
    {
        return recommend;
    }

    public void setRecommend(List<LiveRoomModel> recommend)
    {
        this.recommend = recommend;
    }

    public List<LiveBannerModel> getBanner()
    {
        return banner;
    }

    public void setBanner(List<LiveBannerModel> banner)
    {
        this.banner = banner;
    }

    public List<HomeTabTitleModel> getVideo_classified()
    {
        return video_classified;
    }

    public void setVideo_classified(List<HomeTabTitleModel> video_classified)
    {
        this.video_classified = video_classified;
    }

    public List<BigClassifyModel> getBig_classify()
    {
        return big_classify;
    }

    public void setBig_classify(List<BigClassifyModel> big_classify)
    {
        this.big_classify = big_classify;
    }
}
