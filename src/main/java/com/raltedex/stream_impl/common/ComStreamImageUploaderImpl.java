/*
 * Uploads images for callers. A single path goes through an upload dialog that reports to that
 * call's callback. A path list goes through one AppFileUploader held by this instance, which
 * forwards its results to whichever callback is stored in mCallback.
 */
package com.raltedex.stream_impl.common;

import android.app.Activity;
import android.text.TextUtils;

import com.raltedex.live.module.common.model.UploadImageResult;
import com.raltedex.live.module.common.stream.ComStreamImageUploader;
import com.raltedex.live.module.uploadimg.dialog.LiveUploadImageDialog;
import com.raltedex.live.module.uploadimg.uploader.AppFileUploader;
import com.sd.lib.stream.FStream;
import com.sd.libcore.utils.FCommonCallback;

import java.util.List;

public class ComStreamImageUploaderImpl implements ComStreamImageUploader
{
    private AppFileUploader mFileUploader;
    /**
     * The callback of the latest list upload: the cached uploader reports to it.
     */
    private FCommonCallback<List<UploadImageResult>> mCallback;

    @Override
    public void comUploadImage(Activity activity, String imagePath, final FCommonCallback<UploadImageResult> callback)
    {
        // A null activity or callback, or an empty path, returns without showing the dialog or
        // calling back.
        if (activity == null || callback == null)
            return;

        if (TextUtils.isEmpty(imagePath))
            return;

        final LiveUploadImageDialog uploadDialog = new LiveUploadImageDialog(activity, imagePath);
        uploadDialog.setCallback(new LiveUploadImageDialog.Callback()
        {
            @Override
            public void onUploadSuccess(UploadImageResult model)
            {
                // The dialog is dismissed only on success; on error it stays shown while the
                // caller gets code -1 and the message.
                uploadDialog.dismiss();
                callback.onSuccess(model);
            }

            @Override
            public void onUploadError(String message)
            {
                callback.onError(-1, message);
            }
        });
        uploadDialog.show();
    }

    @Override
    public void comUploadImageList(Activity activity, List<String> pathList, final FCommonCallback<List<UploadImageResult>> callback)
    {
        // No null or empty checks are made here, unlike comUploadImage; the activity serves only
        // to reach the application context when the uploader is first built.
        getFileUploader(activity, callback).uploadFile(pathList);
    }

    /**
     * The uploader is created once, on the activity's application context, so it keeps no activity.
     * Later calls get the same instance, which reports to the callback of the latest call.
     */
    private AppFileUploader getFileUploader(Activity activity, final FCommonCallback<List<UploadImageResult>> callback)
    {
        mCallback = callback;
        if (mFileUploader == null)
        {
            mFileUploader = AppFileUploader.create(activity.getApplicationContext());
            // This callback is set once, together with the uploader; it reads mCallback when
            // results arrive, not when it is created.
            mFileUploader.setCallback(new AppFileUploader.Callback()
            {
                @Override
                public void onSuccess(List<UploadImageResult> list)
                {
                    mCallback.onSuccess(list);
                }

                @Override
                public void onError(String error)
                {
                    // Uploader errors carry only a message, so the code passed on is always -1.
                    mCallback.onError(-1, error);
                }
            });
        }
        return mFileUploader;
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> clazz)
    {
        return null;
    }
}
