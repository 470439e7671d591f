/*
 * Downloads one sticker and saves it, posting an EBeautyStickerStateChange on the default event
 * bus at each state change. start registers a callback with the shared download manager and queues
 * the model's URL. The callback ignores other URLs and moves the model to DOWNLOADING, then to
 * UNZIP on success or NONE on error, unregistering itself in both cases. After success, a
 * SaveStickerTask passes the file to the model's saveStickerFile, sets CACHED or NONE from the
 * result, and posts the final event on the UI thread.
 */
package com.raltedex.live.module.bty.task;

import com.raltedex.live.module.bty.event.EBeautyStickerStateChange;
import com.raltedex.live.module.bty.model.BeautyStickerModel;
import com.raltedex.live.module.log.BeautyLogger;
import com.sd.lib.dldmgr.DownloadInfo;
import com.sd.lib.dldmgr.DownloadManager;
import com.sd.lib.dldmgr.FDownloadManager;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.log.FLogger;
import com.sd.lib.task.FTask;

import java.io.File;

public class BeautyStickerDownloadTask
{
    private final BeautyStickerModel mModel;

    public BeautyStickerDownloadTask(BeautyStickerModel model)
    {
        // Null or reset models have no link to download, so construction fails with
        // IllegalArgumentException.
        if (model == null || model.isReset())
        {
            throw new IllegalArgumentException();
        }
        mModel = model;
    }

    public void start()
    {
        final BeautyStickerModel model = mModel;
        // Proceeds only from STATE_NONE. Because getState reports cached stickers and URLs the
        // manager is still downloading, neither of those starts a second download.
        if (model.getState() != BeautyStickerModel.STATE_NONE)
        {
            return;
        }

        final String url = model.getDownload_link();
        // The callback is registered before queuing. If addTask reports false, the callback is
        // removed again so a refused task leaves nothing registered.
        FDownloadManager.getDefault().addCallback(mCallback);
        if (!FDownloadManager.getDefault().addTask(url))
        {
            FDownloadManager.getDefault().removeCallback(mCallback);
        }
    }

    /**
     * One event object is reused for every post, and its mModel is set to this task's model before
     * each post.
     */
    private final EBeautyStickerStateChange mEventStickerStateChange = new EBeautyStickerStateChange();

    private void notifyEvent()
    {
        mEventStickerStateChange.mModel = mModel;
        FEventBus.getDefault().post(mEventStickerStateChange);
    }

    private final DownloadManager.Callback mCallback = new DownloadManager.Callback()
    {
        @Override
        public void onPrepare(DownloadInfo info)
        {
            // The manager's callbacks see every download, so each method first compares URLs and
            // ignores events for other stickers.
            if (info.getUrl().equals(mModel.getDownload_link()))
            {
                FLogger.get(BeautyLogger.class).info("sticker download onPrepare name:" + mModel.getFile_name());
                mModel.setState(BeautyStickerModel.STATE_DOWNLOADING);
                mModel.setProgress(0);
                notifyEvent();
            }
        }

        @Override
        public void onProgress(DownloadInfo info)
        {
            if (info.getUrl().equals(mModel.getDownload_link()))
            {
                mModel.setState(BeautyStickerModel.STATE_DOWNLOADING);
                mModel.setProgress(info.getTransmitParam().getProgress());
                notifyEvent();
            }
        }

        @Override
        public void onSuccess(DownloadInfo info, File file)
        {
            if (info.getUrl().equals(mModel.getDownload_link()))
            {
                FLogger.get(BeautyLogger.class).info("sticker download onSuccess name:" + mModel.getFile_name());
                // Unregisters on success, so this task receives no further download events.
                FDownloadManager.getDefault().removeCallback(this);
                mModel.setState(BeautyStickerModel.STATE_UNZIP);
                // The UNZIP event is posted before saving starts, so listeners can show the
                // intermediate state while the file is processed.
                notifyEvent();
                // Saving runs as a separate FTask rather than inside this callback.
                new SaveStickerTask(file).submit();
            }
        }

        @Override
        public void onError(DownloadInfo info)
        {
            if (info.getUrl().equals(mModel.getDownload_link()))
            {
                FLogger.get(BeautyLogger.class).severe("sticker download onError name:" + mModel.getFile_name() + " error:" + info.getError());
                FDownloadManager.getDefault().removeCallback(this);
                // Returning to STATE_NONE lets a later start call retry the download.
                mModel.setState(BeautyStickerModel.STATE_NONE);
                notifyEvent();
            }
        }
    };

    private final class SaveStickerTask extends FTask
    {
        private final File mFile;

        public SaveStickerTask(File file)
        {
            mFile = file;
        }

        @Override
        protected void onRun() throws Exception
        {
            final boolean result = mModel.saveStickerFile(mFile);

            FLogger.get(BeautyLogger.class).info("sticker save file name:" + mModel.getFile_name() + " result:" + result);
            if (result)
            {
                // setState(STATE_CACHED) also writes the persistent cache tag for this file name.
                mModel.setState(BeautyStickerModel.STATE_CACHED);
            } else
            {
                mModel.setState(BeautyStickerModel.STATE_NONE);
            }

            // State is set inside onRun, but the final event is posted through runOnUiThread so it
            // is delivered from the UI thread.
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    notifyEvent();
                }
            });
        }

    }
}
