// Stand-in for ItemLongClickCallback of the unserved com.sd.lib adapter library: written from the app's calls.
package com.sd.lib.adapter.callback;

import android.view.View;

/**
 * Stand-in for the adapter library's ItemLongClickCallback: an item long click with its position.
 */
public interface ItemLongClickCallback<T>
{
    boolean onItemLongClick(int position, T item, View view);
}
