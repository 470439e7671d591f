/*
 * Two Strings from an image upload, set only by the constructor and read through getters; nothing
 * here checks them or derives one from the other.
 */
package com.raltedex.live.module.common.model;

/**
 * 图片上传结果：uploadPath为提交给接口的路径，url为图片的完整地址
 */
public class UploadImageResult
{
    private String uploadPath;
    private String url;

    public UploadImageResult(String uploadPath, String url)
    {
        this.uploadPath = uploadPath;
        this.url = url;
    }

    public String getUploadPath()
    {
        return uploadPath;
    }

    public String getUrl()
    {
        return url;
    }
}
