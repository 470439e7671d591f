/*
 * Declares ways for the app to obtain an image from the camera, from the album, or by either
 * route, and deliver an UploadImageResult to the callback. Album choice also comes with
 * aspect-ratio and origin variants. Callers use the DEFAULT proxy built by FStream.ProxyBuilder.
 */
package com.raltedex.live.module.common.stream;

import android.app.Activity;

import com.raltedex.live.module.common.model.UploadImageResult;
import com.sd.lib.stream.FStream;
import com.sd.libcore.utils.FCommonCallback;

public interface ComStreamUploadAppImage extends FStream {

    ComStreamUploadAppImage DEFAULT = new ProxyBuilder().build(ComStreamUploadAppImage.class);

    /**
     * 用此方法要在app端Manifest.xml中申请权限
     *
     * @param activity
     * @param callback
     */
    void comUploadAppImage(Activity activity, FCommonCallback<UploadImageResult> callback);

    void comUploadAppImageCamera(Activity activity, FCommonCallback<UploadImageResult> callback);

    void comUploadAppImageAlbum(Activity activity, FCommonCallback<UploadImageResult> callback);

    /**
     * aspectX and aspectY are floats, matching the aspect overload of
     * ComStreamImageClipper.comClipImage.
     */
    void comUploadAppImageAlbum(Activity activity, float aspectX, float aspectY, FCommonCallback<UploadImageResult> callback);

    void comUploadOriginAppImageAlbum(Activity activity, FCommonCallback<UploadImageResult> callback);
}
