/*
 * Holds the user_id and nick_name of a mentioned user, set once in the constructor and only read
 * afterwards, as there are no setters.
 */
package com.raltedex.live.module.common.model;

/**
 * @的用户
 */
public class SMVCommentAtUserModel
{
    private String user_id;
    private String nick_name;

    public SMVCommentAtUserModel(String user_id, String nick_name)
    {
        this.user_id = user_id;
        this.nick_name = nick_name;
    }

    public String getUser_id()
    {
        return user_id;
    }

    public String getNick_name()
    {
        return nick_name;
    }
}
