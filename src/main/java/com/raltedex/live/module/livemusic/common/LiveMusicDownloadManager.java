package com.raltedex.live.module.livemusic.common;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.raltedex.live.module.livemusic.model.MusicModel;
import com.sd.lib.cache.FCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 下载直播用的歌曲：歌曲和歌词存到{@link MusicModel#getMusicPath()}和{@link MusicModel#getMusicLrcPath()}，
 * 进度在主线程回调；下载完成的歌曲记在"我的歌曲"里
 */
public class LiveMusicDownloadManager
{
    private static LiveMusicDownloadManager sInstance;

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, MusicModel> mMapTask = new ConcurrentHashMap<>();
    private final List<Callback> mListCallback = new ArrayList<>();

    private LiveMusicDownloadManager()
    {
    }

    public static synchronized LiveMusicDownloadManager getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new LiveMusicDownloadManager();
        }
        return sInstance;
    }

    public interface Callback
    {
        /**
         * 下载进度变化，进度在model.getProgress()
         */
        void onUpdate(MusicModel model);
    }

    public void addCallback(Callback callback)
    {
        if (callback != null && !mListCallback.contains(callback))
        {
            mListCallback.add(callback);
        }
    }

    public void removeCallback(Callback callback)
    {
        mListCallback.remove(callback);
    }

    /**
     * 添加下载任务，同一首歌正在下载时忽略
     */
    public void addTask(final MusicModel model)
    {
        if (model == null || TextUtils.isEmpty(model.getAudio_id()) || mMapTask.containsKey(model.getAudio_id()))
        {
            return;
        }
        mMapTask.put(model.getAudio_id(), model);
        model.setProgress(0);
        notifyUpdate(model);
        mExecutor.execute(new Runnable()
        {
            @Override
            public void run()
            {
                download(model);
            }
        });
    }

    /**
     * 移除下载任务，正在下载的会在下一次写文件时停止
     */
    public void removeTask(String audioId)
    {
        if (audioId != null)
        {
            mMapTask.remove(audioId);
        }
    }

    /**
     * 已经下载到本地的歌曲
     */
    public List<MusicModel> getDownloadedMusic()
    {
        final DownloadedMusic downloaded = DownloadedMusic.get();
        final List<MusicModel> list = new ArrayList<>();
        for (MusicModel item : downloaded.list)
        {
            if (item.isDownloaded())
            {
                list.add(item);
            }
        }
        return list;
    }

    private void download(MusicModel model)
    {
        final String id = model.getAudio_id();
        final File file = new File(model.getMusicPath());
        final File fileTemp = new File(file.getAbsolutePath() + ".tmp");
        boolean success = false;
        HttpURLConnection connection = null;
        try
        {
            connection = (HttpURLConnection) new URL(model.getAudio_link()).openConnection();
            final long total = connection.getContentLengthLong();
            try (InputStream input = connection.getInputStream();
                 OutputStream output = new FileOutputStream(fileTemp))
            {
                final byte[] buffer = new byte[8192];
                long count = 0;
                int len;
                while ((len = input.read(buffer)) != -1)
                {
                    if (!mMapTask.containsKey(id))
                    {
                        model.setProgress(0);
                        notifyUpdate(model);
                        return;
                    }
                    output.write(buffer, 0, len);
                    count += len;
                    if (total > 0)
                    {
                        final int progress = (int) (count * 100 / total);
                        if (progress != model.getProgress() && progress < 100)
                        {
                            model.setProgress(progress);
                            notifyUpdate(model);
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(model.getLrc_content()))
            {
                try (Writer writer = new OutputStreamWriter(new FileOutputStream(model.getMusicLrcPath()), "UTF-8"))
                {
                    writer.write(model.getLrc_content());
                }
            }
            success = fileTemp.renameTo(file);
        } catch (Exception e)
        {
            success = false;
        } finally
        {
            if (connection != null)
            {
                connection.disconnect();
            }
            if (!success)
            {
                fileTemp.delete();
            }
            mMapTask.remove(id);
        }

        if (success)
        {
            DownloadedMusic.add(model);
            model.setProgress(100);
        } else
        {
            // 下载失败时回到未下载的状态
            model.setProgress(0);
        }
        notifyUpdate(model);
    }

    private void notifyUpdate(final MusicModel model)
    {
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                for (Callback item : new ArrayList<>(mListCallback))
                {
                    item.onUpdate(model);
                }
            }
        });
    }

    /**
     * 保存在磁盘上的已下载歌曲列表
     */
    private static class DownloadedMusic
    {
        private List<MusicModel> list = new ArrayList<>();

        static DownloadedMusic get()
        {
            DownloadedMusic downloaded = FCache.disk().cacheObject().get(DownloadedMusic.class);
            if (downloaded == null || downloaded.list == null)
            {
                downloaded = new DownloadedMusic();
            }
            return downloaded;
        }

        static synchronized void add(MusicModel model)
        {
            final DownloadedMusic downloaded = get();
            downloaded.list.remove(model);
            downloaded.list.add(0, model);
            FCache.disk().cacheObject().put(downloaded);
        }
    }
}
