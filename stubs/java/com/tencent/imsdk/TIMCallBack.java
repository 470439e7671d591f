package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK callback (the served imsdk AAR needs its native library and
 * Tencent's cloud, which the host here can't give). Called on the main thread.
 */
public interface TIMCallBack
{
    void onError(int code, String desc);

    void onSuccess();
}
