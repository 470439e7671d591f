/*
 * Uploads an image file to the app's own server through UploadImageInterface.requestUploadImage
 * and turns the response's path and full server path into an UploadImageResult for the listener. A
 * response that is not ok and a request error both end in notifyUploadError.
 */
package com.raltedex.live.module.uploadimg.uploader;

import android.content.Context;

import com.raltedex.live.module.common.model.UploadImageResult;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.uploadimg.common.UploadImageInterface;
import com.raltedex.live.module.uploadimg.model.App_uploadImageResponse;

import java.io.File;

/**
 * 图片上传到服务器
 */
public class NormalUploader extends AppFileUploader
{
    public NormalUploader(Context context)
    {
        super(context);
    }

    @Override
    protected void onUploadImpl(final String path)
    {
        UploadImageInterface.requestUploadImage(new File(path), new AppRequestCallback<App_uploadImageResponse>()
        {
            @Override
            public void onSuccess()
            {
                // A completed request counts as success only when the response reports isOk();
                // otherwise a generic failure is sent.
                if (getActModel().isOk())
                {
                    UploadImageResult imageResult = new UploadImageResult(getActModel().getPath(), getActModel().getServer_full_path());
                    notifyUploadSuccess(imageResult);
                } else
                {
                    notifyUploadError("上传失败");
                }
            }

            @Override
            public void onError(Exception e)
            {
                // The base callback handles the error first, then the exception text is appended
                // to the listener's message.
                super.onError(e);
                notifyUploadError("上传失败:" + e);
            }
        });
    }
}
