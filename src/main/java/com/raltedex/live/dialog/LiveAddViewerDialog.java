/*
 * Shows a dialog whose friends button closes it and hands the click to an optional Callback. The
 * WeChat and QQ buttons both copy the private share text, show a toast and close the dialog.
 */
package com.raltedex.live.dialog;

import android.app.Activity;
import android.view.View;

import com.raltedex.live.databinding.DialogLiveAddViewerBinding;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.utils.context.FClipboardUtil;
import com.sd.lib.utils.context.FToast;

/**
 * 私密直播间加观众：邀请好友，或把私密口令分享到微信/QQ
 */
public class LiveAddViewerDialog extends FDialoger
{
    private final String mPrivateShare;
    private Callback mCallback;

    /**
     * @param privateShare 私密直播间的分享口令
     */
    public LiveAddViewerDialog(Activity activity, String privateShare)
    {
        super(activity);
        mPrivateShare = privateShare;
        setCanceledOnTouchOutside(true);
        final DialogLiveAddViewerBinding binding = DialogLiveAddViewerBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        binding.viewShareFriends.setOnClickListener(v ->
        {
            // The dialog is dismissed before the callback runs; without a callback the click only
            // closes it.
            dismiss();
            if (mCallback != null)
                mCallback.onClickShareFriends(v);
        });
        // Both third-party buttons share one handler, and neither of them opens the other app.
        binding.viewShareWeixin.setOnClickListener(this::copyPrivateShare);
        binding.viewShareQq.setOnClickListener(this::copyPrivateShare);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    /**
     * 分享到第三方：复制私密口令，由用户粘贴给好友
     */
    private void copyPrivateShare(View v)
    {
        FClipboardUtil.setText(mPrivateShare);
        FToast.show("私密口令已复制，粘贴发给好友即可");
        dismiss();
    }

    public interface Callback
    {
        void onClickShareFriends(View clickView);
    }
}
