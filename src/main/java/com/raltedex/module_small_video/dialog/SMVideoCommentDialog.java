/*
 * Shows an SMVideoCommentView for one video in a dialog pinned to the bottom, and handles the
 * view's close and commodity clicks. setData hands the video to the view and keeps it for the
 * commodity link. show clears the view's comment target before each display, and both stopping and
 * closing hide the keyboard.
 */
package com.raltedex.module_small_video.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;

import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.module_small_video.appview.SMVideoCommentView;
import com.raltedex.module_small_video.model.SMVideoCommodityModel;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.sd.lib.dialoger.impl.FDialoger;

public class SMVideoCommentDialog extends FDialoger implements SMVideoCommentView.OnClickCallback
{
    private SMVideoCommentView mContentView;
    private SMVideoInfoModel mVideoInfo;

    public SMVideoCommentDialog(Activity activity)
    {
        super(activity);

        // Changes the host activity's window, not the dialog's, so the resize-for-keyboard mode
        // stays set on the activity after the dialog closes.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        setGravity(Gravity.BOTTOM);

        setPadding(0, 0, 0, 0);

        init();
    }

    private void init()
    {
        mContentView = new SMVideoCommentView(getContext(), null);
        mContentView.setCallback(this);
        setContentView(mContentView);
    }

    public void setData(SMVideoInfoModel videoInfo)
    {
        mVideoInfo = videoInfo;
        mContentView.setVideoData(videoInfo);
    }

    @Override
    public void show()
    {
        mContentView.clearCommentTarget();
        super.show();
    }

    @Override
    protected void onStop()
    {
        // Hides the keyboard before the base stop runs, so the input method does not outlive the
        // dialog.
        mContentView.hideInputMethod();
        super.onStop();
    }

    @Override
    public void onCloseClick()
    {
        mContentView.hideInputMethod();
        dismiss();
    }


    @Override
    public void onCommodityClick()
    {
        // Dismisses before checking the data, so the dialog closes even when there is no commodity
        // to open.
        dismiss();
        if(mVideoInfo != null)
        {
            // getInfo is called without a null check, so a video model with null info fails here.
            if(mVideoInfo.getInfo().getVideo_commodity() != null)
            {
                //有商品信息，点击webView商品信息
                SMVideoCommodityModel commodityModel = mVideoInfo.getInfo().getVideo_commodity();
                Intent intent = new Intent(getContext(), LiveWebViewActivity.class);
                // The commodity URL reaches the web view activity under the extra_url key.
                intent.putExtra("extra_url", commodityModel.getCommodity_url());
                getContext().startActivity(intent);
            }
        }
    }
}
