/*
 * Response for the comment-permission request; a null list makes SmvPowerActivity show no rows.
 */
package com.raltedex.live.module.smv.publish.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 评论权限选项列表
 */
public class SmvCommentRestrictModel extends BaseResponse
{
    private List<RestrictBean> list;

    public List<RestrictBean> getList()
    {
        return list;
    }
}
