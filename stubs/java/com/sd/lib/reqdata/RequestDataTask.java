// Stand-in for RequestDataTask of the unserved com.sd.lib reqdata library: written from the app's calls.
package com.sd.lib.reqdata;

/**
 * 请求数据的任务
 */
public interface RequestDataTask<T>
{
    /**
     * 执行任务，结果通过callback通知
     */
    void execute(ExecuteCallback<T> callback);

    /**
     * 取消任务
     */
    void cancel();

    interface ExecuteCallback<T>
    {
        void onSuccess(T data);

        void onError(int code, String msg);
    }
}
