// Stand-in for FIOUtil of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * IO工具类
 */
public class FIOUtil
{
    private FIOUtil()
    {
    }

    /**
     * 拷贝文件，目标文件存在则覆盖
     */
    public static boolean copyFile(File src, File dest)
    {
        if (src == null || dest == null || !src.isFile())
            return false;
        final File parent = dest.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs())
            return false;
        try (InputStream inputStream = new FileInputStream(src); OutputStream outputStream = new FileOutputStream(dest))
        {
            copy(inputStream, outputStream);
            return true;
        } catch (IOException e)
        {
            return false;
        }
    }

    /**
     * 拷贝到目录：src是目录的话拷贝目录下的所有内容到dir，是文件的话拷贝到dir下
     */
    public static boolean copyToDir(File src, File dir)
    {
        if (src == null || dir == null || !src.exists())
            return false;
        if (!dir.isDirectory() && !dir.mkdirs())
            return false;
        if (src.isFile())
            return copyFile(src, new File(dir, src.getName()));

        final File[] files = src.listFiles();
        if (files == null)
            return true;
        for (File item : files)
        {
            final boolean result = item.isDirectory() ? copyToDir(item, new File(dir, item.getName())) : copyFile(item, new File(dir, item.getName()));
            if (!result)
                return false;
        }
        return true;
    }

    /**
     * 把文件或者目录压缩为zip文件，目录的话压缩目录下的内容
     */
    public static boolean zip(File src, File zipFile)
    {
        if (src == null || zipFile == null || !src.exists())
            return false;
        try (ZipOutputStream outputStream = new ZipOutputStream(new FileOutputStream(zipFile)))
        {
            if (src.isDirectory())
            {
                final File[] files = src.listFiles();
                if (files != null)
                {
                    for (File item : files)
                    {
                        zipEntry(item, item.getName(), outputStream);
                    }
                }
            } else
            {
                zipEntry(src, src.getName(), outputStream);
            }
            return true;
        } catch (IOException e)
        {
            return false;
        }
    }

    private static void zipEntry(File file, String name, ZipOutputStream outputStream) throws IOException
    {
        if (file.isDirectory())
        {
            outputStream.putNextEntry(new ZipEntry(name + "/"));
            outputStream.closeEntry();
            final File[] files = file.listFiles();
            if (files != null)
            {
                for (File item : files)
                {
                    zipEntry(item, name + "/" + item.getName(), outputStream);
                }
            }
            return;
        }
        outputStream.putNextEntry(new ZipEntry(name));
        try (InputStream inputStream = new FileInputStream(file))
        {
            copy(inputStream, outputStream);
        }
        outputStream.closeEntry();
    }

    private static void copy(InputStream inputStream, OutputStream outputStream) throws IOException
    {
        final byte[] buffer = new byte[8 * 1024];
        int length;
        while ((length = inputStream.read(buffer)) != -1)
        {
            outputStream.write(buffer, 0, length);
        }
        outputStream.flush();
    }
}
