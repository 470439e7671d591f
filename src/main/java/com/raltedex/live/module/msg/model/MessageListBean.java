package com.raltedex.live.module.msg.model;

import com.raltedex.live.module.common.model.SMVCommentAtUserModel;
import java.util.List;

/**
 * 点赞、粉丝、评论消息列表里的一条消息
 */
public class MessageListBean
{
    private String msg_id;
    private String user_id;
    private String nick_name;
    private String head_image;
    private String sex;
    private String time_desc;
    /** 被点赞/评论的作品封面 */
    private String photo_image;
    private String weibo_id;
    private String comment_id;
    private String content;
    private String create_time;
    private String left_time;
    /** 1评论里@了人，2被@ */
    private int at_type;
    private List<SMVCommentAtUserModel> at_user_list;
    /** 1已读 */
    private int is_read;
    /** 1已回关 */
    private int has_focus;

    public String getMsg_id()
    {
        return msg_id;
    }

    public void setMsg_id(String msg_id)
    {
        this.msg_id = msg_id;
    }

    public String getUser_id()
    {
        return user_id;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    public String getNick_name()
    {
        return nick_name;
    }

    public void setNick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }

    public String getHead_image()
    {
        return head_image;
    }

    public void setHead_image(String head_image)
    {
        this.head_image = head_image;
    }

    public String getSex()
    {
        return sex;
    }

    public void setSex(String sex)
    {
        this.sex = sex;
    }

    public String getTime_desc()
    {
        return time_desc;
    }

    public void setTime_desc(String time_desc)
    {
        this.time_desc = time_desc;
    }

    public String getPhoto_image()
    {
        return photo_image;
    }

    public void setPhoto_image(String photo_image)
    {
        this.photo_image = photo_image;
    }

    public String getWeibo_id()
    {
        return weibo_id;
    }

    public void setWeibo_id(String weibo_id)
    {
        this.weibo_id = weibo_id;
    }

    public String getComment_id()
    {
        return comment_id;
    }

    public void setComment_id(String comment_id)
    {
        this.comment_id = comment_id;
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

    public int getAt_type()
    {
        return at_type;
    }

    public void setAt_type(int at_type)
    {
        this.at_type = at_type;
    }

    public List<SMVCommentAtUserModel> getAt_user_list()
    {
        return at_user_list;
    }

    public void setAt_user_list(List<SMVCommentAtUserModel> at_user_list)
    {
        this.at_user_list = at_user_list;
    }

    public int getIs_read()
    {
        return is_read;
    }

    public void setIs_read(int is_read)
    {
        this.is_read = is_read;
    }

    public int getHas_focus()
    {
        return has_focus;
    }

    public void setHas_focus(int has_focus)
    {
        this.has_focus = has_focus;
    }
}
