/*
 * HTTP response extending BaseResponse whose list holds the anchors returned by random matching.
 * It has no setter.
 */
package com.raltedex.module_live_pk.model;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 随机匹配到的可PK主播
 */
public class InvitePKRandomResponse extends BaseResponse
{
    private List<UserModel> list;

    public List<UserModel> getList()
    {
        return list;
    }
}
