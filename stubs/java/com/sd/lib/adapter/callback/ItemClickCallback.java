// Stand-in for ItemClickCallback of the unserved com.sd.lib adapter library: written from the app's calls.
package com.sd.lib.adapter.callback;

import android.view.View;

/**
 * Stand-in for the adapter library's ItemClickCallback: an item click with its position.
 */
public interface ItemClickCallback<T>
{
    void onItemClick(int position, T item, View view);
}
