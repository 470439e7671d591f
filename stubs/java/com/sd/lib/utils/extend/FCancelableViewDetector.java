// Stand-in for FCancelableViewDetector of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils.extend;

import android.view.KeyEvent;
import android.view.View;

/**
 * 可取消的View：View显示时按返回键回调{@link #onBackPressed()}
 */
public abstract class FCancelableViewDetector
{
    private final View mView;

    public FCancelableViewDetector(View view)
    {
        mView = view;
    }

    /**
     * 处理按键事件
     *
     * @return true-已处理
     */
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK)
            return false;
        if (mView == null || !mView.isAttachedToWindow() || !mView.isShown())
            return false;
        if (event.getAction() == KeyEvent.ACTION_DOWN)
            return true;
        return event.getAction() == KeyEvent.ACTION_UP && onBackPressed();
    }

    /**
     * 按返回键
     *
     * @return true-已处理
     */
    protected abstract boolean onBackPressed();
}
