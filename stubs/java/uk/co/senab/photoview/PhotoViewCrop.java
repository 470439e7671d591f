package uk.co.senab.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for a crop image view in the photoview package (not in the served photoview 1.2.4; the
 * app only holds it in bindings): a plain ImageView.
 */
public class PhotoViewCrop extends ImageView
{
    public PhotoViewCrop(Context context)
    {
        super(context);
    }

    public PhotoViewCrop(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
