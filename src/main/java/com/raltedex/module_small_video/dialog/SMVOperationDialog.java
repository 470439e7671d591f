/*
 * Bottom-anchored dialog with three operation items: download, not interested and report. Each
 * item is tagged with a ShareType, and a tap on an item hands that type to the callback set by the
 * caller. setVideoInfo hides the not-interested and report items when the video belongs to the
 * logged-in user; report also needs the show-report flag to be 1. Every click dismisses the dialog
 * first, including a click on the background, but only item views reach the callback.
 */
package com.raltedex.module_small_video.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.SmvDialogOperationBinding;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_small_video.appview.SMVShareItemView;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.dialogview.impl.FDialogView;
import com.sd.lib.utils.FViewUtil;

/**
 * 长按小视频弹出的操作：下载、不感兴趣、举报
 */
public class SMVOperationDialog extends FDialogView implements View.OnClickListener
{
    private final SmvDialogOperationBinding mBinding;
    private OperationCallback mCallback;

    public SMVOperationDialog(Activity activity)
    {
        super(activity);
        // Attaches the inflated layout to this view, so the binding's views become the dialog's
        // own content.
        mBinding = SmvDialogOperationBinding.inflate(LayoutInflater.from(activity), this, true);

        mBinding.smvItemDownload.setImage(R.drawable.smv_ic_download);
        mBinding.smvItemDownload.setText(R.string.smv_operation_item_download);
        // The share type set on each item is what onClick passes to the callback, so it must match
        // the item's image and text.
        mBinding.smvItemDownload.setShareType(SMVShareItemView.ShareType.OPERATION_DOWLOAD);

        mBinding.smvItemUnlike.setImage(R.drawable.smv_ic_unlike);
        mBinding.smvItemUnlike.setText(R.string.smv_operation_item_unlike);
        mBinding.smvItemUnlike.setShareType(SMVShareItemView.ShareType.OPERATION_UNLIKE);

        mBinding.smvItemReport.setImage(R.drawable.smv_report_video);
        mBinding.smvItemReport.setText(R.string.smv_share_report_video);
        mBinding.smvItemReport.setShareType(SMVShareItemView.ShareType.REPORT_VIDEO);

        mBinding.smvItemDownload.setOnClickListener(this);
        mBinding.smvItemUnlike.setOnClickListener(this);
        mBinding.smvItemReport.setOnClickListener(this);
        // The background view has no share type, so tapping it only dismisses the dialog.
        mBinding.smvViewBg.setOnClickListener(this);
    }

    @Override
    protected void onCreateDialoger(Dialoger dialoger)
    {
        super.onCreateDialoger(dialoger);
        dialoger.setGravity(Gravity.BOTTOM);
        // Bottom gravity places the sheet at the screen edge, and outside touches cancel it like a
        // background tap.
        dialoger.setCanceledOnTouchOutside(true);
    }

    public void setCallback(OperationCallback callback)
    {
        mCallback = callback;
    }

    /**
     * 自己的视频不显示不感兴趣和举报
     */
    public void setVideoInfo(SMVideoInfoModel videoInfo)
    {
        if (videoInfo == null || videoInfo.getInfo() == null)
        {
            // A null model or info leaves the items as the previous call set them, or all visible
            // if setVideoInfo was never called.
            return;
        }
        // Compares the video owner's id with the logged-in user's id; the owner id is
        // dereferenced, so it must be non-null here.
        boolean isMine = videoInfo.getInfo().getUser_id().equals(UserModelDao.getUserId());
        FViewUtil.setVisibleOrGone(mBinding.smvItemUnlike, !isMine);
        // Example: someone else's video with flag 0 shows not-interested but hides report; the
        // user's own video hides both.
        FViewUtil.setVisibleOrGone(mBinding.smvItemReport, !isMine && videoInfo.getIs_show_weibo_report() == 1);
    }

    @Override
    public void onClick(View v)
    {
        // Dismisses before the callback runs, so a handler that opens another screen starts with
        // this sheet already closing.
        dismiss();
        if (v instanceof SMVShareItemView && mCallback != null)
        {
            mCallback.onOperationClick(((SMVShareItemView) v).getShareType());
        }
    }

    public interface OperationCallback
    {
        void onOperationClick(SMVShareItemView.ShareType shareType);
    }
}
