// Stand-in for ImageViewProperties of the unserved com.sd.lib selection library: written from the app's calls.
package com.sd.lib.selection.properties;

import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in for the selection library's ImageViewProperties: the image an ImageView shows in one
 * state.
 */
public class ImageViewProperties extends ViewProperties
{
    private Integer mImageResId;

    public ImageViewProperties setImageResource(int resId)
    {
        mImageResId = resId;
        return this;
    }

    @Override
    public void apply(View view)
    {
        super.apply(view);
        if (mImageResId != null)
            ((ImageView) view).setImageResource(mImageResId);
    }
}
