/*
 * Stream interface whose DEFAULT proxy lets a registered implementer decide which upload target
 * AppFileUploader.create picks.
 */
package com.raltedex.live.module.uploadimg.stream;

import com.sd.lib.stream.FStream;

/**
 * 图片上传的配置
 */
public interface UploadImageStreamInfo extends FStream
{
    UploadImageStreamInfo DEFAULT = new ProxyBuilder().build(UploadImageStreamInfo.class);

    /**
     * true-上传到阿里云OSS，false-上传到服务器
     */
    boolean uploadImageIsAliyunOss();
}
