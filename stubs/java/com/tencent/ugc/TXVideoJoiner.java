package com.tencent.ugc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent video joiner. The served SDK decodes and composes the sources side by
 * side in its native libraries, which the host here can't give. This one keeps the sources and
 * the screen layout, and "joins" by copying the first source into the output file; the result
 * goes to the listener on the main thread.
 */
public class TXVideoJoiner
{
    public interface TXVideoJoinerListener
    {
        void onJoinProgress(float progress);

        void onJoinComplete(TXVideoEditConstants.TXJoinerResult result);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<String> mPaths;
    private TXVideoJoinerListener mListener;

    public TXVideoJoiner(Context context)
    {
    }

    /**
     * 0 when every file exists; -1 otherwise.
     */
    public int setVideoPathList(List<String> paths)
    {
        mPaths = null;
        if (paths == null || paths.isEmpty())
        {
            return -1;
        }
        for (String item : paths)
        {
            if (item == null || !new File(item).isFile())
            {
                return -1;
            }
        }
        mPaths = new ArrayList<>(paths);
        return 0;
    }

    public void setSplitScreenList(List<TXVideoEditConstants.TXAbsoluteRect> rects, int canvasWidth, int canvasHeight)
    {
    }

    public void setVideoJoinerListener(TXVideoJoinerListener listener)
    {
        mListener = listener;
    }

    public int splitJoinVideo(int videoCompressed, String videoOutputPath)
    {
        final TXVideoEditConstants.TXJoinerResult result = new TXVideoEditConstants.TXJoinerResult();
        if (mPaths == null)
        {
            result.retCode = -1;
            result.descMsg = "no source video";
        } else
        {
            try (InputStream in = new FileInputStream(mPaths.get(0)); OutputStream out = new FileOutputStream(videoOutputPath))
            {
                final byte[] buffer = new byte[8 * 1024];
                int len;
                while ((len = in.read(buffer)) != -1)
                {
                    out.write(buffer, 0, len);
                }
            } catch (Exception e)
            {
                result.retCode = -1;
                result.descMsg = String.valueOf(e);
            }
        }
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (mListener != null)
                {
                    mListener.onJoinProgress(1f);
                    mListener.onJoinComplete(result);
                }
            }
        });
        return result.retCode;
    }
}
