/*
 * Shows the live chat contacts view in a dialog at half the screen height, with no dimmed
 * background, closing on an outside tap. While started, it listens for
 * ELivePrivateChatDialogDissmis events and dismisses itself when one arrives with a close type of
 * 0.
 */
package com.raltedex.live.dialog;

import android.app.Activity;
import android.view.ViewGroup;

import com.raltedex.live.appview.LiveChatContactsView;
import com.raltedex.live.event.ELivePrivateChatDialogDissmis;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.utils.context.FResUtil;

public class LiveChatC2CDialog extends FDialoger
{
    private final FEventObserver<ELivePrivateChatDialogDissmis> mELivePrivateChatDialogDissmisFEventObserver = new FEventObserver<ELivePrivateChatDialogDissmis>()
    {
        @Override
        public void onEvent(ELivePrivateChatDialogDissmis event)
        {
            // Events with any other close type are ignored and leave the dialog open.
            if (event.dialog_close_type == 0)
            {
                dismiss();
            }
        }
    };

    public LiveChatC2CDialog(Activity activity)
    {
        super(activity);
        init();
    }

    private void init()
    {
        LiveChatContactsView contentView = new LiveChatContactsView(getOwnerActivity(), null);
        // Full width and half the screen height in pixels; for example, a 1920px screen gives
        // 960px.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FResUtil.getScreenHeight() / 2));

        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        setPadding(0, 0, 0, 0);
        setBackgroundDim(false);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Registering here and unregistering in onStop means dismiss events are only handled while
        // the dialog is started.
        mELivePrivateChatDialogDissmisFEventObserver.register();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        mELivePrivateChatDialogDissmisFEventObserver.unregister();
    }
}
