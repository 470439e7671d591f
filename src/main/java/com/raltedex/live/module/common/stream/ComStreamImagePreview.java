package com.raltedex.live.module.common.stream;

import android.app.Activity;

import com.sd.lib.stream.FStream;

import java.util.List;

/**
 * 大图预览
 */
public interface ComStreamImagePreview extends FStream
{
    ComStreamImagePreview DEFAULT = new ProxyBuilder().build(ComStreamImagePreview.class);

    void comPreviewImage(Activity activity, List<String> urls, int index);
}
