/*
 * Deletes each plain file ending in .png directly inside the app cache directory; subfolders are
 * not visited, and a null listing does nothing.
 */
package com.raltedex.live.utils;

import com.sd.lib.context.FContext;

import java.io.File;

/**
 * 本地文件
 */
public class StorageFileUtils
{
    /**
     * 删除裁剪图片的文件(裁剪结果保存在缓存目录下的png文件)
     */
    public static void deleteCrop_imageFile()
    {
        final File[] files = FContext.get().getCacheDir().listFiles();
        if (files == null)
            return;
        for (File item : files)
        {
            if (item.isFile() && item.getName().endsWith(".png"))
                item.delete();
        }
    }
}
