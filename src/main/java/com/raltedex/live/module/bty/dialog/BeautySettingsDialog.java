/*
 * Bottom-anchored, zero-padded dialog whose content is a lazily built BeautySettingsView spanning
 * the full width. Subclasses decide what a reset does. The two show methods each open a
 * confirmation dialog with a reset message, and only a confirm click forwards the given
 * operateIndex to the matching abstract hook. destroyBeauty does nothing here.
 */
package com.raltedex.live.module.bty.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.module.bty.R;
import com.raltedex.live.module.bty.appview.BeautySettingsView;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;

public abstract class BeautySettingsDialog extends FDialoger
{
    private BeautySettingsView mBeautySettingsView;

    public BeautySettingsDialog(Activity activity)
    {
        super(activity);
        setPadding(0, 0, 0, 0);
        setGravity(Gravity.BOTTOM);
        // The content view is created here during construction, so every later call to
        // getBeautySettingsView returns this same instance.
        setContentView(getBeautySettingsView());
    }

    /**
     * Creates the view once and caches it in mBeautySettingsView. Its width matches the parent and
     * its height wraps its content, which with bottom gravity gives a panel along the bottom edge.
     */
    protected final BeautySettingsView getBeautySettingsView()
    {
        if (mBeautySettingsView == null)
        {
            mBeautySettingsView = new BeautySettingsView(getOwnerActivity(), null);
            mBeautySettingsView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
        }
        return mBeautySettingsView;
    }

    public void destroyBeauty()
    {
    }

    /**
     * Called only after the user confirms the dialog opened by showResetBeautyTypeDialog, with the
     * index passed to that method.
     */
    protected abstract void onResetBeautyType(final int operateIndex);

    protected abstract void onResetBeautyShape(final int operateIndex);

    /**
     * 显示重置美肤弹框
     */
    protected void showResetBeautyTypeDialog(final int operateIndex)
    {
        final FDialogConfirmView dialogConfirmView = new FDialogConfirmView(getOwnerActivity());
        dialogConfirmView.setTextContent(getContext().getResources().getString(R.string.bty_beauty_tips_reset_beauty_type));
        dialogConfirmView.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickConfirm(View v, DialogConfirmView view)
            {
                super.onClickConfirm(v, view);
                // The reset runs only from the confirm path. Closing the dialog any other way
                // never reaches the hook.
                onResetBeautyType(operateIndex);
            }
        });
        dialogConfirmView.getDialoger().show();
    }

    /**
     * 显示重置美型弹框
     */
    protected void showResetBeautyShapeDialog(final int operateIndex)
    {
        final FDialogConfirmView dialogConfirmView = new FDialogConfirmView(getOwnerActivity());
        dialogConfirmView.setTextContent(getContext().getResources().getString(R.string.bty_beauty_tips_reset_beauty_shape));
        dialogConfirmView.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickConfirm(View v, DialogConfirmView view)
            {
                super.onClickConfirm(v, view);
                // Same flow as the beauty-type reset, but forwarding to onResetBeautyShape.
                onResetBeautyShape(operateIndex);
            }
        });
        dialogConfirmView.getDialoger().show();
    }
}
