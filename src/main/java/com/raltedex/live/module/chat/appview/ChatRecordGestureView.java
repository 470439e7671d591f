/*
 * Turns touch events forwarded from another view into press-to-talk callbacks. Down starts. Moving
 * more than 60dp above the down point switches to cancel state, and moving back switches it off.
 * Up finishes with the current state, and a system cancel always finishes as cancelled. The down
 * position and cancel state are kept between events.
 */
package com.raltedex.live.module.chat.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sd.lib.utils.context.FResUtil;

/**
 * 按住说话的手势：按下开始，上滑超过一定距离进入取消状态，抬起结束
 */
public class ChatRecordGestureView extends View
{
    private float mDownY;
    private boolean mIsCancel;
    private Callback mCallback;

    public ChatRecordGestureView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    /**
     * 处理"按住说话"按钮上的触摸事件
     */
    public boolean handleTouch(MotionEvent event)
    {
        // Without a callback the events are not consumed, so the touched view handles them as
        // usual.
        if (mCallback == null)
            return false;

        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getRawY();
                mIsCancel = false;
                mCallback.onGestureStart();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen Y keeps the distance valid after the finger leaves the button.
                // Example at 2x density: 60dp is 120px, so with a down at 1000px, a move to 880px
                // gives 120, not above 120, and is not cancel; 879px is.
                final boolean cancel = mDownY - event.getRawY() > FResUtil.dp2px(60);
                // Only changes are reported, not every move event.
                if (cancel != mIsCancel)
                {
                    mIsCancel = cancel;
                    mCallback.onGestureCancelStateChanged(cancel);
                }
                break;
            case MotionEvent.ACTION_UP:
                mCallback.onGestureFinish(mIsCancel);
                break;
            case MotionEvent.ACTION_CANCEL:
                mCallback.onGestureFinish(true);
                break;
        }
        return true;
    }

    public interface Callback
    {
        void onGestureStart();

        void onGestureCancelStateChanged(boolean isCancel);

        void onGestureFinish(boolean isCancel);
    }
}
