// Stand-in for ImageIndicatorItem of the unserved com.sd.lib indicator library: written from the app's calls.
package com.sd.lib.indicator.item.impl;

import android.content.Context;

/**
 * Stand-in for the indicator library's ImageIndicatorItem; the app uses its IndicatorConfig, the
 * images and sizes of an image item when normal and when selected.
 */
public class ImageIndicatorItem
{
    public static class IndicatorConfig
    {
        public int imageResIdNormal;
        public int imageResIdSelected;
        public int widthNormal;
        public int widthSelected;
        public int heightNormal;
        public int heightSelected;
        public int margin;

        public IndicatorConfig(Context context)
        {
            final float density = context.getResources().getDisplayMetrics().density;
            widthNormal = widthSelected = heightNormal = heightSelected = (int) (5 * density);
            margin = (int) (5 * density);
        }
    }
}
