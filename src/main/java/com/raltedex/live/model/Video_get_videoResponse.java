/*
 * Response for the room info calls, holding the room, host, viewer, playback, payment and party
 * data that a room screen reads, all as plain fields. Two helpers interpret it. isVideoStoped
 * reads the status inherited from BaseResponse, and getCreatorInfo reaches the host's UserModel
 * through podcast. Flags stay raw ints and none is turned into a boolean here, so callers compare
 * values themselves. Object fields may be null, since nothing sets defaults.
 */
package com.raltedex.live.model;

import com.raltedex.live.model.custommsg.CustomMsgLiveRedEnvelope;
import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_live.model.LiveViewerListModel;
import com.raltedex.module_live.model.RoomUserModel;
import com.raltedex.module_live.room.module_carousel.model.LiveCarouselModel;
import com.raltedex.module_live_party.model.LivePartyInfoModel;

import java.util.List;

/**
 * 直播间信息接口(video/get_video2、video/get_party)返回
 * status为2表示直播已结束，此时返回主播的has_focus、head_image、nick_name、watch_number
 */
public class Video_get_videoResponse extends BaseResponse
{
    /**
     * room_id is an int while user_id and group_id are Strings; group_id is kept apart from
     * room_id, so code must not assume the two hold the same value.
     */
    private int room_id;
    private String user_id;
    private String group_id;
    private int live_type;
    private int live_in;
    private int is_private;
    /**
     * getCreatorInfo reads the user through this field, so a null podcast yields a null creator
     * instead of throwing.
     */
    private RoomUserModel podcast;
    /**
     * viewer holds the viewer list model while viewer_num is a separate int count; nothing here
     * keeps the two in step.
     */
    private LiveViewerListModel viewer;
    private int viewer_num;
    /**
     * share holds the share texts and urls; share_type and private_share are separate strings that
     * no method here reads.
     */
    private ShareModel share;
    private String share_type;
    /**
     * May be null or empty; no default list is created.
     */
    private List<LiveCarouselModel> live_carousel;
    private int open_daily_task;
    private String daily_task_icon;
    private int join_room_prompt;
    private int has_lianmai;
    /**
     * play_url, push_rtmp, preview_play_url and party_flv are separate stream addresses kept as
     * given, and no method here chooses between them.
     */
    private String play_url;
    private String push_rtmp;
    private int create_type;
    private CustomMsgViewerJoin user_vehicle;
    /**
     * Stored and returned only; nothing here sorts by it.
     */
    private int sort_num;
    /**
     * is_live_pay, is_pay_over, live_fee and live_pay_type stay raw ints; unlike LiveRoomModel,
     * this class builds no price text from them.
     */
    private int is_live_pay;
    private int is_pay_over;
    private int live_fee;
    private int live_pay_type;
    private String preview_play_url;
    /**
     * countdown is an int with no unit given here, and nothing in this class decrements it.
     */
    private int countdown;
    private int is_only_play_voice;
    private int has_video_control;
    private int is_del_vod;
    private int is_push_goods;
    private int online_status;
    /**
     * May be null, since nothing sets a default.
     */
    private LivePartyInfoModel party_info;
    private String party_flv;
    private String stream_id;
    /**
     * A raw int; nothing here maps it to a play mode.
     */
    private int trtc_audience_play_type;
    /**
     * The field named data holds a CustomMsgLiveRedEnvelope and not a generic payload.
     */
    private CustomMsgLiveRedEnvelope data;
    /**
     * These top-level host fields are independent of podcast, and nothing copies between them, so
     * updating one leaves the other unchanged.
     */
    private int has_focus;
    private String head_image;
    private String nick_name;
    /**
     * watch_number is an int here, unlike the String watch_number in LiveRoomModel.
     */
    private int watch_number;
    private String private_share;

    public int getRoom_id()
    {
        return room_id;
    }

    public void setRoom_id(int room_id)
    {
        this.room_id = room_id;
    }

