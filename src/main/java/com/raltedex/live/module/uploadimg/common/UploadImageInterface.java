/*
 * Builds the two POST requests of the image upload module. One sends a local image to the app
 * server as a multipart part. The other fetches temporary Aliyun OSS credentials. Both choose the
 * server action through the ctl and act params and pass the parsed reply to the caller's callback.
 */
package com.raltedex.live.module.uploadimg.common;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.uploadimg.model.App_aliyun_stsResponse;
import com.raltedex.live.module.uploadimg.model.App_uploadImageResponse;
import com.sd.lib.http.impl.PostRequest;

import java.io.File;

/**
 * 图片上传接口
 */
public class UploadImageInterface
{
    /**
     * No instances are made; the class only offers static request methods.
     */
    private UploadImageInterface()
    {
    }

    /**
     * 把图片上传到服务器，文件放在file部分
     */
    public static void requestUploadImage(File file, AppRequestCallback<App_uploadImageResponse> callback)
    {
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "avatar")
                .put("act", "uploadImage");
        request.addPart("file", file);
        request.execute(callback);
    }

    /**
     * 获取阿里云OSS的临时上传凭证
     */
    public static void requestAliyunSts(AppRequestCallback<App_aliyun_stsResponse> callback)
    {
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "app")
                .put("act", "aliyun_sts");
        request.execute(callback);
    }
}
