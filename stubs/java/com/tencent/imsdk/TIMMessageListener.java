package com.tencent.imsdk;

import java.util.List;

/**
 * Stand-in for the Tencent IM SDK new-message listener (served only with native code and Tencent's
 * cloud). Called on the main thread for messages arriving to the logged-in user; returning true
 * keeps the later listeners from seeing them.
 */
public interface TIMMessageListener
{
    boolean onNewMessages(List<TIMMessage> msgs);
}
