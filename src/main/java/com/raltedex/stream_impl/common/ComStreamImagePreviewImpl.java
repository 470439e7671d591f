/*
 * Implements the image-preview stream by passing the url list and start index to
 * MediaSelectorUtil.previewPicture.
 */
package com.raltedex.stream_impl.common;

import android.app.Activity;

import com.raltedex.live.module.common.stream.ComStreamImagePreview;
import com.raltedex.live.module.moments.utils.MediaSelectorUtil;
import com.sd.lib.stream.FStream;

import java.util.List;

public class ComStreamImagePreviewImpl implements ComStreamImagePreview
{
    @Override
    public void comPreviewImage(Activity activity, List<String> urls, int index)
    {
        // The helper takes the index before the list, the reverse of this method's parameter
        // order.
        MediaSelectorUtil.previewPicture(activity, index, urls);
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> clazz)
    {
        return null;
    }
}
