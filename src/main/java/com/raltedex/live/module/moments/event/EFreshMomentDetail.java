package com.raltedex.live.module.moments.event;

/**
 * 刷新动态详情的事件
 */
public class EFreshMomentDetail
{
}
