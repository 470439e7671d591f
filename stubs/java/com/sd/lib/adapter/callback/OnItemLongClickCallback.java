// Stand-in for OnItemLongClickCallback of the unserved com.sd.lib adapter library: written from the app's calls.
package com.sd.lib.adapter.callback;

import android.view.View;

/**
 * Stand-in for the adapter library's OnItemLongClickCallback: an item long click.
 */
public interface OnItemLongClickCallback<T>
{
    boolean onItemLongClick(T item, View view);
}
