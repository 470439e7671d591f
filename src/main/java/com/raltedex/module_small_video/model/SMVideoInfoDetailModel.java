/*
 * Holds the full record of one small video as the server sends it: author, text, counters, images,
 * play url and optional live, audio and product parts. The fields are filled by deserialization,
 * and every field but the play count is read-only from outside. SMVideoInfoModel wraps one of
 * these as its info, and its weibo_id is the key used for equality there. Counts stay strings
 * exactly as received, and flag fields stay raw ints, with only the authentication flag given a
 * boolean helper.
 */
package com.raltedex.module_small_video.model;

import com.raltedex.live.module.common.model.SMVCommentAtUserModel;

import java.io.Serializable;
import java.util.List;

/**
 * 小视频的详细信息
 */
public class SMVideoInfoDetailModel implements Serializable
{
    /**
     * Identity of the video; SMVideoInfoModel.equals and hashCode compare this value, so two
     * records with the same id count as the same video.
     */
    private String weibo_id;
    private String user_id;
    private String head_image;
    private String nick_name;
    private String v_icon;
    private int is_authentication;//2-已认证
    private String content;
    /**
     * May be null when the server sends no mentioned users; callers should check before iterating.
     */
    private List<SMVCommentAtUserModel> at_user_list;
    private String create_time;
    /**
     * Counters are kept as the server's strings, not parsed, so a display text such as a shortened
     * number passes through unchanged.
     */
    private String digg_count;
    private String comment_count;
    private String repost_count;
    private String video_count;//播放次数
    /**
     * Raw int flags with no helper here; their values are not interpreted in this class.
     */
    private int has_digg;
    private int has_focus;
    private String first_image;
    private String video_image;
    private String gif_image;
    private String video_url;
    private SMVideoLiveInfoModel live_video;//作者正在直播时不为空
    private SMVideoAudioModel audio;
    private SMVideoCommodityModel video_commodity;
    private String distribution_num;
    private String distribution_num_image;

    public String getWeibo_id()
    {
        return weibo_id;
    }

    public String getUser_id()
    {
        return user_id;
    }

    public String getHead_image()
    {
        return head_image;
    }

    public String getNick_name()
    {
        return nick_name;
    }

    public String getV_icon()
    {
        return v_icon;
    }

    public int getIs_authentication()
    {
        return is_authentication;
    }

    public String getContent()
    {
        return content;
    }

    public List<SMVCommentAtUserModel> getAt_user_list()
    {
        return at_user_list;
    }

    public String getCreate_time()
    {
        return create_time;
    }

    public String getDigg_count()
    {
        return digg_count;
    }

    public String getComment_count()
    {
        return comment_count;
    }

    public String getRepost_count()
    {
        return repost_count;
    }

    public String getVideo_count()
    {
        return video_count;
    }

    /**
     * The only setter, so a caller can update the play count locally after playback without
     * reloading the record.
     */
    public void setVideo_count(String video_count)
    {
        this.video_count = video_count;
    }

    public int getHas_digg()
    {
        return has_digg;
    }

    public int getHas_focus()
    {
        return has_focus;
    }

    public String getFirst_image()
    {
        return first_image;
    }

    public String getVideo_image()
    {
        return video_image;
    }

    public String getGif_image()
    {
        return gif_image;
    }

    public String getVideo_url()
    {
        return video_url;
    }

    public SMVideoLiveInfoModel getLive_video()
    {
        return live_video;
    }

    public SMVideoAudioModel getAudio()
    {
        return audio;
    }

    public SMVideoCommodityModel getVideo_commodity()
    {
        return video_commodity;
    }

    public String getDistribution_num()
    {
        return distribution_num;
    }

    public String getDistribution_num_image()
    {
        return distribution_num_image;
    }

    /**
     * Only the value 2 counts as authenticated; the default 0 and any other value give false.
     */
    public boolean isAuthenticated()
    {
        return is_authentication == 2;
    }
}
