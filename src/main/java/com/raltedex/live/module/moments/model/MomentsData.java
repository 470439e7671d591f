/*
 * Data of one moment as a flat bean: author, text, media, counts and the viewer's own flags, plus
 * the digg and comment lists and permission flags inherited from MomentsDetailBase. Besides
 * getters and setters, a few helpers keep local state in step after user actions. getCommentList
 * makes sure a comment list exists, addComment appends to it, and the digg and collecte counters
 * move by one, never going below zero on the way down. MomentsDetailDataModel.InfoBean reuses all
 * of this for the detail data.
 */
package com.raltedex.live.module.moments.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 一条动态
 */
public class MomentsData extends MomentsDetailBase
{
    private String weibo_id;
    private String user_id;
    private String avatar;
    /**
     * Flags such as is_authentication, has_digg, has_collecte, is_show_focus and has_focus are
     * ints rather than booleans, so each keeps whatever number it was set to.
     */
    private int is_authentication;
    private String nickname;
    private String content;
    private String create_time;
    /** 时间 1分钟前、1天前 */
    private String left_time;
    private int red_count;
    /**
     * A String, not a number, so any arithmetic on it needs parsing first.
     */
    private String price;
    private int digg_count;
    private int comment_count;
    private int reward_count;
    private int collecte_count;
    private int video_count;
    private String type;
    /** 0不是,1是置顶 */
    private int is_top;
    private String video_url;
    private String photo_image;
    private int images_count;
    private int has_digg;
    private int has_collecte;
    /**
     * Unlike the comment list, this is not created on demand, so it is null until set.
     */
    private List<MomentsImage> images;
    private int sort_num;
    private String city;
    private int is_show_focus;
    private int has_focus;
    private int focus_count;

    public String getWeibo_id()
    {
        return weibo_id;
    }

    public void setWeibo_id(String weibo_id)
    {
        this.weibo_id = weibo_id;
    }

    public String getUser_id()
    {
        return user_id;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    public String getAvatar()
    {
        return avatar;
    }

    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
    }

    public int getIs_authentication()
    {
        return is_authentication;
    }

    public void setIs_authentication(int is_authentication)
    {
        this.is_authentication = is_authentication;
    }

    public String getNickname()
    {
        return nickname;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public String getCreate_time()
    {
        return create_time;
    }

    public void setCreate_time(String create_time)
    {
        this.create_time = create_time;
    }

    public String getLeft_time()
    {
        return left_time;
    }

    public void setLeft_time(String left_time)
    {
        this.left_time = left_time;
    }

    public int getRed_count()
    {
        return red_count;
    }

    public void setRed_count(int red_count)
    {
        this.red_count = red_count;
    }

    public String getPrice()
    {
        return price;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public int getDigg_count()
    {
        return digg_count;
    }

    public void setDigg_count(int digg_count)
    {
        this.digg_count = digg_count;
    }

    public int getComment_count()
    {
        return comment_count;
    }

    public void setComment_count(int comment_count)
    {
        this.comment_count = comment_count;
    }

    public int getReward_count()
    {
        return reward_count;
    }

    public void setReward_count(int reward_count)
    {
        this.reward_count = reward_count;
    }

    public int getCollecte_count()
    {
        return collecte_count;
    }

    public void setCollecte_count(int collecte_count)
    {
        this.collecte_count = collecte_count;
    }

    public int getVideo_count()
    {
        return video_count;
    }

    public void setVideo_count(int video_count)
    {
        this.video_count = video_count;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public int getIs_top()
    {
        return is_top;
    }

    public void setIs_top(int is_top)
    {
        this.is_top = is_top;
    }

    public String getVideo_url()
    {
        return video_url;
    }

    public void setVideo_url(String video_url)
    {
        this.video_url = video_url;
    }

    public String getPhoto_image()
    {
        return photo_image;
    }

    public void setPhoto_image(String photo_image)
    {
        this.photo_image = photo_image;
    }

    public int getImages_count()
    {
        return images_count;
    }

    public void setImages_count(int images_count)
    {
        this.images_count = images_count;
    }

    public int getHas_digg()
    {
        return has_digg;
    }

    public void setHas_digg(int has_digg)
    {
        this.has_digg = has_digg;
    }

    public int getHas_collecte()
    {
        return has_collecte;
    }

    public void setHas_collecte(int has_collecte)
    {
        this.has_collecte = has_collecte;
    }

    public List<MomentsImage> getImages()
    {
        return images;
    }

    public void setImages(List<MomentsImage> images)
    {
        this.images = images;
    }

    public int getSort_num()
    {
        return sort_num;
    }

    public void setSort_num(int sort_num)
    {
        this.sort_num = sort_num;
    }

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public int getIs_show_focus()
    {
        return is_show_focus;
    }

    public void setIs_show_focus(int is_show_focus)
    {
        this.is_show_focus = is_show_focus;
    }

    public int getHas_focus()
    {
        return has_focus;
    }

    public void setHas_focus(int has_focus)
    {
        this.has_focus = has_focus;
    }

    public int getFocus_count()
    {
        return focus_count;
    }

    public void setFocus_count(int focus_count)
    {
        this.focus_count = focus_count;
    }

    /**
     * One entry of the digg_list kept in MomentsDetailBase: a user's id, nickname and avatar.
     */
    public static class MomentsDiggInfo
    {
        private String user_id;
        private String nickname;
        private String avatar;

        public String getUser_id()
        {
            return user_id;
        }

        public void setUser_id(String user_id)
        {
            this.user_id = user_id;
        }

        public String getNickname()
        {
            return nickname;
        }

        public void setNickname(String nickname)
        {
            this.nickname = nickname;
        }

        public String getAvatar()
        {
            return avatar;
        }

        public void setAvatar(String avatar)
        {
            this.avatar = avatar;
        }
    }

    /**
     * 评论列表，不为null
     */
    public List<MomentsCommentModel> getCommentList()
    {
        // Creates and stores an empty list on first use, so later calls and getComment_list return
        // that same list and additions made through it are kept.
        if (getComment_list() == null)
            setComment_list(new ArrayList<>());
        return getComment_list();
    }
    
    /**
     * 已加载的评论条数
     */
    public int getRealCommentCount()
    {
        // Counts only the comments held locally, so it can differ from comment_count: with
        // comment_count 25 and 10 comments loaded it returns 10.
        return getCommentList().size();
    }
    
    public void addComment(MomentsCommentModel model)
    {
        // A null model is ignored; any other model goes at the end of the list, which is created
        // first if needed.
        if (model != null)
            getCommentList().add(model);
    }
    
    public void increaseDiggCount()
    {
        // Changes only the local count; has_digg is left for the caller to update.
        digg_count++;
    }
    
    public void decreaseDiggCount()
    {
        // Stops at zero, so a count of 0 stays 0 instead of going to -1.
        if (digg_count > 0)
            digg_count--;
    }
    
    public void increaseCollectCount()
    {
        // Like the digg counter, this does not touch has_collecte.
        collecte_count++;
    }
    
    public void decreaseCollectCount()
    {
        // Same zero floor as decreaseDiggCount.
        if (collecte_count > 0)
            collecte_count--;
    }
}
