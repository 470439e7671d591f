/*
 * Carries the chosen nearby-live filter model to subscribers.
 */
package com.raltedex.live.event;

import com.raltedex.live.model.LiveFilterModel;

/**
 * 附近直播的筛选条件选择完成
 */
public class ESelectLiveFinish
{
    public LiveFilterModel model;
}
