// Stand-in for FToast of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils.context;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sd.lib.context.FContext;

/**
 * Toast工具类，在主线程显示
 */
public class FToast
{
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private FToast()
    {
    }

    public static void show(int resId)
    {
        show(FContext.get().getString(resId));
    }

    public static void show(CharSequence text)
    {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void show(final CharSequence text, final int duration)
    {
        if (TextUtils.isEmpty(text))
            return;

        if (Looper.myLooper() == Looper.getMainLooper())
        {
            Toast.makeText(FContext.get(), text, duration).show();
        } else
        {
            HANDLER.post(new Runnable()
            {
                @Override
                public void run()
                {
                    Toast.makeText(FContext.get(), text, duration).show();
                }
            });
        }
    }
}
