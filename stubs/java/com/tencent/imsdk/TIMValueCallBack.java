package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK value callback (served only with native code and Tencent's
 * cloud). Called on the main thread.
 */
public interface TIMValueCallBack<T>
{
    void onError(int code, String desc);

    void onSuccess(T t);
}
