// Stand-in for DialogProgressView of the unserved com.sd.lib dialogview library: written from the app's calls.
package com.sd.lib.dialogview;

/**
 * Stand-in for the dialog-view library's DialogProgressView: a spinning progress with a message.
 */
public interface DialogProgressView extends DialogView
{
    DialogProgressView setTextMsg(String text);
}
