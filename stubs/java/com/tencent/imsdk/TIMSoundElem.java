package com.tencent.imsdk;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.UUID;

/**
 * Stand-in for the Tencent IM SDK sound element (served only with native code and Tencent's
 * cloud). With no cloud storage, the sound stays at its local path, named by a uuid, and
 * getSoundToFile copies it from there.
 */
public class TIMSoundElem extends TIMElem
{
    private final String mUuid = UUID.randomUUID().toString();
    private String mPath;
    private long mDuration;

    public void setPath(String path)
    {
        mPath = path;
    }

    public void setDuration(long duration)
    {
        mDuration = duration;
    }

    public String getUuid()
    {
        return mUuid;
    }

    public void getSoundToFile(final String path, final TIMCallBack callback)
    {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    Files.copy(new File(mPath).toPath(), new File(path).toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException | RuntimeException e)
                {
                    TIMManager.answerError(callback, 6004, "sound file not available: " + e);
                    return;
                }
                if (callback != null)
                {
                    TIMManager.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            callback.onSuccess();
                        }
                    });
                }
            }
        }).start();
    }
}
