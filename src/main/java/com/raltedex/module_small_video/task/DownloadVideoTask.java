/*
 * Saves a remote video into the device's public Movies folder and registers it with the media
 * store. run() reuses an already downloaded file through FDownloadManager, or else starts a
 * download and listens for it; on success the file is copied and inserted into the media store.
 * Progress, success and errors go to listeners through mCallbackHolder, along with a toast for the
 * outcome. The shared manager callback is added only when a new task is accepted, and it removes
 * itself once this url finishes or fails.
 */
package com.raltedex.module_small_video.task;

import android.content.ContentValues;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.sd.lib.context.FContext;
import com.sd.lib.dldmgr.DownloadInfo;
import com.sd.lib.dldmgr.DownloadManager;
import com.sd.lib.dldmgr.FDownloadManager;
import com.sd.lib.holder.proxy.FProxyHolder;
import com.sd.lib.utils.context.FToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Downloads the video at the url and saves a copy into the phone's movie folder, registered with
 * the media store so it shows up in the gallery. Listeners attach through mCallbackHolder.
 */
public class DownloadVideoTask implements Runnable
{
    private final String mUrl;
    private final int mWidth;
    private final int mHeight;
    /**
     * Listeners receive progress as ready-to-show text, not as a number.
     */
    public final FProxyHolder<Callback> mCallbackHolder = new FProxyHolder<>(Callback.class);

    public DownloadVideoTask(String url)
    {
        // Width and height 0 mean the size is unknown, so saveToGallery leaves those media store
        // columns out.
        this(url, 0, 0);
    }

    /**
     * @param width  视频宽度，写入相册信息
     * @param height 视频高度，写入相册信息
     */
    public DownloadVideoTask(String url, int width, int height)
    {
        mUrl = url;
        mWidth = width;
        mHeight = height;
    }

    @Override
    public void run()
    {
        // An empty url does nothing: no download, no callback and no listener call.
        if (TextUtils.isEmpty(mUrl))
        {
            return;
        }

        // A non-null file means this url was fully downloaded before, so it is copied straight
        // away without any network work.
        final File downloadFile = FDownloadManager.getDefault().getDownloadFile(mUrl);
        if (downloadFile != null)
        {
            saveToGallery(downloadFile);
        } else
        {
            // Clears any earlier callback and task for this url first, so a repeated run does not
            // leave two listeners or two tasks for the same url.
            cancel();
            if (FDownloadManager.getDefault().addTask(mUrl))
            {
                // The callback is registered only when the manager accepted the task; if addTask
                // returns false, no progress or result is reported for this run.
                FDownloadManager.getDefault().addCallback(mDownloadCallback);
            }
        }
    }

    public boolean isDownloading()
    {
        final DownloadInfo info = FDownloadManager.getDefault().getDownloadInfo(mUrl);
        // True only while the manager knows the url and its state is not completed; an unknown url
        // gives false.
        return info != null && !info.getState().isCompleted();
    }

    public void cancel()
    {
        if (!TextUtils.isEmpty(mUrl))
        {
            // The callback is removed before the task is cancelled, so no progress or error from
            // this url reaches listeners after cancel returns.
            FDownloadManager.getDefault().removeCallback(mDownloadCallback);
            FDownloadManager.getDefault().cancelTask(mUrl);
        }
    }

    /**
     * 复制到相册目录并通知媒体库
     */
    private void saveToGallery(File file)
    {
        final File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        // A fresh name is built from the current time in milliseconds, for example
        // smv_<millis>.mp4, so repeated saves of the same video make separate files.
        final File target = new File(dir, "smv_" + System.currentTimeMillis() + ".mp4");
        try
        {
            // The result of mkdirs is not checked; if the folder cannot be made, the copy throws
            // and the error path below runs.
            dir.mkdirs();
            copyFile(file, target);
        } catch (Exception e)
        {
            // On a failed copy, listeners get the exception text, and the method returns before
            // touching the media store.
            mCallbackHolder.get().onError(String.valueOf(e));
            FToast.show("保存视频失败");
            return;
        }

        final ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, target.getAbsolutePath());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, target.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // The size is read after the copy, so it is the copied file's length.
        values.put(MediaStore.Video.Media.SIZE, target.length());
        // Both sizes must be positive; if either is 0, as with the one-argument constructor,
        // neither is written.
        if (mWidth > 0 && mHeight > 0)
        {
            values.put(MediaStore.Video.Media.WIDTH, mWidth);
            values.put(MediaStore.Video.Media.HEIGHT, mHeight);
        }
        FContext.get().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

        mCallbackHolder.get().onSuccess();
        FToast.show("视频已保存到相册");
    }

    private static void copyFile(File from, File to) throws Exception
    {
        // try-with-resources closes both streams even if a read or write throws, and the exception
        // goes on to saveToGallery.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to))
        {
            final byte[] buffer = new byte[8 * 1024];
            int len;
            // Copies in 8 KB chunks, writing only len bytes each time so the last partial chunk
            // adds no stale bytes.
            while ((len = in.read(buffer)) != -1)
            {
                out.write(buffer, 0, len);
            }
        }
    }

    /**
     * The manager reports every task to every callback, so urls other than mUrl are ignored.
     */
    private final DownloadManager.Callback mDownloadCallback = new DownloadManager.Callback()
    {
        @Override
        public void onPrepare(DownloadInfo task)
        {
            // The manager reports every task, so each handler acts only when the task url equals
            // mUrl.
            if (task.getUrl().equals(mUrl))
            {
                mCallbackHolder.get().onProgress("正在下载 0%");
            }
        }

        @Override
        public void onProgress(DownloadInfo task)
        {
            if (task.getUrl().equals(mUrl))
            {
                // The progress number is put into a percent text; for example, progress 42 gives
                // 正在下载 42%.
                mCallbackHolder.get().onProgress("正在下载 " + task.getTransmitParam().getProgress() + "%");
            }
        }

        @Override
        public void onSuccess(DownloadInfo task, File file)
        {
            if (task.getUrl().equals(mUrl))
            {
                // Removes itself before saving, so later events from other tasks no longer reach
                // this callback.
                FDownloadManager.getDefault().removeCallback(this);
                saveToGallery(file);
            }
        }

        @Override
        public void onError(DownloadInfo task)
        {
            if (task.getUrl().equals(mUrl))
            {
                FDownloadManager.getDefault().removeCallback(this);
                // A download failure passes an empty error string, unlike a copy failure, which
                // passes the exception text.
                mCallbackHolder.get().onError("");
                FToast.show("下载视频失败");
            }
        }
    };

    /**
     * error holds the exception text for a failed copy and is empty for a failed download.
     */
    public interface Callback
    {
        void onProgress(String progress);

        void onSuccess();

        void onError(String error);
    }
}
