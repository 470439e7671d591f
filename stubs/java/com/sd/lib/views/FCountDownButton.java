// Stand-in for FCountDownButton of the unserved com.sd.lib views library: written from the app's calls.
package com.sd.lib.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the views library's FCountDownButton: a button that, once its timer starts, is
 * disabled and shows the seconds left, then gets its text back and is enabled again.
 */
public class FCountDownButton extends TextView
{
    private Callback mCallback;
    private CountDownTimer mTimer;
    private CharSequence mText;

    public FCountDownButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mTimer == null && mCallback != null)
                    mCallback.onClick(FCountDownButton.this);
            }
        });
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    /**
     * Counts down the given milliseconds.
     */
    public void startTimer(long millis)
    {
        stopTimer();
        if (millis <= 0)
            return;
        mText = getText();
        setEnabled(false);
        mTimer = new CountDownTimer(millis, 1000)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish()
            {
                mTimer = null;
                if (mCallback != null)
                    mCallback.onFinish(String.valueOf(mText), FCountDownButton.this);
                else
                    Callback.restore(String.valueOf(mText), FCountDownButton.this);
            }
        }.start();
    }

    public void stopTimer()
    {
        if (mTimer != null)
        {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        stopTimer();
    }

    public abstract static class Callback
    {
        public abstract void onClick(FCountDownButton button);

        /**
         * The count is over: by default the button shows the given text and is enabled again.
         */
        public void onFinish(String text, FCountDownButton button)
        {
            restore(text, button);
        }

        static void restore(String text, FCountDownButton button)
        {
            button.setText(text);
            button.setEnabled(true);
        }
    }
}
