// Stand-in for ImagePagerIndicatorItem of the unserved com.sd.lib indicator library: written from the app's calls.
package com.sd.lib.indicator.item.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

import com.sd.lib.indicator.item.PagerIndicatorItem;

/**
 * Stand-in for the indicator library's ImagePagerIndicatorItem: an image dot showing its config's
 * normal or selected image and size.
 */
public class ImagePagerIndicatorItem extends PagerIndicatorItem
{
    private final ImageView mImageView;
    private ImageIndicatorItem.IndicatorConfig mIndicatorConfig;

    public ImagePagerIndicatorItem(Context context)
    {
        super(context);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(mImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mIndicatorConfig = new ImageIndicatorItem.IndicatorConfig(context);
    }

    public void setIndicatorConfig(ImageIndicatorItem.IndicatorConfig config)
    {
        if (config != null)
            mIndicatorConfig = config;
        onSelectChanged(isSelected());
    }

    @Override
    public void onSelectChanged(boolean selected)
    {
        setSelected(selected);
        final ImageIndicatorItem.IndicatorConfig config = mIndicatorConfig;
        final int resId = selected ? config.imageResIdSelected : config.imageResIdNormal;
        if (resId != 0)
            mImageView.setImageResource(resId);
        else
            mImageView.setImageDrawable(null);

        final LayoutParams params = (LayoutParams) mImageView.getLayoutParams();
        params.width = selected ? config.widthSelected : config.widthNormal;
        params.height = selected ? config.heightSelected : config.heightNormal;
        params.leftMargin = config.margin / 2;
        params.rightMargin = config.margin / 2;
        mImageView.setLayoutParams(params);
    }
}
