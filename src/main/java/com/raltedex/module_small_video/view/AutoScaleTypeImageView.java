/*
 * Image view that picks its scale type each time a drawable is set, from the drawable's own width
 * and height. Tall or square images fill the view with CENTER_CROP; wide images are shown whole
 * with FIT_CENTER.
 */
package com.raltedex.module_small_video.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 小视频封面：竖屏图片铺满（CENTER_CROP），横屏图片完整显示（FIT_CENTER），与播放器的自适应渲染一致
 */
public class AutoScaleTypeImageView extends AppCompatImageView
{
    public AutoScaleTypeImageView(Context context)
    {
        this(context, null);
    }

    public AutoScaleTypeImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // 默认FIT_CENTER，图片加载库按它缩放时保持原图比例，设置图片时再按比例选择
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public void setImageDrawable(Drawable drawable)
    {
        // A null drawable, or one with no intrinsic size (width or height not above 0), keeps the
        // current scale type.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0)
        {
            // Width must be strictly greater, so a square image is treated as portrait; 1280x720
            // gives FIT_CENTER and 720x1280 gives CENTER_CROP.
            final boolean landscape = drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight();
            setScaleType(landscape ? ScaleType.FIT_CENTER : ScaleType.CENTER_CROP);
        }
        // The scale type is set before the drawable, so the new image is laid out with the chosen
        // type.
        super.setImageDrawable(drawable);
    }
}
