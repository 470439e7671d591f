/*
 * Uploads a list of local files one at a time through a transport chosen by the subclass, and
 * collects one UploadImageResult per file. uploadFile resets the state and calls uploadNext, which
 * passes the next path to onUploadImpl. The subclass then calls notifyUploadSuccess, which appends
 * the result and continues, or notifyUploadError, which drops the batch and reports the error. The
 * number of results so far is also the index of the next path, so results stay in input order.
 */
package com.raltedex.live.module.uploadimg.uploader;

import android.content.Context;

import com.raltedex.live.module.common.model.UploadImageResult;
import com.raltedex.live.module.uploadimg.stream.UploadImageStreamInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件上传：一次上传一个或多个文件，按顺序逐个上传，全部成功后一起回调
 */
public abstract class AppFileUploader
{
    private final Context mContext;
    private Callback mCallback;

    private final List<String> mListPath = new ArrayList<>();
    /**
     * Its size is the index of the next path to upload.
     */
    private final List<UploadImageResult> mListResult = new ArrayList<>();

    public AppFileUploader(Context context)
    {
        mContext = context;
    }

    /**
     * 按配置创建阿里云OSS或服务器上传
     */
    public static AppFileUploader create(Context context)
    {
        if (UploadImageStreamInfo.DEFAULT.uploadImageIsAliyunOss())
        {
            return new AliyunOssUploader(context);
        } else
        {
            return new NormalUploader(context);
        }
    }

    public Context getContext()
    {
        return mContext;
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void uploadFile(String path)
    {
        final List<String> list = new ArrayList<>();
        list.add(path);
        uploadFile(list);
    }

    /**
     * 开始上传，会丢弃上一次未完成的上传
     */
    public void uploadFile(List<String> listPath)
    {
        // Clearing both lists first is how a new call drops a running batch. An empty listPath
        // goes straight to onSuccess with an empty list.
        mListPath.clear();
        mListResult.clear();
        mListPath.addAll(listPath);
        uploadNext();
    }

    private void uploadNext()
    {
        if (mListResult.size() < mListPath.size())
        {
            // Example: with three paths and one result so far, path index 1 is uploaded next.
            onUploadImpl(mListPath.get(mListResult.size()));
        } else if (mCallback != null)
        {
            // Passes a copy so the callback keeps its list even after a later uploadFile clears
            // this one.
            mCallback.onSuccess(new ArrayList<>(mListResult));
        }
    }

    /**
     * 上传一个文件，结束后调用notifyUploadSuccess或notifyUploadError
     */
    protected abstract void onUploadImpl(String path);

    protected final void notifyUploadSuccess(UploadImageResult result)
    {
        mListResult.add(result);
        uploadNext();
    }

    protected final void notifyUploadError(String error)
    {
        mListPath.clear();
        mListResult.clear();
        if (mCallback != null)
        {
            mCallback.onError(error);
        }
    }

    public interface Callback
    {
        void onSuccess(List<UploadImageResult> list);

        void onError(String error);
    }
}
