package com.tencent.ugc;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Stand-in for Tencent Cloud VOD's upload service, which the short-video publisher reaches over
 * the network with the signature from the app's server (the maker's cloud can't be reached here).
 * It refuses an empty signature or a missing file, otherwise copies the video and cover into a
 * local "vod" folder under a new file id on a worker thread and answers file URLs; progress and
 * the result go to the listener on the main thread.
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

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final File mDir;

    public TXUGCUploadClient(Context context)
    {
        mDir = new File(context.getApplicationContext().getFilesDir(), "vod");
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
                    mDir.mkdirs();
                    final File videoTarget = new File(mDir, fileId + ".mp4");
                    copy(video, videoTarget, 0, total, listener);
                    File coverTarget = null;
                    if (cover != null && cover.isFile())
                    {
                        coverTarget = new File(mDir, fileId + ".jpg");
                        copy(cover, coverTarget, video.length(), total, listener);
                    }
                    final String videoURL = Uri.fromFile(videoTarget).toString();
                    final String coverURL = coverTarget == null ? "" : Uri.fromFile(coverTarget).toString();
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

    private void copy(File from, File to, final long done, final long total, final Listener listener) throws Exception
    {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to))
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
