/*
 * Paged HTTP response extending BasePageResponse whose list holds the anchors that can be invited
 * to a PK.
 */
package com.raltedex.module_live_pk.model;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.model.BasePageResponse;

import java.util.List;

/**
 * 可邀请PK的主播列表
 */
public class InvitePKUserResponse extends BasePageResponse
{
    private List<UserModel> list;

    public List<UserModel> getList()
    {
        return list;
    }
}
