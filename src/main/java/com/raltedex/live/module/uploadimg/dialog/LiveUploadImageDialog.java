/*
 * Previews a local image in a dialog and uploads it when the user confirms. The constructor needs
 * a non-empty path, and onStart loads the preview into the image view. Tapping the right title
 * item shows a progress dialog and starts the upload. The uploader's callback closes the progress
 * dialog and passes either the first result or the error message to Callback. Both the uploader
 * and the progress dialog are created lazily and reused, and the left title item closes the dialog
 * without uploading.
 */
package com.raltedex.live.module.uploadimg.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.raltedex.live.module.common.dialog.LoadingProgressDialog;
import com.raltedex.live.module.common.model.UploadImageResult;
import com.raltedex.live.module.common.stream.ComStreamImageLoader;
import com.raltedex.live.module.uploadimg.R;
import com.raltedex.live.module.uploadimg.uploader.AppFileUploader;
import com.sd.lib.dialoger.animator.SlideTopBottomCreator;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.title.FTitle;

import java.util.List;

public class LiveUploadImageDialog extends FDialoger
{
    private final String mLocalImagePath;

    private Callback mCallback;
    private FTitle mTitle;
    private ImageView iv_image;

    public LiveUploadImageDialog(Activity activity, String localImagePath)
    {
        super(activity);
        // A null or empty path is rejected before any view is set up, so later code can rely on
        // having a path.
        if (TextUtils.isEmpty(localImagePath))
        {
            throw new IllegalArgumentException("localImagePath is null or empty");
        }

        mLocalImagePath = localImagePath;

        setContentView(R.layout.dialog_live_upload_image);
        setPadding(0, 0, 0, 0);
        setAnimatorCreator(new SlideTopBottomCreator());
        setBackgroundDim(false);

        mTitle = (FTitle) findViewById(R.id.title);
        iv_image = (ImageView) findViewById(R.id.iv_image);

        initTitle();
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    private void initTitle()
    {
        mTitle.getItemLeft().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Backing out closes the dialog without uploading or calling the callback.
                dismiss();
            }
        });

        mTitle.getItemMiddle().textTop().setText("上传图片");

        mTitle.getItemRight().textBottom().setText("完成").item().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The progress dialog cannot be cancelled, so it blocks input until the uploader's
                // callback dismisses it.
                showProgress("");
                getFileUploader().uploadFile(mLocalImagePath);
            }
        });
    }

    private AppFileUploader mFileUploader;

    /**
     * Created on first use, with its callback registered once, so repeated taps on the finish
     * button reuse the same uploader.
     */
    private AppFileUploader getFileUploader()
    {
        if (mFileUploader == null)
        {
            mFileUploader = AppFileUploader.create(getOwnerActivity());
            mFileUploader.setCallback(new AppFileUploader.Callback()
            {
                @Override
                public void onSuccess(List<UploadImageResult> listImage)
                {
                    dismissProgress();
                    // Only the first uploaded result is passed on, since this dialog uploads a
                    // single file.
                    mCallback.onUploadSuccess(listImage.get(0));
                }

                @Override
                public void onError(String msg)
                {
                    dismissProgress();
                    mCallback.onUploadError(msg);
                }
            });
        }
        return mFileUploader;
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // The preview is loaded each time the dialog starts, so showing it again reloads the
        // image.
        ComStreamImageLoader.DEFAULT.comLoadImageDefault(getContext(), mLocalImagePath, iv_image);
    }

    private LoadingProgressDialog loadingDialog;

    /**
     * 显示进度条
     */
    protected final void showProgress(String progressMsg)
    {
        // A single progress dialog is reused across uploads, and the cancel flags are set again
        // before each show.
        if (loadingDialog == null)
        {
            loadingDialog = new LoadingProgressDialog(getOwnerActivity());
        }
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * 取消显示进度条
     */
    protected final void dismissProgress()
    {
        // The null check lets dismissProgress run safely even if showProgress was never called.
        if (loadingDialog != null)
        {
            loadingDialog.dismiss();
        }
    }

    public interface Callback
    {
        void onUploadSuccess(UploadImageResult outUrl);

        void onUploadError(String msg);
    }
}
