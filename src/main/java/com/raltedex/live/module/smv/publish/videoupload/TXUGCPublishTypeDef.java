/*
 * Shared constants and data holders for TXUGCPublish: the input paths and signature, the result,
 * the listener, and a message formatter.
 */
package com.raltedex.live.module.smv.publish.videoupload;

/**
 * 上传小视频的参数、结果和回调
 */
public class TXUGCPublishTypeDef
{
    /**
     * Success code; on success it is also written to TXPublishResult.retCode by TXUGCPublish,
     * while failures carry the upload client's code.
     */
    public static final int PUBLISH_RESULT_OK = 0;
    /**
     * 正在上传，不能再次发起
     */
    public static final int PUBLISH_RESULT_BUSY = 1001;

    public static class TXPublishParam
    {
        /**
         * 上传签名，从服务端获取
         */
        public String signature;
        public String videoPath;
        public String coverPath;
    }

    public static class TXPublishResult
    {
        /**
         * 0-成功
         */
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    public interface ITXVideoPublishListener
    {
        void onPublishProgress(long uploadBytes, long totalBytes);

        /**
         * Called once per started upload, for success and failure alike.
         */
        void onPublishComplete(TXPublishResult result);
    }

    /**
     * 上传失败的提示，例如"上传失败(1013)：signature is empty"
     */
    public static String getPublishErrorMsg(int code, String desc)
    {
        return "上传失败(" + code + ")：" + desc;
    }
}
