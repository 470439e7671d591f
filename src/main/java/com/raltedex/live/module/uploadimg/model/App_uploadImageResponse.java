/*
 * Bean filled from the reply of UploadImageInterface.requestUploadImage. It extends BaseResponse
 * and adds only the two path strings.
 */
package com.raltedex.live.module.uploadimg.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 上传图片的返回：path提交给接口，server_full_path用来显示
 */
public class App_uploadImageResponse extends BaseResponse
{
    private String path;
    private String server_full_path;

    public String getPath()
    {
        return path;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public String getServer_full_path()
    {
        return server_full_path;
    }

    public void setServer_full_path(String server_full_path)
    {
        this.server_full_path = server_full_path;
    }
}
