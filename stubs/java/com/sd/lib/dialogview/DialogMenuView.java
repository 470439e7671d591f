// Stand-in for DialogMenuView of the unserved com.sd.lib dialogview library: written from the app's calls.
package com.sd.lib.dialogview;

import android.view.View;

import java.util.List;

/**
 * Stand-in for the dialog-view library's DialogMenuView: a list of menu items and a cancel button.
 */
public interface DialogMenuView extends DialogView
{
    DialogMenuView setItems(Object... items);

    DialogMenuView setItems(List<?> items);

    DialogMenuView setCallback(Callback callback);

    /**
     * Clicks; by default each dismisses the dialog.
     */
    abstract class Callback
    {
        public void onClickItem(View v, int index, DialogMenuView dialogView)
        {
            dialogView.getDialoger().dismiss();
        }

        public void onClickCancel(View v, DialogMenuView dialogView)
        {
            dialogView.getDialoger().dismiss();
        }
    }
}
