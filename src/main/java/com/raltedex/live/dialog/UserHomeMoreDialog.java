/*
 * Menu with message, block or unblock, and report items. Each tap dismisses the dialog and then
 * calls the matching ItemCallback method if one is set. The block label comes from an int flag at
 * construction and can be refreshed later with setHasBlack.
 */
package com.raltedex.live.dialog;

import android.app.Activity;

import com.raltedex.live.databinding.DialogMoreMenuBinding;
import com.sd.lib.dialoger.impl.FDialoger;

/**
 * 用户主页右上角的更多菜单：私信、拉黑/取消拉黑、举报
 */
public class UserHomeMoreDialog extends FDialoger
{
    private final DialogMoreMenuBinding mBinding;
    private ItemCallback mCallback;

    /**
     * @param hasBlack 0未拉黑 1已拉黑
     */
    public UserHomeMoreDialog(Activity activity, int hasBlack)
    {
        super(activity);
        setCanceledOnTouchOutside(true);
        mBinding = DialogMoreMenuBinding.inflate(activity.getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.tvChat.setText("私信");
        mBinding.tvReport.setText("举报");
        setHasBlack(hasBlack);

        mBinding.llChat.setOnClickListener(v ->
        {
            // Dismissal happens even when no callback has been set.
            dismiss();
            if (mCallback != null)
                mCallback.onMenuChat();
        });
        mBinding.llBlack.setOnClickListener(v ->
        {
            dismiss();
            if (mCallback != null)
                mCallback.onMenuBlack();
        });
        mBinding.llReport.setOnClickListener(v ->
        {
            dismiss();
            if (mCallback != null)
                mCallback.onMenuReport();
        });
    }

    public void setHasBlack(int hasBlack)
    {
        // Only 1 shows the unblock label; 0 or any other value shows block.
        mBinding.tvBlack.setText(hasBlack == 1 ? "取消拉黑" : "拉黑");
    }

    public void setOnClickItemCallback(ItemCallback callback)
    {
        mCallback = callback;
    }

    public interface ItemCallback
    {
        void onMenuChat();

        void onMenuBlack();

        void onMenuReport();
    }
}
