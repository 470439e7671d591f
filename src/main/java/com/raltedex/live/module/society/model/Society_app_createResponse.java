/*
 * Response of the create request, adding to BaseResponse the id of the newly created guild.
 */
package com.raltedex.live.module.society.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 创建公会（society_app/create）的返回
 */
public class Society_app_createResponse extends BaseResponse
{
    private int society_id;

    public int getSociety_id()
    {
        return society_id;
    }

    public void setSociety_id(int society_id)
    {
        this.society_id = society_id;
    }
}
