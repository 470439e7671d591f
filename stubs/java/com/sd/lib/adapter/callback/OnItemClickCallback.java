// Stand-in for OnItemClickCallback of the unserved com.sd.lib adapter library: written from the app's calls.
package com.sd.lib.adapter.callback;

import android.view.View;

/**
 * Stand-in for the adapter library's OnItemClickCallback: an item click.
 */
public interface OnItemClickCallback<T>
{
    void onItemClick(T item, View view);
}
