/*
 * Stream interface that builds, for a given activity, the view shown in album mode on the
 * recording page. Callers reach it through the DEFAULT proxy.
 */
package com.raltedex.live.module.smv.record.stream;

import android.app.Activity;
import android.view.View;

import com.sd.lib.stream.FStream;

/**
 * 录制页面相册模式的选择视图
 */
public interface SMVStreamPhotoSelector extends FStream
{
    SMVStreamPhotoSelector DEFAULT = new ProxyBuilder().build(SMVStreamPhotoSelector.class);

    View getSelectPhotoView(Activity activity);
}
