/*
 * Bottom sheet whose only content is an FViewGroup placed into its container; the dialog closes
 * itself when that view leaves the window.
 */
package com.raltedex.module_live_party.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.raltedex.live.R;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.libcore.view.FViewGroup;

/**
 * party弹窗
 */
public class LivePartyRoomDialog extends FDialoger implements View.OnAttachStateChangeListener
{

    private FrameLayout fl_container;

    public LivePartyRoomDialog(Activity activity)
    {
        super(activity);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setGravity(Gravity.BOTTOM);
        setPadding(0, 0, 0, 0);
        setContentView(R.layout.dialog_party);
        fl_container = findViewById(R.id.fl_container);
    }

    public void setContent(FViewGroup viewGroup)
    {
        // The detach listener is added after attach and nothing here removes it, so every later
        // detach of this view group dismisses the dialog.
        viewGroup.setContainer(fl_container);
        viewGroup.attach(true);
        viewGroup.addOnAttachStateChangeListener(this);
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
