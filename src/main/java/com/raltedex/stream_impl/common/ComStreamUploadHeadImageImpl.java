/*
 * Implements the head-image upload stream by delegating to the default app-image upload with the
 * same activity and callback.
 */
package com.raltedex.stream_impl.common;

import android.app.Activity;

import com.raltedex.live.module.common.model.UploadImageResult;
import com.raltedex.live.module.common.stream.ComStreamUploadAppImage;
import com.raltedex.live.module.common.stream.ComStreamUploadHeadImage;
import com.sd.lib.stream.FStream;
import com.sd.libcore.utils.FCommonCallback;

/**
 * 头像按1:1裁剪后上传
 */
public class ComStreamUploadHeadImageImpl implements ComStreamUploadHeadImage
{
    @Override
    public void comUploadHeadImage(Activity activity, FCommonCallback<UploadImageResult> callback)
    {
        // Any cropping is left to the ComStreamUploadAppImage.DEFAULT implementation; this class
        // adds no step of its own.
        ComStreamUploadAppImage.DEFAULT.comUploadAppImage(activity, callback);
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> clazz)
    {
        return null;
    }
}
