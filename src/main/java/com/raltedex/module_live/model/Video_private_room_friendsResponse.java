package com.raltedex.module_live.model;

/**
 * 私密直播间里的好友，和可邀请的好友一样是一个用户列表（调用方只看请求结果）
 */
public class Video_private_room_friendsResponse extends User_friendsResponse
{
}
