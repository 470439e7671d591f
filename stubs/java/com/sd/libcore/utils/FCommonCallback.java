// Stand-in for FCommonCallback of the unserved com.sd.libcore library: written from the app's calls.
package com.sd.libcore.utils;

/**
 * 通用结果回调
 */
public abstract class FCommonCallback<T>
{
    public abstract void onSuccess(T result);

    public void onError(int code, String desc)
    {
    }
}
