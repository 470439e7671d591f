// Stand-in for FImageUtil of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片工具类
 */
public class FImageUtil
{
    private FImageUtil()
    {
    }

    /**
     * 把bitmap压缩保存到文件
     */
    public static boolean bitmapToFile(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality)
    {
        if (bitmap == null || file == null)
            return false;
        final File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs())
            return false;
        try (OutputStream outputStream = new FileOutputStream(file))
        {
            return bitmap.compress(format, quality, outputStream);
        } catch (IOException e)
        {
            return false;
        }
    }

    public static Bitmap getBitmapFromRes(Context context, int resId)
    {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
