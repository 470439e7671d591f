package com.tencent.ugc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for Tencent Cloud VOD's upload service, which the short-video publisher reaches over
 * the network with the signature from the app's server (the maker's cloud can't be reached here;
 * the backend stand-in at the app's server address, system property app.server.url, keeps the
 * files in its place). It refuses an empty signature or a missing file, otherwise sends the video
 * and cover there under a new file id on a worker thread and answers the URLs the files are served
 * at; progress and the result go to the listener on the main thread.
 */
public class TXUGCUploadClient
{
    public static final int ERROR_SIGNATURE = 1013;
    public static final int ERROR_FILE = 1014;
    public static final int ERROR_UPLOAD = 1015;

    public interface Listener
    {
        void onProgress(long uploadBytes, long totalBytes);

        void onSuccess(String fileId, String videoURL, String coverURL);

        void onFailed(int code, String message);
    }

    /** Where the backend stand-in takes a file (POST, the file as the body, ?name=) and answers its URL. */
    private static final String VOD_PATH = "stub/vod";

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public TXUGCUploadClient(Context context)
    {
    }

    public void upload(final String signature, final String videoPath, final String coverPath, final Listener listener)
    {
        if (TextUtils.isEmpty(signature))
        {
            post(listener, ERROR_SIGNATURE, "signature is empty");
            return;
        }
        if (videoPath == null || !new File(videoPath).isFile())
        {
            post(listener, ERROR_FILE, "video file not found");
            return;
        }

        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                final String fileId = UUID.randomUUID().toString().replace("-", "");
                final File video = new File(videoPath);
                final File cover = coverPath == null ? null : new File(coverPath);
                final long total = video.length() + (cover != null && cover.isFile() ? cover.length() : 0);
                try
                {
                    final String videoURL = send(video, fileId + ".mp4", 0, total, listener);
                    final String coverURL = cover != null && cover.isFile() ? send(cover, fileId + ".jpg", video.length(), total, listener) : "";
                    mHandler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            listener.onSuccess(fileId, videoURL, coverURL);
                        }
                    });
                } catch (Exception e)
                {
                    post(listener, ERROR_UPLOAD, String.valueOf(e));
                }
            }
        }).start();
    }

    /**
     * Sends a file to the service under a name; returns the URL it is served at.
     */
    private String send(File from, String name, final long done, final long total, final Listener listener) throws Exception
    {
        final String server = System.getProperty("app.server.url");
        if (TextUtils.isEmpty(server))
        {
            throw new IOException("no upload service");
        }
        final HttpURLConnection connection = (HttpURLConnection) new URL(server + VOD_PATH + "?name=" + URLEncoder.encode(name, "UTF-8")).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setFixedLengthStreamingMode(from.length());
        try (InputStream in = new FileInputStream(from); OutputStream out = connection.getOutputStream())
        {
            final byte[] buffer = new byte[64 * 1024];
            long count = done;
            int len;
            while ((len = in.read(buffer)) != -1)
            {
                out.write(buffer, 0, len);
                count += len;
                final long uploaded = count;
                mHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        listener.onProgress(uploaded, total);
                    }
                });
            }
        }
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
        {
            throw new IOException("upload answered " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream())
        {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void post(final Listener listener, final int code, final String message)
    {
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                listener.onFailed(code, message);
            }
        });
    }
}
