package com.sd.lib.http.callback;

import android.os.Handler;
import android.os.Looper;

import com.sd.lib.http.utils.TransmitParam;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the support library's FileRequestCallback: writes the response body into the
 * given file on the worker thread, reporting onProgressDownload on the main thread.
 */
public abstract class FileRequestCallback extends RequestCallback
{
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final File mFile;

    public FileRequestCallback(File file)
    {
        mFile = file;
    }

    public File getFile()
    {
        return mFile;
    }

    @Override
    public void onSuccessBackground() throws Exception
    {
        super.onSuccessBackground();
        final long total = getResponse().getContentLength();
        final TransmitParam param = new TransmitParam();
        final File parent = mFile.getParentFile();
        if (parent != null)
        {
            parent.mkdirs();
        }
        try (InputStream in = getResponse().getInputStream();
             OutputStream out = new FileOutputStream(mFile))
        {
            final byte[] buffer = new byte[8192];
            long current = 0;
            int len;
            while ((len = in.read(buffer)) != -1)
            {
                out.write(buffer, 0, len);
                current += len;
                if (param.transmit(current, total))
                {
                    final TransmitParam copy = param.copy();
                    MAIN.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            onProgressDownload(copy);
                        }
                    });
                }
            }
        }
    }

    /**
     * Download progress, on the main thread.
     */
    protected abstract void onProgressDownload(TransmitParam param);
}
