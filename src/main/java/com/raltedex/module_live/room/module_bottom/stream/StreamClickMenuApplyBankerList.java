/*
 * Notification contract listeners implement to react to a click on the apply-banker-list menu.
 */
package com.raltedex.module_live.room.module_bottom.stream;

import com.sd.lib.stream.FStream;

/**
 * 上庄申请列表菜单点击通知
 */
public interface StreamClickMenuApplyBankerList extends FStream
{
    void onClickMenuApplyBankerList();
}
