/*
 * Gives the record page's photo mode the view it shows for choosing pictures, an
 * SmvSelectUpAppView.
 */
package com.raltedex.stream_impl.smv;

import android.app.Activity;
import android.view.View;

import com.raltedex.live.module.smv.publish.appview.SmvSelectUpAppView;
import com.raltedex.live.module.smv.record.stream.SMVStreamPhotoSelector;
import com.sd.lib.stream.FStream;

/**
 * 录制页面相册模式的选择视图
 */
public class SMVStreamSelectPhotoImpl implements SMVStreamPhotoSelector
{
    @Override
    public View getSelectPhotoView(Activity activity)
    {
        // A new view is built on each call with no attribute set, so callers should not expect the
        // same instance twice.
        return new SmvSelectUpAppView(activity, null);
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> cls)
    {
        return null;
    }
}
