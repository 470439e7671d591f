// Stand-in for FClipboardUtil of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils.context;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.sd.lib.context.FContext;

/**
 * 剪贴板工具类
 */
public class FClipboardUtil
{
    private FClipboardUtil()
    {
    }

    public static void setText(CharSequence text)
    {
        final ClipboardManager manager = (ClipboardManager) FContext.get().getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null)
            manager.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
