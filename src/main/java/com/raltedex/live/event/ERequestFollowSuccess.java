/*
 * Pairs the followed user's id with the follow reply model.
 */
package com.raltedex.live.event;

import com.raltedex.live.model.App_followActModel;

/**
 * 关注接口请求成功，userId为被关注的用户
 */
public class ERequestFollowSuccess
{
    public String userId;
    public App_followActModel actModel;
}
