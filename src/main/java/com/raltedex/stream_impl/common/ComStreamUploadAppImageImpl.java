/*
 * Chains image selection, cropping and upload into one call. Each public method picks an image
 * through ComStreamImageSelector.DEFAULT (from any source, the album only, or the camera) and
 * passes a String callback built here. On success, that callback either crops with
 * ComStreamImageClipper.DEFAULT and then uploads, or, for the origin album path, uploads at once
 * with ComStreamImageUploader.DEFAULT. An error at any step goes to the caller's callback with its
 * code and message unchanged.
 */
package com.raltedex.stream_impl.common;

import android.app.Activity;

import com.raltedex.live.module.common.model.UploadImageResult;
import com.raltedex.live.module.common.stream.ComStreamImageClipper;
import com.raltedex.live.module.common.stream.ComStreamImageSelector;
import com.raltedex.live.module.common.stream.ComStreamImageUploader;
import com.raltedex.live.module.common.stream.ComStreamUploadAppImage;
import com.sd.lib.stream.FStream;
import com.sd.libcore.utils.FCommonCallback;

public class ComStreamUploadAppImageImpl implements ComStreamUploadAppImage
{
    @Override
    public void comUploadAppImage(final Activity activity, final FCommonCallback<UploadImageResult> callback)
    {
        // The selector decides the image source; the image is then cropped square before upload.
        ComStreamImageSelector.DEFAULT.comSelectImage(activity, getSelectCallback(activity, callback));
    }

    @Override
    public void comUploadAppImageAlbum(Activity activity, FCommonCallback<UploadImageResult> callback)
    {
        // Defaults to a square crop, ratio 1f to 1f.
        comUploadAppImageAlbum(activity, 1f, 1f, callback);
    }

    @Override
    public void comUploadAppImageAlbum(Activity activity, float aspectRatioX, float aspectRatioY, FCommonCallback<UploadImageResult> callback)
    {
        ComStreamImageSelector.DEFAULT.comSelectImageAlbum(activity, getSelectCallback(activity, aspectRatioX, aspectRatioY, callback));
    }

    @Override
    public void comUploadOriginAppImageAlbum(Activity activity, FCommonCallback<UploadImageResult> callback)
    {
        // The origin variant skips cropping, so the file is uploaded as picked.
        ComStreamImageSelector.DEFAULT.comSelectImageAlbum(activity, getOriginSelectCallback(activity, callback));
    }

    @Override
    public void comUploadAppImageCamera(final Activity activity, final FCommonCallback<UploadImageResult> callback)
    {
        // Camera images are cropped square, as in comUploadAppImage.
        ComStreamImageSelector.DEFAULT.comSelectImageCamera(activity, getSelectCallback(activity, callback));
    }

    private FCommonCallback<String> getSelectCallback(final Activity activity, final FCommonCallback<UploadImageResult> callback)
    {
        // Ratio 1f by 1f, shared by comUploadAppImage and comUploadAppImageCamera.
        return getSelectCallback(activity, 1f, 1f, callback);
    }

    private FCommonCallback<String> getSelectCallback(final Activity activity, final float aspectRatioX, final float aspectRatioY, final FCommonCallback<UploadImageResult> callback)
    {
        return new FCommonCallback<String>()
        {
            @Override
            public void onSuccess(String imagePath)
            {
                // The selected path is cropped with the ratio captured when this callback was
                // built; for example, 16f and 9f passed to the album call give a 16:9 crop.
                clipImage(activity, imagePath, aspectRatioX, aspectRatioY, callback);
            }

            @Override
            public void onError(int errorCode, String errorMsg)
            {
                // A selection error ends the chain here: no crop or upload runs.
                callback.onError(errorCode, errorMsg);
            }
        };
    }

    private FCommonCallback<String> getOriginSelectCallback(final Activity activity, final FCommonCallback<UploadImageResult> callback)
    {
        return new FCommonCallback<String>()
        {
            @Override
            public void onSuccess(String imagePath)
            {
                uploadImage(activity, imagePath, callback);
            }

            @Override
            public void onError(int errorCode, String errorMsg)
            {
                callback.onError(errorCode, errorMsg);
            }
        };
    }

    private void clipImage(final Activity activity, String path, float aspectRatioX, float aspectRatioY, final FCommonCallback<UploadImageResult> callback)
    {
        ComStreamImageClipper.DEFAULT.comClipImage(activity, path, aspectRatioX, aspectRatioY, new FCommonCallback<String>()
        {
            @Override
            public void onSuccess(String imagePath)
            {
                // The cropped file's path, not the originally selected one, is what gets uploaded.
                uploadImage(activity, imagePath, callback);
            }

            @Override
            public void onError(int errorCode, String errorMsg)
            {
                callback.onError(errorCode, errorMsg);
            }
        });
    }

    private void uploadImage(Activity activity, String path, final FCommonCallback<UploadImageResult> callback)
    {
        // The uploader's result is forwarded as is, and its error code and message pass straight
        // through to the caller.
        ComStreamImageUploader.DEFAULT.comUploadImage(activity, path, new FCommonCallback<UploadImageResult>()
        {
            @Override
            public void onSuccess(UploadImageResult result)
            {
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errorCode, String errorMsg)
            {
                callback.onError(errorCode, errorMsg);
            }
        });
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> clazz)
    {
        return null;
    }
}
