/*
 * Represents a private voice chat message whose sound data lives in a local file. For sending,
 * parseToSDKMsg adds a sound element built from path and duration to the message made by the
 * parent class. For received messages, fillData maps the sound element to a cache file named by
 * the MD5 of its uuid; if that file exists the path is set at once, otherwise an
 * InternalFillDataTask is left for the caller to run, which downloads the sound and then sets
 * path. Duration also drives the cached display width and label.
 */
package com.raltedex.live.module.chat.msg;

import android.text.TextUtils;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.imsdk.common.AppTIMMessageWrapper;
import com.sd.lib.context.FContext;
import com.sd.lib.im.annotation.MsgData;
import com.sd.lib.im.msg.FIMMsgData;
import com.sd.lib.recorder.FMediaRecorder;
import com.sd.lib.utils.FFileUtil;
import com.sd.lib.utils.FMathUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.encrypt.FMD5Util;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;

import java.io.File;

@MsgData(type = CustomMsgType.MSG_PRIVATE_VOICE)
public class CustomMsgPrivateVoice extends CustomMsgChat
{
    /**
     * Divided by 1000 for the label and by 60000 for the width.
     */
    private long duration;
    private String durationFormat;
    private String path;
    private int viewWidth;

    /**
     * Last message passed to fillData, compared by identity so that a repeat call with the same
     * message does no further work.
     */
    private TIMMessage mTIMMessage;
    private FIMMsgData.FillDataTask mFillDataTask;

    @Override
    public TIMMessage parseToSDKMsg()
    {
        TIMMessage timMessage = super.parseToSDKMsg();
        // If the parent yields no message, no sound element is added and null is returned.
        if (timMessage == null)
        {
            return null;
        }

        final TIMSoundElem elem = new TIMSoundElem();
        elem.setPath(path);
        elem.setDuration(duration);

        timMessage.addElement(elem);
        return timMessage;
    }

    public int getViewWidth()
    {
        // Computed once and cached; only a value of zero or less triggers the computation.
        if (viewWidth <= 0)
        {
            if (duration > 0)
            {
                // Width grows with the fraction of a minute: 30000 ms gives 0.5, so half of 200dp
                // in pixels, plus the 40dp added next; with duration 0 only the 40dp remains.
                double seconds = FMathUtil.divide(duration, 60000.0, 1);
                double dp200 = FResUtil.dp2px(200.0F);
                viewWidth = (int) (seconds * dp200);
            }
            viewWidth += FResUtil.dp2px(40.0F);
        }

        return viewWidth;
    }

    public String getDurationFormat()
    {
        // Built once and cached; for duration 2500 the label is 2.5 followed by a double quote.
        if (TextUtils.isEmpty(durationFormat))
        {
            durationFormat = String.valueOf(FMathUtil.divide(duration, 1000.0, 1)) + "\"";
        }
        return durationFormat;
    }

    public void setDurationFormat(String durationFormat)
    {
        this.durationFormat = durationFormat;
    }

    public long getDuration()
    {
        return duration;
    }

    public void setDuration(long duration)
    {
        this.duration = duration;
    }

    public String getPath()
    {
        return path;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    @Override
    public void fillData(TIMMessage message)
    {
        super.fillData(message);
        // The parent's fillData still runs first on every call, even when the message is
        // unchanged.
        if (mTIMMessage == message)
        {
            return;
        }
        mTIMMessage = message;
        // Cleared so a task made for an earlier message is not reused; it stays null when the file
        // already exists or cannot be located.
        mFillDataTask = null;

        final File file = getVoiceFile(message);
        if (file == null)
        {
            return;
        }
        if (file.exists())
        {
            setPath(file.getAbsolutePath());
        } else
        {
            mFillDataTask = new InternalFillDataTask(message);
        }
    }

    private File getVoiceFile(TIMMessage message)
    {
        if (message == null)
        {
            return null;
        }
        final AppTIMMessageWrapper wrapper = new AppTIMMessageWrapper(message);
        if (wrapper.mTIMSoundElem == null)
        {
            return null;
        }

        final String uuid = wrapper.mTIMSoundElem.getUuid();
        if (TextUtils.isEmpty(uuid))
        {
            return null;
        }
        final File directory = FMediaRecorder.getDirectory(FContext.get());
        if (directory == null)
        {
            return null;
        }
        // The return value is only checked for null; the file itself is built under directory.
        final File mkdirDir = FFileUtil.mkdirs(directory);
        if (mkdirDir == null)
        {
            return null;
        }

        // Naming the file by the uuid's hash maps the same sound to the same file on every call,
        // which is what lets file.exists serve as a cache check.
        final String md5 = FMD5Util.MD5(uuid);
        return new File(directory, md5);
    }

    @Override
    public FIMMsgData.FillDataTask getFillDataTask()
    {
        return mFillDataTask;
    }

    @Override
    public String getConversationDesc()
    {
        return getConversationDescription();
    }

    @Override
    public String getConversationDescription()
    {
        return "[语音]";
    }

    /**
     * Downloads the sound of one message into its cache file and tracks progress in mState;
     * execute holds the same lock that the download callbacks take when they write mState.
     */
    private class InternalFillDataTask implements FIMMsgData.FillDataTask
    {
        private final TIMMessage mMessage;

        private FIMMsgData.FillDataState mState = FIMMsgData.FillDataState.None;

        public InternalFillDataTask(TIMMessage message)
        {
            if (message == null)
            {
                throw new IllegalArgumentException("message is null when create " + getClass().getName());
            }
            mMessage = message;
        }

        @Override
        public FIMMsgData.FillDataState getState()
        {
            return mState;
        }

        @Override
        public synchronized void execute(final FIMMsgData.FillDataCallback callback)
        {
            // A second call while a download runs returns at once, and its callback is never
            // invoked.
            if (getState() == FIMMsgData.FillDataState.Executing)
            {
                return;
            }

            // Checked again because the file may have appeared since fillData; these early returns
            // set the state without calling callback.
            final File file = getVoiceFile(mMessage);
            if (file == null)
            {
                mState = FIMMsgData.FillDataState.Error;
                return;
            }
            if (file.exists())
            {
                mState = FIMMsgData.FillDataState.Success;
                return;
            }

            // Set before the download starts, so later execute calls return early until a download
            // callback changes it.
            mState = FIMMsgData.FillDataState.Executing;

            final String path = file.getAbsolutePath();

            final TIMSoundElem elem = new AppTIMMessageWrapper(mMessage).mTIMSoundElem;
            elem.getSoundToFile(path, new TIMCallBack()
            {
                @Override
                public void onError(int i, String s)
                {
                    synchronized (InternalFillDataTask.this)
                    {
                        mState = FIMMsgData.FillDataState.Error;
                    }

                    if (callback != null)
                    {
                        callback.onError(i, s);
                    }
                }

                @Override
                public void onSuccess()
                {
                    synchronized (InternalFillDataTask.this)
                    {
                        mState = FIMMsgData.FillDataState.Success;
                    }

                    // Runs outside the lock; the outer message's path is set only after a
                    // successful download, and only then is the callback told.
                    setPath(path);

                    if (callback != null)
                    {
                        callback.onSuccess();
                    }
                }
            });
        }
    }
}
