package com.raltedex.live.module.msg.model;

/**
 * 一条交易消息
 */
public class ShopMessageGetListDataListItemModel
{
    private String send_user_avatar;
    private String send_user_name;
    private String create_date;
    private String content;
    /** 内容是否全部展开，只在本地用 */
    private transient boolean flag;

    public String getSend_user_avatar()
    {
        return send_user_avatar;
    }

    public void setSend_user_avatar(String send_user_avatar)
    {
        this.send_user_avatar = send_user_avatar;
    }

    public String getSend_user_name()
    {
        return send_user_name;
    }

    public void setSend_user_name(String send_user_name)
    {
        this.send_user_name = send_user_name;
    }

    public String getCreate_date()
    {
        return create_date;
    }

    public void setCreate_date(String create_date)
    {
        this.create_date = create_date;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public boolean isFlag()
    {
        return flag;
    }

    public void setFlag(boolean flag)
    {
        this.flag = flag;
    }
}
