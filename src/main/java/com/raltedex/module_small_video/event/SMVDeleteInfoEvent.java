/*
 * Event payload carrying the removed video and the class name of the page that sent it.
 */
package com.raltedex.module_small_video.event;

import com.raltedex.module_small_video.model.SMVideoInfoModel;

/**
 * 小视频被删除（或不感兴趣）后发出，activity为发出页面的类名
 */
public class SMVDeleteInfoEvent
{
    public SMVideoInfoModel videoInfo;
    public String activity;
}
