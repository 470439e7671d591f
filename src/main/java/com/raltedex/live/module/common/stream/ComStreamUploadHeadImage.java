package com.raltedex.live.module.common.stream;

import android.app.Activity;

import com.raltedex.live.module.common.model.UploadImageResult;
import com.sd.lib.stream.FStream;
import com.sd.libcore.utils.FCommonCallback;

/**
 * 选择、裁剪并上传头像
 */
public interface ComStreamUploadHeadImage extends FStream
{
    ComStreamUploadHeadImage DEFAULT = new ProxyBuilder().build(ComStreamUploadHeadImage.class);

    void comUploadHeadImage(Activity activity, FCommonCallback<UploadImageResult> callback);
}
