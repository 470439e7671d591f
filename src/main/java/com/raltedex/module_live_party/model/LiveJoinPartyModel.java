/*
 * Mutable record of one request to join the mic: an id plus the requesting user's UserModel.
 * Unlike the game models, it has setters.
 */
package com.raltedex.module_live_party.model;

import com.raltedex.live.module.common.model.UserModel;

/**
 * 申请上麦的一项
 */
public class LiveJoinPartyModel
{
    /**
     * 申请记录id
     */
    private int id;
    /**
     * The requester, as the shared UserModel type.
     */
    private UserModel user_info;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public UserModel getUser_info()
    {
        return user_info;
    }

    public void setUser_info(UserModel user_info)
    {
        this.user_info = user_info;
    }
}
