// Stand-in for FMediaRecorder of the unserved com.sd.lib recorder library: the app only calls getDirectory(Context).
package com.sd.lib.recorder;

import android.content.Context;

import java.io.File;

/**
 * 录音，文件保存在录音目录
 */
public class FMediaRecorder
{
    private FMediaRecorder()
    {
    }

    /**
     * 录音文件目录，优先外部缓存目录
     */
    public static File getDirectory(Context context)
    {
        File parent = context.getExternalCacheDir();
        if (parent == null)
            parent = context.getCacheDir();
        final File dir = new File(parent, "record");
        if (!dir.exists())
            dir.mkdirs();
        return dir;
    }
}
