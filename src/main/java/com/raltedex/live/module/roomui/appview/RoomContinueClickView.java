/*
 * Combo button view. Each accepted click raises a click count, shown as "X<n>", and restarts a
 * countdown from 50 that ticks every 100 ms; both values are reported through Callback. A click
 * within 300 ms of the previous one is dropped, and the callback may veto a click before it
 * counts. reset, which also runs when the view leaves the window, stops the countdown and clears
 * the count.
 */
package com.raltedex.live.module.roomui.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.module.roomui.R;
import com.sd.lib.blocker.FDurationBlocker;
import com.sd.lib.looper.FLooper;
import com.sd.lib.looper.impl.FSimpleLooper;
import com.sd.libcore.view.FViewGroup;

public class RoomContinueClickView extends FViewGroup
{
    public interface Callback
    {
        /**
         * 倒计时
         *
         * @param number 倒计时的数字
         */
        void onCountDown(int number);

        /**
         * 连击
         *
         * @param clickCount 第几连击
         */
        void onClickCount(int clickCount);

        /**
         * 是否拦截点击
         *
         * @return true-拦截
         */
        boolean onInterceptClick();
    }

    private static final int DURATION_COUNT = 100;
    private static final int DURATION_CONTINUE = 5 * 1000;

    private View view_click_continue_send;
    private TextView tv_continue_number; //赠送连击数提示语
    private TextView tv_count_down_number; //点击连击倒计时提示语

    private final FLooper mLooper = new FSimpleLooper();
    /**
     * Set back to 50 by each accepted click. The runnable decrements before displaying, so the
     * first value shown is 49.
     */
    private int mCountDownNumber = 50;
    private int mClickCount = 0;

    private final FDurationBlocker mBlocker = new FDurationBlocker();

    /**
     * Must be set before any click, because clickContinue, setClickCount and the countdown
     * runnable all call it without a null check.
     */
    private Callback mCallback;

    public RoomContinueClickView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.room_view_continue_click);

        view_click_continue_send = findViewById(R.id.view_click_continue_send);
        tv_continue_number = (TextView) findViewById(R.id.tv_continue_number);
        tv_count_down_number = (TextView) findViewById(R.id.tv_count_down_number);

        view_click_continue_send.setOnClickListener(this);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == view_click_continue_send)
        {
            clickContinue(true);
        }
    }

    /**
     * 点击连击按钮
     */
    public void clickContinue(boolean checkIntercept)
    {
        // Returns early when the blocker reports this call falls inside its 300 ms window.
        if (mBlocker.blockDuration(300))
        {
            return;
        }

        // Passing false counts the click without asking the callback whether to intercept it.
        if (checkIntercept && mCallback.onInterceptClick())
        {
            return;
        }

        // The count is raised before the countdown restarts, so onClickCount for click n arrives
        // before the countdown is reset to 50.
        setClickCount(mClickCount + 1);
        startCountDownNumberLooper();
    }

    /**
     * 设置连击数量
     *
     * @param clickCount
     */
    private void setClickCount(int clickCount)
    {
        // Does nothing when the count is unchanged, so reset on a count already at 0 neither
        // clears the text nor calls back.
        if (this.mClickCount != clickCount)
        {
            mClickCount = clickCount;
            if (clickCount > 0)
            {
                this.tv_continue_number.setText("X" + clickCount);
            } else
            {
                this.tv_continue_number.setText("");
            }
            // onClickCount fires only for positive counts; dropping back to 0 through reset is
            // silent.
            if (clickCount > 0)
            {
                this.mCallback.onClickCount(clickCount);
            }
        }
    }

    private final Runnable mCountDownNumberRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Decrements before reporting: a countdown started at 50 reports 49 after the first
            // tick and 48 after the next. Nothing here stops it at zero; only reset stops the
            // looper.
            mCountDownNumber--;
            tv_count_down_number.setText(String.valueOf(mCountDownNumber));
            mCallback.onCountDown(mCountDownNumber);
        }
    };

    private void startCountDownNumberLooper()
    {
        // Sets the value back to 50 before starting the looper, so each accepted click counts down
        // from the top again.
        mCountDownNumber = 50;
        mLooper.setInterval(100);
        mLooper.start(mCountDownNumberRunnable);
    }

    /**
     * 重置
     */
    public void reset()
    {
        mLooper.stop();
        setClickCount(0);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Stops the looper when the view is detached, so the runnable no longer updates the text
        // or calls back.
        reset();
    }
}