    public String getUser_id()
    {
        return user_id;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    public String getGroup_id()
    {
        return group_id;
    }

    public void setGroup_id(String group_id)
    {
        this.group_id = group_id;
    }

    public int getLive_type()
    {
        return live_type;
    }

    public void setLive_type(int live_type)
    {
        this.live_type = live_type;
    }

    public int getLive_in()
    {
        return live_in;
    }

    public void setLive_in(int live_in)
    {
        this.live_in = live_in;
    }

    public int getIs_private()
    {
        return is_private;
    }

    public void setIs_private(int is_private)
    {
        this.is_private = is_private;
    }

    public RoomUserModel getPodcast()
    {
        return podcast;
    }

    public void setPodcast(RoomUserModel podcast)
    {
        this.podcast = podcast;
    }

    public LiveViewerListModel getViewer()
    {
        return viewer;
    }

    public void setViewer(LiveViewerListModel viewer)
    {
        this.viewer = viewer;
    }

    public int getViewer_num()
    {
        return viewer_num;
    }

    public void setViewer_num(int viewer_num)
    {
        this.viewer_num = viewer_num;
    }

    public ShareModel getShare()
    {
        return share;
    }

    public void setShare(ShareModel share)
    {
        this.share = share;
    }

    public String getShare_type()
    {
        return share_type;
    }

    public void setShare_type(String share_type)
    {
        this.share_type = share_type;
    }

    public List<LiveCarouselModel> getLive_carousel()
    {
        return live_carousel;
    }

    public void setLive_carousel(List<LiveCarouselModel> live_carousel)
    {
        this.live_carousel = live_carousel;
    }

    public int getOpen_daily_task()
    {
        return open_daily_task;
    }

    public void setOpen_daily_task(int open_daily_task)
    {
        this.open_daily_task = open_daily_task;
    }

    public String getDaily_task_icon()
    {
        return daily_task_icon;
    }

    public void setDaily_task_icon(String daily_task_icon)
    {
        this.daily_task_icon = daily_task_icon;
    }

    public int getJoin_room_prompt()
    {
        return join_room_prompt;
    }

    public void setJoin_room_prompt(int join_room_prompt)
    {
        this.join_room_prompt = join_room_prompt;
    }

    public int getHas_lianmai()
    {
        return has_lianmai;
    }

    public void setHas_lianmai(int has_lianmai)
    {
        this.has_lianmai = has_lianmai;
    }

    public String getPlay_url()
    {
        return play_url;
    }

    public void setPlay_url(String play_url)
    {
        this.play_url = play_url;
    }

    public String getPush_rtmp()
    {
        return push_rtmp;
    }

    public void setPush_rtmp(String push_rtmp)
    {
        this.push_rtmp = push_rtmp;
    }

    public int getCreate_type()
    {
        return create_type;
    }

    public void setCreate_type(int create_type)
    {
        this.create_type = create_type;
    }

    public CustomMsgViewerJoin getUser_vehicle()
    {
        return user_vehicle;
    }

    public void setUser_vehicle(CustomMsgViewerJoin user_vehicle)
    {
        this.user_vehicle = user_vehicle;
    }

    public int getSort_num()
    {
        return sort_num;
    }

    public void setSort_num(int sort_num)
    {
        this.sort_num = sort_num;
    }

    public int getIs_live_pay()
    {
        return is_live_pay;
    }

    public void setIs_live_pay(int is_live_pay)
    {
        this.is_live_pay = is_live_pay;
    }

    public int getIs_pay_over()
    {
        return is_pay_over;
    }

    public void setIs_pay_over(int is_pay_over)
    {
        this.is_pay_over = is_pay_over;
    }

    public int getLive_fee()
    {
        return live_fee;
    }

    public void setLive_fee(int live_fee)
    {
        this.live_fee = live_fee;
    }

    public int getLive_pay_type()
    {
        return live_pay_type;
    }

    public void setLive_pay_type(int live_pay_type)
    {
        this.live_pay_type = live_pay_type;
    }

    public String getPreview_play_url()
    {
        return preview_play_url;
    }

    public void setPreview_play_url(String preview_play_url)
    {
        this.preview_play_url = preview_play_url;
    }

    public int getCountdown()
    {
        return countdown;
    }

    public void setCountdown(int countdown)
    {
        this.countdown = countdown;
    }

    public int getIs_only_play_voice()
    {
        return is_only_play_voice;
    }

    public void setIs_only_play_voice(int is_only_play_voice)
    {
        this.is_only_play_voice = is_only_play_voice;
    }

    public int getHas_video_control()
    {
        return has_video_control;
    }

    public void setHas_video_control(int has_video_control)
    {
        this.has_video_control = has_video_control;
    }

    public int getIs_del_vod()
    {
        return is_del_vod;
    }

    public void setIs_del_vod(int is_del_vod)
    {
        this.is_del_vod = is_del_vod;
    }

    public int getIs_push_goods()
    {
        return is_push_goods;
    }

    public void setIs_push_goods(int is_push_goods)
    {
        this.is_push_goods = is_push_goods;
    }

    public int getOnline_status()
    {
        return online_status;
    }

    public void setOnline_status(int online_status)
    {
        this.online_status = online_status;
    }

    public LivePartyInfoModel getParty_info()
    {
        return party_info;
    }

    public void setParty_info(LivePartyInfoModel party_info)
    {
        this.party_info = party_info;
    }

    public String getParty_flv()
    {
        return party_flv;
    }

    public void setParty_flv(String party_flv)
    {
        this.party_flv = party_flv;
    }

    public String getStream_id()
    {
        return stream_id;
    }

    public void setStream_id(String stream_id)
    {
        this.stream_id = stream_id;
    }

    public int getTrtc_audience_play_type()
    {
        return trtc_audience_play_type;
    }

    public void setTrtc_audience_play_type(int trtc_audience_play_type)
    {
        this.trtc_audience_play_type = trtc_audience_play_type;
    }

    public CustomMsgLiveRedEnvelope getData()
    {
        return data;
    }

    public void setData(CustomMsgLiveRedEnvelope data)
    {
        this.data = data;
    }

    public int getHas_focus()
    {
        return has_focus;
    }

    public void setHas_focus(int has_focus)
    {
        this.has_focus = has_focus;
    }

    public String getHead_image()
    {
        return head_image;
    }

    public void setHead_image(String head_image)
    {
        this.head_image = head_image;
    }

    public String getNick_name()
    {
        return nick_name;
    }

    public void setNick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }

    public int getWatch_number()
    {
        return watch_number;
    }

    public void setWatch_number(int watch_number)
    {
        this.watch_number = watch_number;
    }

    public String getPrivate_share()
    {
        return private_share;
    }

    public void setPrivate_share(String private_share)
    {
        this.private_share = private_share;
    }

    /**
     * 直播已结束
     */
    public boolean isVideoStoped()
    {
        // Compares the inherited status with 2; any other status value returns false, so only that
        // exact code marks the room as ended.
        return getStatus() == 2;
    }

    /**
     * 主播信息
     */
    public UserModel getCreatorInfo()
    {
        // Guards only against a null podcast; a podcast whose user is unset still returns null, so
        // callers must check the result for null either way.
        return podcast == null ? null : podcast.getUser();
    }
}
