// Stand-in for FFileUtil of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 文件工具类
 */
public class FFileUtil
{
    private FFileUtil()
    {
    }

    /**
     * 返回缓存目录下的dirName目录，优先使用外部缓存目录
     */
    public static File getCacheDir(String dirName, Context context)
    {
        File parent = context.getExternalCacheDir();
        if (parent == null)
            parent = context.getCacheDir();
        return mkdirs(new File(parent, dirName));
    }

    /**
     * 返回外部存储的公共目录
     */
    public static File getExternalDirectory(String type)
    {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
            return null;
        return mkdirs(Environment.getExternalStoragePublicDirectory(type));
    }

    /**
     * 创建目录，成功或者已存在返回该目录，否则返回null
     */
    public static File mkdirs(File dir)
    {
        if (dir == null)
            return null;
        if (dir.isDirectory() || dir.mkdirs())
            return dir;
        return null;
    }

    /**
     * 在dir下新建一个不存在的文件对象，文件名为当前时间加扩展名
     */
    public static File newFileUnderDir(File dir, String ext)
    {
        if (mkdirs(dir) == null)
            return null;
        if (ext == null)
            ext = "";
        else if (!ext.isEmpty() && !ext.startsWith("."))
            ext = "." + ext;

        long name = System.currentTimeMillis();
        File file = new File(dir, name + ext);
        while (file.exists())
        {
            name++;
            file = new File(dir, name + ext);
        }
        return file;
    }

    /**
     * 删除文件或者目录
     */
    public static boolean delete(File file)
    {
        return deleteFileOrDir(file);
    }

    public static boolean deleteFileOrDir(File file)
    {
        if (file == null || !file.exists())
            return true;
        final File[] files = file.listFiles();
        if (files != null)
        {
            for (File item : files)
            {
                deleteFileOrDir(item);
            }
        }
        return file.delete();
    }
}
