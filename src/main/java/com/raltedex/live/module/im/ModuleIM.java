package com.raltedex.live.module.im;

import android.content.Context;

import com.raltedex.live.module.im.stream.IMStreamNewMsg;
import com.raltedex.live.module.imsdk.common.AppTIMHandler;
import com.sd.lib.im.FIMManager;
import com.sd.lib.im.FIMMsgParser;
import com.sd.lib.im.callback.FIMMsgCallback;
import com.sd.lib.im.msg.FIMMsg;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;

/**
 * IM模块：FIMManager走腾讯IM，收到的消息解析成已注册的消息类后分发，并交给IMStreamNewMsg
 */
public class ModuleIM
{
    private ModuleIM()
    {
    }

    /**
     * 要在所有消息类注册之后调用
     */
    public static void init(Context context)
    {
        FIMManager.getInstance().setIMHandler(new AppTIMHandler());
        FIMManager.getInstance().addMsgCallback(new FIMMsgCallback()
        {
            @Override
            public void onReceiveMsg(FIMMsg msg)
            {
                IMStreamNewMsg.DEFAULT.imOnNewMsg(msg);
            }
        });
        TIMManager.getInstance().addMessageListener(new TIMMessageListener()
        {
            @Override
            public boolean onNewMessages(List<TIMMessage> list)
            {
                for (TIMMessage item : list)
                {
                    final FIMMsgParser parser = FIMManager.getInstance().newMsgParser();
                    // 没有注册的消息类型不分发
                    if (parser.parse(item) != null)
                    {
                        parser.notifyReceiveMsg();
                    }
                }
                return false;
            }
        });
    }
}
