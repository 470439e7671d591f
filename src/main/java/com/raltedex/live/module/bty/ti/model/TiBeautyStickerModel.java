/*
 * Manages sticker packages on disk for the SDK: saveStickerFile unzips a downloaded archive into
 * the sticker folder, isCached needs both the unpacked folder and a cached tag, deleteStickerFile
 * removes both, and removeBeautyStickerIfNeed prunes folders not named in a given list. Each
 * entry's location is its sticker folder plus its file name, built by getStickerFilePath. The
 * writing and deleting methods lock on the class object, so they do not interleave across
 * instances or threads.
 */
package com.raltedex.live.module.bty.ti.model;

import android.text.TextUtils;

import cn.tillusory.sdk.TiSDK;
import cn.tillusory.sdk.common.TiUtils;

import com.raltedex.live.module.bty.model.BeautyStickerModel;
import com.raltedex.live.module.log.BeautyLogger;
import com.sd.lib.context.FContext;
import com.sd.lib.log.FLogger;
import com.sd.lib.utils.FFileUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TiBeautyStickerModel extends BeautyStickerModel
{
    @Override
    public boolean saveStickerFile(File file)
    {
        // Returns false without touching the disk when the archive is missing, the entry has no
        // name, or the folder cannot be resolved.
        if (file == null || !file.exists())
            return false;

        final String name = getFile_name();
        if (TextUtils.isEmpty(name))
            return false;

        synchronized (TiBeautyStickerModel.class)
        {
            final String dirPath = getStickerDirectory();
            if (TextUtils.isEmpty(dirPath))
                return false;

            final File mkdir = new File(dirPath, name);
            if (file.exists()) // 先删除旧的贴纸目录
                FFileUtil.deleteFileOrDir(mkdir);

            // The archive is unpacked into the sticker folder itself, and getStickerFilePath later
            // looks for a folder named after the file name; the archive and any __MACOSX folder
            // from the zip are then removed.
            TiUtils.unzip(file, new File(dirPath));
            FFileUtil.deleteFileOrDir(file);
            FFileUtil.deleteFileOrDir(new File(dirPath, "__MACOSX"));

            return true;
        }
    }

    @Override
    public void deleteStickerFile()
    {
        synchronized (TiBeautyStickerModel.class)
        {
            final String path = getStickerFilePath();
            if (TextUtils.isEmpty(path))
                return;

            final File file = new File(path);
            if (!file.exists())
                return;

            FFileUtil.deleteFileOrDir(file);
            // Clears the cached tag for this class and name, so isCached reports false afterwards.
            deleteCachedTag(getClass(), getFile_name());
            FLogger.get(BeautyLogger.class).info("delete sticker name:" + getFile_name());
        }
    }

    @Override
    protected boolean isCached()
    {
        final String path = getStickerFilePath();
        if (TextUtils.isEmpty(path))
            return false;

        if (!new File(path).exists())
            return false;

        // Returns true only when the unpacked folder exists and a tag is recorded for this class
        // and name; either one alone is not enough.
        return isCachedTag(getClass(), getFile_name());
    }

    /**
     * Subclasses override this to keep packages elsewhere; getStickerFilePath, saveStickerFile and
     * deleteStickerFile all resolve the folder through it.
     */
    protected String getStickerDirectory()
    {
        return getSDKStickerDirectory();
    }

    /**
     * Always the SDK's own sticker folder, whatever a subclass overrides.
     */
    protected static String getSDKStickerDirectory()
    {
        return TiSDK.getStickerPath(FContext.get());
    }

    /**
     * 删除贴纸目录中不在列表中的贴纸
     */
    public static void removeBeautyStickerIfNeed(List<TiBeautyStickerModel> list)
    {
        // A null or empty list returns early, so an empty list never wipes every sticker.
        if (list == null || list.isEmpty())
            return;

        synchronized (TiBeautyStickerModel.class)
        {
            final File[] allFile = getAllStickerFile();
            if (allFile == null || allFile.length < 0)
                return;

            // Keys are file names; duplicate names collapse into one key, which does not change
            // the membership test.
            final Map<String, TiBeautyStickerModel> map = new HashMap<>();
            for (TiBeautyStickerModel item : list)
            {
                map.put(item.getFile_name(), item);
            }

            for (File item : allFile)
            {
                // Only folders are checked; loose files in the sticker folder are left alone.
                if (item.isFile())
                    continue;

                final String itemName = item.getName();
                if (!map.containsKey(itemName))
                {
                    FFileUtil.deleteFileOrDir(item);
                    deleteCachedTag(TiBeautyStickerModel.class, itemName);
                    FLogger.get(BeautyLogger.class).info("delete sticker not in list name:" + itemName);
                }
            }

        }
    }

    /**
     * Returns null when the name or the folder is empty; otherwise, for example, name "a" and
     * folder "/s" give "/s/a".
     */
    protected final String getStickerFilePath()
    {
        final String name = getFile_name();
        if (TextUtils.isEmpty(name))
            return null;

        final String dirPath = getStickerDirectory();
        if (TextUtils.isEmpty(dirPath))
            return null;

        return new File(dirPath, name).getAbsolutePath();
    }

    private static File[] getAllStickerFile()
    {
        // Lists the SDK folder rather than getStickerDirectory, so pruning never looks at a
        // subclass's folder; returns null when the folder is absent.
        final String dirPath = getSDKStickerDirectory();
        if (TextUtils.isEmpty(dirPath))
            return null;

        final File dir = new File(dirPath);
        if (!dir.exists())
            return null;

        return dir.listFiles();
    }
}
