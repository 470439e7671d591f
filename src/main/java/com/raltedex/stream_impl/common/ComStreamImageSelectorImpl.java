/*
 * Implements the image-selection stream with PictureSelector through MediaSelectorUtil. Album and
 * general selection pick one picture, the camera path opens an image-only camera, and all three
 * turn the result into a path or a cancel error on the caller's FCommonCallback.
 */
package com.raltedex.stream_impl.common;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.raltedex.live.module.common.stream.ComStreamImageSelector;
import com.raltedex.live.module.moments.utils.MediaSelectorUtil;
import com.sd.lib.stream.FStream;
import com.sd.libcore.utils.FCommonCallback;

import java.util.List;

/**
 * 用PictureSelector选择一张图片
 */
public class ComStreamImageSelectorImpl implements ComStreamImageSelector
{
    /**
     * 相册里带拍照按钮，用户在一个页面里选择拍照或相册
     */
    @Override
    public void comSelectImage(Activity activity, FCommonCallback<String> callback)
    {
        MediaSelectorUtil.selectPicture(activity, 1, false, getListener(callback));
    }

    @Override
    public void comSelectImageAlbum(Activity activity, FCommonCallback<String> callback)
    {
        // Same call as comSelectImage, so album selection and general selection behave the same
        // here.
        MediaSelectorUtil.selectPicture(activity, 1, false, getListener(callback));
    }

    @Override
    public void comSelectImageCamera(Activity activity, FCommonCallback<String> callback)
    {
        // Opens the camera for images only, with no album page between, and reports through the
        // same listener.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .forResult(getListener(callback));
    }

    /**
     * Builds a new listener per request so each result goes back to the callback that asked for
     * it.
     */
    private OnResultCallbackListener<LocalMedia> getListener(final FCommonCallback<String> callback)
    {
        return new OnResultCallbackListener<LocalMedia>()
        {
            @Override
            public void onResult(List<LocalMedia> result)
            {
                // The path comes from MediaSelectorUtil.getResultPath over the whole result list.
                callback.onSuccess(MediaSelectorUtil.getResultPath(result));
            }

            @Override
            public void onCancel()
            {
                // Cancelling reports code -2 with a message, so callers tell cancel apart from
                // success by the onError path.
                callback.onError(-2, "取消选择");
            }
        };
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> clazz)
    {
        return null;
    }
}
