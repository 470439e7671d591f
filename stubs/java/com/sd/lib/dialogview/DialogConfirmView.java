// Stand-in for DialogConfirmView of the unserved com.sd.lib dialogview library: written from the app's calls.
package com.sd.lib.dialogview;

import android.view.View;

/**
 * Stand-in for the dialog-view library's DialogConfirmView: a title, a content and
 * cancel/confirm buttons; a null button text hides the button.
 */
public interface DialogConfirmView extends DialogView
{
    DialogConfirmView setTextTitle(String text);

    DialogConfirmView setTextContent(String text);

    DialogConfirmView setTextConfirm(String text);

    DialogConfirmView setTextCancel(String text);

    DialogConfirmView setCallback(Callback callback);

    /**
     * Button clicks; by default each dismisses the dialog.
     */
    abstract class Callback
    {
        public void onClickConfirm(View v, DialogConfirmView dialogView)
        {
            dialogView.getDialoger().dismiss();
        }

        public void onClickCancel(View v, DialogConfirmView dialogView)
        {
            dialogView.getDialoger().dismiss();
        }
    }
}
