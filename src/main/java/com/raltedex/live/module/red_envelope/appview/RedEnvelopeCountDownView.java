/*
 * Shows a countdown until an envelope opens. setParams reads the start time, given in seconds, and
 * starts a one-second FCountDownTimer for the remaining milliseconds. When that time is already
 * past or the timer finishes, it posts COUNT_DOWN_OVER with the envelope and this view's uuid on
 * the event bus. Detaching stops the timer, and reattaching recomputes the remaining time from the
 * clock.
 */
package com.raltedex.live.module.red_envelope.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.raltedex.live.module.red_envelope.R;
import com.raltedex.live.module.red_envelope.constant.RedEnvelopeOperateType;
import com.raltedex.live.module.red_envelope.event.ERedEnvelope;
import com.raltedex.live.module.red_envelope.model.LiveRoomRedEnvelopeModel;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.extend.FCountDownTimer;

public class RedEnvelopeCountDownView extends BaseRedEnvelopeView {
    private TextView tv_memo;
    private TextView tv_count_down_1;
    private TextView tv_count_down_2;
    private long mOpenTime;
    private boolean mTimerStoppedOnDetach;

    private FCountDownTimer mTimer = new FCountDownTimer() {
        @Override
        protected void onTick(long millisUntilFinished) {
            // Over a minute shows minutes and seconds, the last minute a plain seconds count; e.g.
            // 125000 ms gives total 125, so tv_count_down_1 shows 2 and 5, while 45000 ms shows
            // "45" in tv_count_down_2.
            long total = millisUntilFinished / 1000L;

            FViewUtil.setVisibleOrGone(tv_count_down_1, total > 60);
            FViewUtil.setVisibleOrGone(tv_count_down_2, total <= 60);

            if (total > 60) {
                long minute = total / 60;
                long second = total % 60;
                tv_count_down_1.setText(getResources().getString(R.string.red_envelope_count_down, minute, second));
            } else {
                tv_count_down_2.setText(String.valueOf(total));
            }
        }

        @Override
        protected void onFinish() {
            countDownOver();
        }
    };

    public RedEnvelopeCountDownView(Context context, AttributeSet attrs, String uuid) {
        super(context, attrs, uuid);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.view_red_envelope_count_down;
    }

    @Override
    protected RedEnvelopeOperateType initType() {
        return RedEnvelopeOperateType.COUNT_DOWN;
    }

    @Override
    public void setParams(LiveRoomRedEnvelopeModel info) {
        super.setParams(info);
        // Must come after super.setParams, which assigns mInfo.
        mOpenTime = mInfo.getRed_start_time();
        tv_memo.setText(mInfo.getRed_memo());
        setOpenTime();
    }

    @Override
    protected void initView() {
        tv_count_down_1 = (TextView) findViewById(R.id.tv_count_down_1);
        tv_count_down_2 = (TextView) findViewById(R.id.tv_count_down_2);
        tv_memo = (TextView) findViewById(R.id.tv_memo);
    }

    public void setOpenTime() {
        /**
         * 1.红包开始时间晚于当前时间
         * 2.红包开始时间为当前时间或者之前
         *
         * 1 应该倒计时
         * 2 结束倒计时
         */
        long leftTime = mOpenTime * 1000L - System.currentTimeMillis();

        // The start time is in seconds, so it is scaled to milliseconds first; a start 30 s ahead
        // gives leftTime 30000 and starts the timer, while zero or less ends the countdown at
        // once.
        if (leftTime <= 0) {
            countDownOver();
        } else {
            mTimer.start(leftTime, 1000L);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only when onDetachedFromWindow stopped the timer for an envelope, so a view
        // attached before setParams does not count down without a start time.
        if (mTimerStoppedOnDetach) {
            mTimerStoppedOnDetach = false;
            setOpenTime();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without an envelope no timer was started, so nothing is marked for restart.
        if (mInfo != null) {
            mTimer.stop();
            mTimerStoppedOnDetach = true;
        }
    }

    private void countDownOver() {
        FEventBus.getDefault().post(new ERedEnvelope(ERedEnvelope.EventType.COUNT_DOWN_OVER, mInfo, UUID));
    }
}
