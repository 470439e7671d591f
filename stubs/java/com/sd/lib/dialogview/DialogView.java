// Stand-in for DialogView of the unserved com.sd.lib dialogview library: written from the app's calls.
package com.sd.lib.dialogview;

import com.sd.lib.dialoger.Dialoger;

/**
 * Stand-in for the dialog-view library's base: a view shown inside its own Dialoger.
 */
public interface DialogView
{
    Dialoger getDialoger();
}
