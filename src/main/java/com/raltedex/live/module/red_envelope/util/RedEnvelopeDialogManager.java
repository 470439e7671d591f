/*
 * Process-wide registry of red envelope dialogs, keyed by each dialog's UUID and created lazily
 * with double-checked locking. Dialogs are added and removed one at a time. dismissAll closes
 * every dialog that is still showing and empties the map.
 */
package com.raltedex.live.module.red_envelope.util;

import com.raltedex.live.module.red_envelope.dialog.RedEnvelopeDialog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * dialog管理
 */

public class RedEnvelopeDialogManager
{

    private static RedEnvelopeDialogManager instance;
    /**
     * Keyed by getUUID, so adding a second dialog with the same UUID replaces the first.
     */
    private Map<String, RedEnvelopeDialog> mDialogMap = new HashMap<>();

    private RedEnvelopeDialogManager()
    {
    }

    public static RedEnvelopeDialogManager getInstance()
    {
        if (instance == null)
        {
            synchronized (RedEnvelopeDialogManager.class)
            {
                if (instance == null)
                {
                    instance = new RedEnvelopeDialogManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加dialog
     */
    public void addDialog(RedEnvelopeDialog dialog)
    {
        mDialogMap.put(dialog.getUUID(), dialog);
    }

    /**
     * 移除Dialog
     */
    public void removeDialog(RedEnvelopeDialog dialog)
    {
        mDialogMap.remove(dialog.getUUID());
    }

    /**
     * 隐藏所有Dialog
     */
    public void dismissAll()
    {
        // Removes entries through the iterator, so the map can be emptied while walking it without
        // ConcurrentModificationException. Every entry is removed, whether or not it was showing.
        Iterator<Map.Entry<String, RedEnvelopeDialog>> it = mDialogMap.entrySet().iterator();
        while (it.hasNext())
        {
            Map.Entry<String, RedEnvelopeDialog> next = it.next();
            RedEnvelopeDialog dialog = next.getValue();
            if (dialog.isShowing())
            {
                dialog.dismiss();
            }
            it.remove();
        }
    }
}
