/*
 * Shows an SMVVideoUrlShareInfoView, filled through setInfo with a URL and a file, in a centered
 * cancelable dialog. The dialog listens to its own content view and dismisses itself once that
 * view is detached from the window.
 */
package com.raltedex.module_small_video.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.raltedex.module_small_video.appview.SMVVideoUrlShareInfoView;
import com.sd.lib.dialoger.impl.FDialoger;

public class SMVVideoUrlShareInfoDialog extends FDialoger implements View.OnAttachStateChangeListener
{
    private SMVVideoUrlShareInfoView mInfoView;

    public SMVVideoUrlShareInfoDialog(Activity activity)
    {
        super(activity);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        setGravity(Gravity.CENTER);

        init();
    }

    private void init()
    {
        mInfoView = new SMVVideoUrlShareInfoView(getOwnerActivity(), null);
        mInfoView.addOnAttachStateChangeListener(this);
        setContentView(mInfoView);
    }

    public void setInfo(String url, String file)
    {
        // Passes straight through to the view, which the constructor has already created through
        // init.
        mInfoView.setInfo(url, file);
    }

    @Override
    public void onViewAttachedToWindow(View v)
    {

    }

    @Override
    public void onViewDetachedFromWindow(View v)
    {
        dismiss();
    }
}
