/*
 * Decodes image files at reduced resolution with a two-pass BitmapFactory read.
 */
package com.raltedex.live.module.smv.publish.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 小视频编辑用到的图片处理
 */
public class SmvEditerUtil
{
    /**
     * 按目标尺寸采样读取图片，宽高都不小于目标尺寸的一半，例如4000x3000的图片读取到720x1280时采样率为2
     *
     * @return 读取失败返回null
     */
    public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight)
    {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        int inSampleSize = 1;
        final int halfWidth = options.outWidth / 2;
        final int halfHeight = options.outHeight / 2;
        // Only doubles, so the sample size is always a power of two. If the size cannot be read,
        // the halves are not positive, so for positive targets the loop is skipped.
        while (halfWidth / inSampleSize >= reqWidth && halfHeight / inSampleSize >= reqHeight)
        {
            inSampleSize *= 2;
        }

        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        // The second pass decodes the pixels at the chosen sample size.
        return BitmapFactory.decodeFile(path, options);
    }
}
