/*
 * Notification contract listeners implement to react to a click on the apply-banker menu.
 */
package com.raltedex.module_live.room.module_bottom.stream;

import com.sd.lib.stream.FStream;

/**
 * 申请上庄菜单点击通知
 */
public interface StreamClickMenuApplyBanker extends FStream
{
    void onClickMenuApplyBanker();
}
