// Stand-in for FViewHolder of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils;

import android.util.SparseArray;
import android.view.View;

/**
 * 在convertView的tag中缓存子view，用于ListView适配器
 */
public class FViewHolder
{
    private FViewHolder()
    {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(int id, View convertView)
    {
        SparseArray<View> holder = convertView.getTag(TAG_KEY) instanceof SparseArray ? (SparseArray<View>) convertView.getTag(TAG_KEY) : null;
        if (holder == null)
        {
            holder = new SparseArray<>();
            convertView.setTag(TAG_KEY, holder);
        }
        View child = holder.get(id);
        if (child == null)
        {
            child = convertView.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }

    private static final int TAG_KEY = 0x7f0f_f001;
}
