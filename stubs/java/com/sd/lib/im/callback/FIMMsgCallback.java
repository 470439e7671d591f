package com.sd.lib.im.callback;

import com.sd.lib.im.msg.FIMMsg;

/**
 * Stand-in for the support library's FIMMsgCallback: told of every received message it does not
 * ignore, on the main thread.
 */
public abstract class FIMMsgCallback
{
    /**
     * @return true to skip the message
     */
    public boolean ignoreMsg(FIMMsg msg)
    {
        return false;
    }

    public abstract void onReceiveMsg(FIMMsg msg);
}
