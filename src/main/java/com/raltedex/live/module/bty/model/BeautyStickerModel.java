/*
 * Describes a downloadable sticker and tracks its download state through four states: none,
 * downloading, unzip and cached. getState recomputes the state from the subclass's isCached and
 * from the default download manager before returning it, so the stored field matters only when
 * neither applies. setState(STATE_CACHED) also writes a persistent disk-cache tag keyed by class
 * name and file name. Subclasses define through isCached, saveStickerFile and deleteStickerFile
 * how sticker files are stored.
 */
package com.raltedex.live.module.bty.model;

import android.text.TextUtils;

import com.raltedex.live.module.log.BeautyLogger;
import com.sd.lib.cache.FCache;
import com.sd.lib.dldmgr.DownloadInfo;
import com.sd.lib.dldmgr.FDownloadManager;
import com.sd.lib.log.FLogger;

import java.io.File;

public abstract class BeautyStickerModel
{
    public static final int STATE_NONE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_UNZIP = 2;
    public static final int STATE_CACHED = 3;

    private String name = "";
    private String image = "";
    private String download_link = "";
    private String file_name = "";

    /**
     * Written by the download task's background save and read elsewhere, hence volatile for
     * visibility across threads.
     */
    private volatile int state = STATE_NONE;
    private int progress;

    /**
     * A model with neither a download link nor a file name counts as the reset entry.
     * BeautyStickerDownloadTask rejects such models.
     */
    public boolean isReset()
    {
        return TextUtils.isEmpty(getDownload_link()) && TextUtils.isEmpty(getFile_name());
    }

    protected abstract boolean isCached();

    public abstract boolean saveStickerFile(File stickerFile);

    public abstract void deleteStickerFile();

    /**
     * Cached takes priority over downloading. If neither holds, the last stored value is returned;
     * for example, STATE_UNZIP set after a finished download stays until saving sets CACHED or
     * NONE. Checking the download also refreshes progress as a side effect.
     */
    public int getState()
    {
        if (isCached())
        {
            state = STATE_CACHED;
        } else if (isDownloading())
        {
            state = STATE_DOWNLOADING;
        }
        return state;
    }

    public void setState(int state)
    {
        this.state = state;
        // Writing the tag here makes a successful save persist on disk, keyed by the runtime
        // subclass.
        if (state == STATE_CACHED)
        {
            setCachedTag(getClass(), file_name);
        }
    }

    public int getProgress()
    {
        return progress;
    }

    public void setProgress(int progress)
    {
        this.progress = progress;
    }

    /**
     * True while the default manager holds an uncompleted entry for download_link, and in that
     * case progress is copied from it. No entry at all means false.
     */
    private boolean isDownloading()
    {
        final DownloadInfo info = FDownloadManager.getDefault().getDownloadInfo(download_link);
        if (info == null)
        {
            return false;
        }

        final boolean result = !info.getState().isCompleted();
        if (result)
        {
            progress = info.getTransmitParam().getProgress();
        }
        return result;
    }

    /**
     * 保存缓存标记
     *
     * @param clazz
     * @param stickerName
     * @param <T>
     */
    protected static <T extends BeautyStickerModel> void setCachedTag(Class<T> clazz, String stickerName)
    {
        // The key is the class name, then "#", then the sticker name; for a sticker named cat this
        // gives "<class name>#cat". Tags are therefore separate for each subclass, even when file
        // names are the same.
        final String key = clazz.getName() + "#" + stickerName;
        final boolean result = FCache.disk().cacheString().put(key, "cached");
        FLogger.get(BeautyLogger.class).info("sticker cache to local tag:" + stickerName + " result:" + result);
    }

    /**
     * 是否有缓存标记
     *
     * @param clazz
     * @param stickerName
     * @param <T>
     * @return
     */
    protected static <T extends BeautyStickerModel> boolean isCachedTag(Class<T> clazz, String stickerName)
    {
        final String key = clazz.getName() + "#" + stickerName;
        // Only the key's presence is checked. The stored value is never read.
        return FCache.disk().cacheString().contains(key);
    }

    /**
     * 删除缓存标记
     *
     * @param clazz
     * @param stickerName
     * @param <T>
     */
    protected static <T extends BeautyStickerModel> void deleteCachedTag(Class<T> clazz, String stickerName)
    {
        final String key = clazz.getName() + "#" + stickerName;
        FCache.disk().cacheString().remove(key);
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getImage()
    {
        return image;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    public String getDownload_link()
    {
        return download_link;
    }

    public void setDownload_link(String download_link)
    {
        this.download_link = download_link;
    }

    public String getFile_name()
    {
        return file_name;
    }

    public void setFile_name(String file_name)
    {
        this.file_name = file_name;
    }
}
