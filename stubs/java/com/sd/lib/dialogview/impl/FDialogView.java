// Stand-in for FDialogView of the unserved com.sd.lib dialogview library: written from the app's calls.
package com.sd.lib.dialogview.impl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.dialogview.DialogView;

/**
 * Shared part of the dialog-view stand-ins: the view is the content of a FDialoger made on first
 * use.
 */
public abstract class FDialogView extends FrameLayout implements DialogView
{
    private FDialoger mDialoger;

    public FDialogView(Context context)
    {
        super(context);
    }

    public FDialogView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public Dialoger getDialoger()
    {
        if (mDialoger == null)
        {
            mDialoger = new FDialoger(findActivity(getContext()));
            mDialoger.setContentView(this);
            onCreateDialoger(mDialoger);
        }
        return mDialoger;
    }

    /**
     * Called once with the dialoger made for this view.
     */
    protected void onCreateDialoger(Dialoger dialoger)
    {
    }

    /**
     * Dismisses the dialog showing this view.
     */
    public void dismiss()
    {
        getDialoger().dismiss();
    }

    protected int dp(float value)
    {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static Activity findActivity(Context context)
    {
        while (context instanceof ContextWrapper)
        {
            if (context instanceof Activity)
                return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("a dialog view needs an Activity context");
    }
}
