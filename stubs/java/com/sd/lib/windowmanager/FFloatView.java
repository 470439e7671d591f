// Stand-in for FFloatView of the unserved com.sd.lib windowmanager library: written from the app's calls.
package com.sd.lib.windowmanager;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 悬浮窗：把内容View添加到WindowManager
 */
public class FFloatView extends FrameLayout
{
    private final WindowManager mWindowManager;
    private final WindowManager.LayoutParams mWindowParams;
    private View mContentView;
    private boolean mIsAddedToWindow;

    public FFloatView(Context context)
    {
        super(context);
        mWindowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        mWindowParams = new WindowManager.LayoutParams();
        mWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mWindowParams.format = PixelFormat.TRANSLUCENT;
        mWindowParams.gravity = Gravity.TOP | Gravity.START;
        mWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 悬浮窗的参数，修改后调用{@link #updateFloatViewLayout()}
     */
    public WindowManager.LayoutParams getWindowParams()
    {
        return mWindowParams;
    }

    public void setContentView(View view)
    {
        if (mContentView == view)
            return;
        removeAllViews();
        mContentView = view;
        if (view != null)
        {
            if (view.getParent() instanceof ViewGroup)
                ((ViewGroup) view.getParent()).removeView(view);
            addView(view);
        }
    }

    /**
     * true-添加到窗口，false-从窗口移除
     */
    public void addToWindow(boolean add)
    {
        if (add == mIsAddedToWindow)
            return;
        if (add)
            mWindowManager.addView(this, mWindowParams);
        else
            mWindowManager.removeViewImmediate(this);
        mIsAddedToWindow = add;
    }

    /**
     * 已经添加到窗口的话按{@link #getWindowParams()}更新位置和大小
     */
    public void updateFloatViewLayout()
    {
        if (mIsAddedToWindow)
            mWindowManager.updateViewLayout(this, mWindowParams);
    }
}
