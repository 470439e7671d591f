/*
 * Shows an area picker anchored below a target view, together with a second, undimmed dialog whose
 * only content is a plain view tinted with res_blur that fades in and out. showTarget refreshes
 * the picker, opens that backdrop below the target, and then opens the picker at the same
 * position. dismiss closes both dialogs. The backdrop dialog is built on first use and reused
 * after that.
 */
package com.raltedex.live.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.appview.LiveSelectAreaView;
import com.sd.lib.dialoger.TargetDialoger;
import com.sd.lib.dialoger.animator.AlphaCreator;
import com.sd.lib.dialoger.impl.FDialoger;

/**
 * 选择地区
 */
public class LiveSelectAreaDialog extends FDialoger
{
    /**
     * The picker view fills the whole dialog and is the only place the callback is stored.
     */
    private final LiveSelectAreaView view_area;
    /**
     * Null until getDialogBackground first runs.
     */
    private FDialoger mDialogBackground;

    public LiveSelectAreaDialog(Activity context)
    {
        super(context);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setBackgroundDim(false);

        view_area = new LiveSelectAreaView(context, null);
        // Match-parent layout params, together with the zero dialog padding set next, let the
        // picker fill the dialog's content area.
        view_area.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setPadding(0, 0, 0, 0);
        setContentView(view_area);
    }

    public void setCallback(LiveSelectAreaView.Callback areaCallback)
    {
        view_area.setCallback(areaCallback);
    }

    public void showTarget(View target)
    {
        // refresh runs on every show, before either dialog appears.
        view_area.refresh();
        // The backdrop is shown first, at the same anchor and position as the picker.
        getDialogBackground().target().show(target, TargetDialoger.Position.BottomOutside);
        target().show(target, TargetDialoger.Position.BottomOutside);
    }

    @Override
    public void dismiss()
    {
        // If showTarget was never called, this builds the backdrop only to dismiss it.
        getDialogBackground().dismiss();
        super.dismiss();
    }

    private FDialoger getDialogBackground()
    {
        if (mDialogBackground == null)
        {
            mDialogBackground = new FDialoger(getOwnerActivity());
            mDialogBackground.setBackgroundDim(false);

            View view = new View(getOwnerActivity());
            view.setBackgroundColor(getContext().getResources().getColor(R.color.res_blur));

            mDialogBackground.setAnimatorCreator(new AlphaCreator());
            mDialogBackground.setPadding(0, 0, 0, 0);
            mDialogBackground.setContentView(view);
        }
        return mDialogBackground;
    }
}
