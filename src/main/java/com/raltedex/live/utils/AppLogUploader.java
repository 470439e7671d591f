/*
 * Turns app logging on or off from the init model and, when a log code is given, zips the log
 * directory and posts it to the server. checkLog first sets the FLogger global level, then calls
 * upload. upload does nothing while mIsUploading is set or the code is empty. Zipping runs in an
 * FTask and the HTTP post is started back on the UI thread. The success and error paths end in
 * notifySuccess or notifyError, which clear the flag and show a toast.
 */
package com.raltedex.live.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_init.model.InitActModel;
import com.sd.lib.context.FContext;
import com.sd.lib.http.impl.PostRequest;
import com.sd.lib.http.utils.TransmitParam;
import com.sd.lib.log.FLogger;
import com.sd.lib.task.FTask;
import com.sd.lib.utils.FFileUtil;
import com.sd.lib.utils.FIOUtil;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.utils.encrypt.FMD5Util;

import java.io.File;
import java.util.logging.Level;

/**
 * app日志上传管理类
 */
public class AppLogUploader
{
    private static final String TAG = AppLogUploader.class.getSimpleName();

    private static AppLogUploader sInstance;

    /**
     * Set to true in upload before the zip task starts, and set back to false only by
     * notifySuccess and notifyError, so a checkLog during an upload does not start a second one.
     */
    private volatile boolean mIsUploading = false; //是否上传中

    private AppLogUploader()
    {
    }

    public static AppLogUploader getInstance()
    {
        // This is double-checked locking: the outer check skips the lock once the instance exists,
        // and the inner check stops two threads that both saw null from each creating an instance.
        if (sInstance == null)
        {
            synchronized (AppLogUploader.class)
            {
                if (sInstance == null)
                {
                    sInstance = new AppLogUploader();
                }
            }
        }
        return sInstance;
    }

    /**
     * 根据是否开启日志，更新日志开关状态，并检测是否需要上传日志
     */
    public synchronized void checkLog(InitActModel model)
    {
        updateLogMode(model);

        // A null model has no log code, so only the log level is updated.
        if (model != null)
        {
            upload(model.getUser_log_code());
        }
    }

    private void updateLogMode(InitActModel model)
    {
        // A null model leaves logging fully on; otherwise only user_open_log equal to 1 turns it
        // on, so 0 or 2 turn it off.
        final boolean isOpen = model == null || model.getUser_open_log() == 1;
        Log.i(TAG, "updateLogMode:" + isOpen);
        if (isOpen)
        {
            FLogger.setGlobalLevel(Level.ALL);
        } else
        {
            FLogger.setGlobalLevel(Level.OFF);
        }
    }

    private synchronized void upload(final String logCode)
    {
        if (mIsUploading)
        {
            return;
        }

        // A null or empty code returns before the flag is set, so nothing is left marked as
        // uploading.
        if (TextUtils.isEmpty(logCode))
        {
            return;
        }

        Log.i(TAG, "upload logCode:" + logCode);
        setUploading(true);

        FToast.show("开始上传日志");
        new FTask()
        {
            @Override
            protected void onRun() throws Exception
            {
                // A null result means zipLogFile has already called notifyError, which cleared the
                // flag, so nothing more is done here.
                final File fileZip = zipLogFile(logCode);
                Log.i(TAG, "upload zipLogFile result:" + (fileZip != null));
                if (fileZip != null)
                {
                    // The request and its callbacks run from the UI thread, where the callbacks
                    // show toasts.
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            uploadInternal(fileZip, logCode);
                        }
                    });
                }
            }
        }.submit();
    }

    private void uploadInternal(final File file, String logCode)
    {
        if (file == null || (!file.exists()))
        {
            Log.e(TAG, "uploadInternal error zip file is not exists");
            notifyError("日志压缩包不存在");
            return;
        }

        Log.i(TAG, "uploadInternal file:" + file);

        final PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "user")
                .put("act", "save_user_log")
                .put("user_log_code", logCode);

        // The zip is sent as a multipart part named file_info, together with the ctl, act and
        // user_log_code params.
        request.addPart("file_info", file);

        request.execute(new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onStart()
            {
                super.onStart();
                Log.i(TAG, "uploadInternal onStart");
            }

            @Override
            public void onProgressUpload(TransmitParam param)
            {
                super.onProgressUpload(param);
                Log.i(TAG, "uploadInternal onProgressUpload progress:" + param.getProgress());
            }

            @Override
            public void onSuccess()
            {
                Log.i(TAG, "uploadInternal onSuccess status:" + getActModel().getStatus() + " msg:" + getActModel().getError());

                // A response that arrives can still carry a failing status; in that case the
                // status and error text become the failure message.
                if (getActModel().isOk())
                {
                    notifySuccess();
                } else
                {
                    notifyError(getActModel().getStatus() + " " + getActModel().getError());
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                Log.i(TAG, "uploadInternal onError:" + e);
                notifyError(String.valueOf(e));
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // The zip is deleted once the request finishes, on success or error, so the next
                // upload builds a fresh one.
                FFileUtil.delete(file);
            }
        });
    }

    /**
     * 压缩日志文件
     */
    private File zipLogFile(String logCode)
    {
        final File logFileDir = getLogFileDir(FContext.get());
        if (logFileDir == null)
        {
            notifyError("未找到日志目录");
            return null;
        }

        final File[] files = logFileDir.listFiles();
        if (files == null || files.length <= 0)
        {
            notifyError("未找到日志文件");
            return null;
        }

        // The name comes from the MD5 of the code, so the same code always maps to the same file;
        // this is why an old copy is deleted first.
        final String logZipName = "Android_log_" + FMD5Util.MD5(logCode) + ".zip";
        // The archive is placed in the parent of the log directory, outside the folder being
        // zipped, so it is not packed into itself.
        final File logZipFile = new File(logFileDir.getParentFile(), logZipName);

        if (logZipFile.exists())
        {
            FFileUtil.delete(logZipFile);
        }

        FLogger.clearLogger();
        boolean result = FIOUtil.zip(logFileDir, logZipFile);
        if (result)
        {
            return logZipFile;
        } else
        {
            notifyError("日志文件压缩失败");
            return null;
        }
    }

    private void setUploading(boolean uploading)
    {
        // The value is written and logged only when it actually changes.
        if (mIsUploading != uploading)
        {
            mIsUploading = uploading;
            Log.i(TAG, "setUploading:" + uploading);
        }
    }

    private void notifySuccess()
    {
        Log.i(TAG, "notifySuccess");

        // Log files are deleted only after the server reports success; on failure they stay for a
        // later attempt.
        FLogger.deleteLogFile(FContext.get());

        setUploading(false);
        FToast.show("日志上传成功");
    }

    private void notifyError(String error)
    {
        Log.i(TAG, "notifyError:" + error);

        setUploading(false);
        FToast.show("日志上传失败：" + error);
    }

    private static File getLogFileDir(Context context)
    {
        // The external flog directory is preferred and the internal one is the fallback. A null
        // return makes zipLogFile fail with an error.
        final File dirExternal = context.getExternalFilesDir("flog");
        if (dirExternal != null && dirExternal.exists())
        {
            return dirExternal;
        }

        final File dirInternal = new File(context.getFilesDir(), "flog");
        if (dirInternal.exists())
        {
            return dirInternal;
        }

        return null;
    }
}
