/*
 * Wraps TXUGCUploadClient with a single-upload guard: publishVideo refuses with
 * PUBLISH_RESULT_BUSY while an upload is running. Otherwise it starts the upload and maps the
 * client's success or failure into a TXPublishResult. Progress is passed straight to the listener,
 * and completion clears the busy flag before the listener is told.
 */
package com.raltedex.live.module.smv.publish.videoupload;

import android.content.Context;

import com.tencent.ugc.TXUGCUploadClient;

/**
 * 上传小视频和封面到腾讯云点播，签名由服务端下发；一次只上传一个
 */
public class TXUGCPublish
{
    private final TXUGCUploadClient mClient;
    private TXUGCPublishTypeDef.ITXVideoPublishListener mListener;
    /**
     * Set when an upload starts and cleared only in notifyComplete, so an upload that never
     * reports back keeps the publisher busy.
     */
    private boolean mIsPublishing;

    public TXUGCPublish(Context context)
    {
        mClient = new TXUGCUploadClient(context);
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener)
    {
        mListener = listener;
    }

    /**
     * 发起上传，结果通过listener回调
     *
     * @return 0-已发起，PUBLISH_RESULT_BUSY-正在上传
     */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param)
    {
        if (mIsPublishing)
        {
            return TXUGCPublishTypeDef.PUBLISH_RESULT_BUSY;
        }
        // Set before the upload call, so a second call made before any callback fires is refused.
        mIsPublishing = true;
        mClient.upload(param.signature, param.videoPath, param.coverPath, new TXUGCUploadClient.Listener()
        {
            @Override
            public void onProgress(long uploadBytes, long totalBytes)
            {
                if (mListener != null)
                {
                    mListener.onPublishProgress(uploadBytes, totalBytes);
                }
            }

            @Override
            public void onSuccess(String fileId, String videoURL, String coverURL)
            {
                final TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_OK;
                result.videoId = fileId;
                result.videoURL = videoURL;
                result.coverURL = coverURL;
                notifyComplete(result);
            }

            @Override
            public void onFailed(int code, String message)
            {
                final TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                // A failure keeps the client's own code, and the URLs stay null.
                result.retCode = code;
                result.descMsg = message;
                notifyComplete(result);
            }
        });
        // OK here means only that the upload started; the outcome comes through onPublishComplete.
        return TXUGCPublishTypeDef.PUBLISH_RESULT_OK;
    }

    private void notifyComplete(TXUGCPublishTypeDef.TXPublishResult result)
    {
        // Cleared before the listener runs, so the listener may start the next upload from inside
        // onPublishComplete.
        mIsPublishing = false;
        if (mListener != null)
        {
            mListener.onPublishComplete(result);
        }
    }
}
