/*
 * Notification contract listeners implement to react to a click on the apply-link-mic menu.
 */
package com.raltedex.module_live.room.module_bottom.stream;

import com.sd.lib.stream.FStream;

/**
 * 连麦申请菜单点击通知
 */
public interface StreamClickMenuApplyLinkMic extends FStream
{
    void onClickMenuApplyLinkMic();
}
