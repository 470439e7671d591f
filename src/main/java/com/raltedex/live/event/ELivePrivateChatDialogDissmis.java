/*
 * Carries the close type as a plain public int for subscribers.
 */
package com.raltedex.live.event;

/**
 * 关闭直播间的私信窗口，dialog_close_type为0时关闭
 */
public class ELivePrivateChatDialogDissmis
{
    public int dialog_close_type;
}
