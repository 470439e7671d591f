package com.sd.lib.im.callback;

/**
 * Stand-in for the support library's FIMResultCallback: the result of an IM operation.
 */
public abstract class FIMResultCallback<T>
{
    public abstract void onSuccess(T result);

    public abstract void onError(int code, String desc);
}
