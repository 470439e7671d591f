/*
 * Downloads a video by URL and opens the follow-publish page for it in the top activity once the
 * file is on disk. run() first stops with a toast if a live room is open. It then either opens an
 * already downloaded file at once, or cancels any earlier task for the URL and queues a fresh
 * download with a callback on the shared manager. That callback filters events by URL and forwards
 * progress, success and errors to listeners in mCallbackHolder. It detaches itself on success or
 * error, and cancel() detaches it and cancels the task.
 */
package com.raltedex.module_small_video.task;

import android.app.Activity;
import android.text.TextUtils;

import com.raltedex.live.module.smv.stream.SMVStreamPageLauncher;
import com.raltedex.module_live.common.LiveInfo;
import com.sd.lib.dldmgr.DownloadInfo;
import com.sd.lib.dldmgr.DownloadManager;
import com.sd.lib.dldmgr.FDownloadManager;
import com.sd.lib.holder.proxy.FProxyHolder;
import com.sd.lib.utils.context.FToast;
import com.sd.libcore.utils.FActivityStack;

import java.io.File;

public class FollowVideoTask implements Runnable
{
    private final String mUrl;
    /**
     * Listeners here receive the progress, success and error events that mDownloadCallback
     * forwards through get().
     */
    public final FProxyHolder<Callback> mCallbackHolder = new FProxyHolder<>(Callback.class);

    public FollowVideoTask(String url)
    {
        mUrl = url;
    }

    @Override
    public void run()
    {
        startDownload();
    }

    public boolean isDownloading()
    {
        // No record for the URL counts as not downloading; a record in any state that is not
        // completed counts as downloading.
        final DownloadInfo info = FDownloadManager.getDefault().getDownloadInfo(mUrl);
        if (info == null)
        {
            return false;
        } else
        {
            return !info.getState().isCompleted();
        }
    }

    /**
     * 开始下载
     */
    private void startDownload()
    {
        if (LiveInfo.hasRoom())
        {
            FToast.show("正在直播间中");
            return;
        }

        final String url = mUrl;
        if (TextUtils.isEmpty(url))
        {
            return;
        }

        // A non-null file means a finished download for this URL already exists, so no network
        // work is needed.
        final File downloadFile = FDownloadManager.getDefault().getDownloadFile(url);
        if (downloadFile != null)
        {
            final Activity activity = FActivityStack.getInstance().getLastActivity();
            if (activity != null)
            {
                SMVStreamPageLauncher.DEFAULT.smvOpenPublishVideoFollow(activity, downloadFile.getAbsolutePath());
            }
        } else
        {
            // Clears the previous task and callback registration for the URL before queuing again,
            // so repeated runs start from a clean state.
            cancelDownload();

            // The callback is attached only when addTask reports the task was accepted; otherwise
            // no events reach the listeners.
            if (FDownloadManager.getDefault().addTask(url))
            {
                FDownloadManager.getDefault().addCallback(mDownloadCallback);
            }
        }
    }

    private void cancelDownload()
    {
        final String url = mUrl;
        if (!TextUtils.isEmpty(url))
        {
            FDownloadManager.getDefault().removeCallback(mDownloadCallback);
            FDownloadManager.getDefault().cancelTask(url);
        }
    }

    public void cancel()
    {
        cancelDownload();
    }

    /**
     * Registered on the shared manager, it can see other downloads' events, hence the URL check at
     * the top of each method.
     */
    private final DownloadManager.Callback mDownloadCallback = new DownloadManager.Callback()
    {
        @Override
        public void onPrepare(DownloadInfo task)
        {
            if (!task.getUrl().equals(mUrl))
            {
                return;
            }
            // Preparation is reported as progress 0, so listeners get a first value before any
            // data arrives.
            mCallbackHolder.get().onProgress(0);
        }

        @Override
        public void onProgress(DownloadInfo task)
        {
            if (!task.getUrl().equals(mUrl))
            {
                return;
            }
            mCallbackHolder.get().onProgress(task.getTransmitParam().getProgress());
        }

        @Override
        public void onSuccess(DownloadInfo task, File file)
        {
            if (!task.getUrl().equals(mUrl))
            {
                return;
            }

            // Unregisters before notifying, so later events from the manager no longer reach this
            // task.
            FDownloadManager.getDefault().removeCallback(this);
            mCallbackHolder.get().onSuccess();

            final Activity activity = FActivityStack.getInstance().getLastActivity();
            if (activity != null)
            {
                SMVStreamPageLauncher.DEFAULT.smvOpenPublishVideoFollow(activity, file.getAbsolutePath());
            }
        }

        @Override
        public void onError(DownloadInfo task)
        {
            if (!task.getUrl().equals(mUrl))
            {
                return;
            }

            FDownloadManager.getDefault().removeCallback(this);
            // Errors are forwarded with an empty message.
            mCallbackHolder.get().onError("");
        }
    };

    public interface Callback
    {
        void onProgress(int progress);

        void onSuccess();

        void onError(String msg);
    }
}
