package com.sd.lib.dldmgr;

import java.io.File;

/**
 * Stand-in for the support library's DownloadManager: downloads urls to files, one task per url,
 * and tells every callback of every task, on the main thread.
 */
public interface DownloadManager
{
    void addCallback(Callback callback);

    void removeCallback(Callback callback);

    /**
     * @return false if the url is empty or already downloading
     */
    boolean addTask(String url);

    /**
     * @return false if no task runs for the url
     */
    boolean cancelTask(String url);

    /**
     * The downloaded file of the url, or null if it is not downloaded.
     */
    File getDownloadFile(String url);

    /**
     * The info of the url's running download, or null.
     */
    DownloadInfo getDownloadInfo(String url);

    /**
     * Deletes the partial files of downloads not running.
     */
    void deleteTempFile();

    interface Callback
    {
        void onPrepare(DownloadInfo info);

        void onProgress(DownloadInfo info);

        void onSuccess(DownloadInfo info, File file);

        void onError(DownloadInfo info);
    }
}
