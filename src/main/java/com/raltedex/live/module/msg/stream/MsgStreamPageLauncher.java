/*
 * Declares the screens and data the message module asks for: video playback, a user's home page,
 * chat and contacts screens, and a shopping goods count.
 */
package com.raltedex.live.module.msg.stream;

import android.app.Activity;

import com.raltedex.live.module.msg.model.MessageListBean;
import com.sd.lib.stream.FStream;

public interface MsgStreamPageLauncher extends FStream
{
    /**
     * Callers use this proxy, built from the interface by the stream library's ProxyBuilder.
     */
    MsgStreamPageLauncher DEFAULT = new ProxyBuilder().build(MsgStreamPageLauncher.class);

    void openSMVVideoPlayActivity(Activity activity, String video_id);

    void openSMVVideoPlayActivity(Activity activity, String video_id,MessageListBean bean);

    void openUserHomeActivity(Activity context, String userId);

    int getShopping_goods();

    //打开聊天界面
    void msgOpenChat(String userid);

    //打开联系人界面
    void msgOpenContacts();
}
