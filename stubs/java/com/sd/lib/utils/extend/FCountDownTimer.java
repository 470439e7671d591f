// Stand-in for FCountDownTimer of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils.extend;

import android.os.CountDownTimer;

/**
 * 倒计时，重新开始会停止之前的倒计时
 */
public abstract class FCountDownTimer
{
    private CountDownTimer mTimer;

    /**
     * @param millisInFuture    总时长(毫秒)
     * @param countDownInterval 间隔(毫秒)
     */
    public final synchronized void start(long millisInFuture, long countDownInterval)
    {
        stop();
        mTimer = new CountDownTimer(millisInFuture, countDownInterval)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                FCountDownTimer.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish()
            {
                synchronized (FCountDownTimer.this)
                {
                    mTimer = null;
                }
                FCountDownTimer.this.onFinish();
            }
        };
        mTimer.start();
    }

    public final synchronized void stop()
    {
        if (mTimer != null)
        {
            mTimer.cancel();
            mTimer = null;
        }
    }

    protected abstract void onTick(long millisUntilFinished);

    protected abstract void onFinish();
}
