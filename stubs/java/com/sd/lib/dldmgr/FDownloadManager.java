package com.sd.lib.dldmgr;

import android.text.TextUtils;

import com.sd.lib.http.RequestHandler;
import com.sd.lib.http.callback.FileRequestCallback;
import com.sd.lib.http.impl.GetRequest;
import com.sd.lib.http.utils.TransmitParam;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the support library's FDownloadManager: downloads each url with a GET into
 * "<md5 of url>.<extension>.temp" under the configured directory and renames it when complete.
 */
public class FDownloadManager implements DownloadManager
{
    private static final String TEMP_EXT = ".temp";

    private static FDownloadManager sDefault;

    private final List<Callback> mCallbacks = new CopyOnWriteArrayList<>();
    private final Map<String, DownloadInfo> mInfos = new ConcurrentHashMap<>();
    private final Map<String, RequestHandler> mHandlers = new ConcurrentHashMap<>();

    public static synchronized FDownloadManager getDefault()
    {
        if (sDefault == null)
        {
            sDefault = new FDownloadManager();
        }
        return sDefault;
    }

    @Override
    public void addCallback(Callback callback)
    {
        if (callback != null && !mCallbacks.contains(callback))
        {
            mCallbacks.add(callback);
        }
    }

    @Override
    public void removeCallback(Callback callback)
    {
        mCallbacks.remove(callback);
    }

    @Override
    public synchronized boolean addTask(final String url)
    {
        if (TextUtils.isEmpty(url) || mInfos.containsKey(url))
        {
            return false;
        }
        final File file = getFile(url);
        final File tempFile = new File(file.getPath() + TEMP_EXT);
        final DownloadInfo info = new DownloadInfo(url);
        mInfos.put(url, info);

        final GetRequest request = new GetRequest();
        request.setBaseUrl(url);
        mHandlers.put(url, request.execute(new FileRequestCallback(tempFile)
        {
            @Override
            public void onStart()
            {
                super.onStart();
                for (Callback item : mCallbacks)
                {
                    item.onPrepare(info);
                }
            }

            @Override
            protected void onProgressDownload(TransmitParam param)
            {
                info.setState(DownloadState.Downloading);
                info.getTransmitParam().transmit(param.getCurrent(), param.getTotal());
                for (Callback item : mCallbacks)
                {
                    item.onProgress(info);
                }
            }

            @Override
            public void onSuccess()
            {
                removeTask(url);
                file.delete();
                if (!tempFile.renameTo(file))
                {
                    notifyError(info, new IOException("rename " + tempFile + " to " + file + " failed"));
                    return;
                }
                info.setState(DownloadState.Success);
                for (Callback item : mCallbacks)
                {
                    item.onSuccess(info, file);
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                removeTask(url);
                tempFile.delete();
                notifyError(info, e);
            }

            @Override
            public void onCancel()
            {
                super.onCancel();
                removeTask(url);
                tempFile.delete();
                notifyError(info, new IOException("download cancelled"));
            }
        }));
        return true;
    }

    private synchronized void removeTask(String url)
    {
        mInfos.remove(url);
        mHandlers.remove(url);
    }

    private void notifyError(DownloadInfo info, Exception e)
    {
        info.setError(e);
        info.setState(DownloadState.Error);
        for (Callback item : mCallbacks)
        {
            item.onError(info);
        }
    }

    @Override
    public boolean cancelTask(String url)
    {
        final RequestHandler handler = url == null ? null : mHandlers.get(url);
        if (handler == null)
        {
            return false;
        }
        handler.cancel();
        return true;
    }

    @Override
    public File getDownloadFile(String url)
    {
        if (TextUtils.isEmpty(url))
        {
            return null;
        }
        final File file = getFile(url);
        return file.exists() ? file : null;
    }

    @Override
    public DownloadInfo getDownloadInfo(String url)
    {
        return url == null ? null : mInfos.get(url);
    }

    @Override
    public synchronized void deleteTempFile()
    {
        final File[] files = DownloadManagerConfig.get().getDownloadDirectory().listFiles();
        if (files == null)
        {
            return;
        }
        for (File item : files)
        {
            if (item.getName().endsWith(TEMP_EXT) && !isRunningTempFile(item))
            {
                item.delete();
            }
        }
    }

    private boolean isRunningTempFile(File file)
    {
        for (String url : mInfos.keySet())
        {
            if (file.getPath().equals(getFile(url).getPath() + TEMP_EXT))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * The file of a url: the md5 of the url plus the extension of its path.
     */
    private static File getFile(String url)
    {
        String name;
        try
        {
            final byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            name = String.format("%032x", new BigInteger(1, md5));
        } catch (Exception e)
        {
            name = String.valueOf(url.hashCode());
        }
        String path = url;
        final int query = path.indexOf('?');
        if (query >= 0)
        {
            path = path.substring(0, query);
        }
        final int dot = path.lastIndexOf('.');
        if (dot > path.lastIndexOf('/') && path.length() - dot <= 6)
        {
            name += path.substring(dot);
        }
        return new File(DownloadManagerConfig.get().getDownloadDirectory(), name);
    }
}
