// Stand-in for FViewSizeChecker of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils.extend;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * 检查View的宽高都大于0后回调
 */
public class FViewSizeChecker
{
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private long mCheckDelay;
    private View mView;
    private Callback mCallback;

    public void setCheckDelay(long delay)
    {
        mCheckDelay = Math.max(delay, 0);
    }

    /**
     * 检查view的尺寸，宽高都大于0时回调，否则等待下一次布局变化
     */
    public void check(View view, Callback callback)
    {
        destroy();
        mView = view;
        mCallback = callback;
        if (view == null || callback == null)
            return;
        HANDLER.postDelayed(mCheckRunnable, mCheckDelay);
    }

    /**
     * 取消检查
     */
    public void destroy()
    {
        HANDLER.removeCallbacks(mCheckRunnable);
        if (mView != null)
            mView.removeOnLayoutChangeListener(mOnLayoutChangeListener);
        mView = null;
        mCallback = null;
    }

    private final Runnable mCheckRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (mView == null)
                return;
            if (mView.getWidth() > 0 && mView.getHeight() > 0)
            {
                final Callback callback = mCallback;
                destroy();
                callback.onSizeReady();
            } else
            {
                mView.removeOnLayoutChangeListener(mOnLayoutChangeListener);
                mView.addOnLayoutChangeListener(mOnLayoutChangeListener);
            }
        }
    };

    private final View.OnLayoutChangeListener mOnLayoutChangeListener = new View.OnLayoutChangeListener()
    {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
        {
            v.removeOnLayoutChangeListener(this);
            HANDLER.post(mCheckRunnable);
        }
    };

    public interface Callback
    {
        void onSizeReady();
    }
}
