/*
 * Floating entrance for the red envelopes of a live room. Added envelopes queue in mInfoList and
 * the first one is shown, with its owner's head and a minutes-and-seconds countdown to its open
 * time. When that time passes, the shown envelope leaves the queue and the next one is shown; once
 * the queue is empty the view detaches itself. Clicking opens the countdown dialog for the shown
 * envelope.
 */
package com.raltedex.live.module.red_envelope.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.red_envelope.R;
import com.raltedex.live.module.red_envelope.dialog.RedEnvelopeDialog;
import com.raltedex.live.module.red_envelope.log.RedEnvelopeLogger;
import com.raltedex.live.module.red_envelope.model.LiveRoomRedEnvelopeModel;
import com.sd.lib.log.FLogger;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.extend.FCountDownTimer;
import com.sd.libcore.view.CircleImageView;
import com.sd.libcore.view.FViewGroup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RedEnvelopeEntranceView extends FViewGroup {
    private TextView tv_count;
    private CircleImageView iv_owner_head;
    private TextView tv_left_time;

    /**
     * The envelope now on display, taken from the head of mInfoList; null once removeCurrent has
     * emptied the queue.
     */
    private LiveRoomRedEnvelopeModel mInfo;
    private List<LiveRoomRedEnvelopeModel> mInfoList = new ArrayList<>();

    public RedEnvelopeEntranceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentView(R.layout.view_red_envelope_entrance);
        initView();
    }

    private void initView() {
        tv_count = (TextView) findViewById(R.id.tv_count);
        iv_owner_head = (CircleImageView) findViewById(R.id.iv_owner_head);
        tv_left_time = (TextView) findViewById(R.id.tv_left_time);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RedEnvelopeDialog.showCountDownView(getActivity(), mInfo);
            }
        });
    }

    /**
     * 添加红包
     */
    public void addRedEnvelopeInfo(LiveRoomRedEnvelopeModel info) {
        FLogger.get(RedEnvelopeLogger.class).info("Before add========mInfoList size = " + mInfoList.size());
        mInfoList.add(info);
        FLogger.get(RedEnvelopeLogger.class).info("After add========mInfoList size = " + mInfoList.size());
        // A new entry goes to the end, so an envelope already on display keeps its countdown; only
        // an add to an empty queue changes what is shown.
        updateShowInfo();
    }

    /**
     * 更新显示
     */
    private void updateShowInfo() {
        if (FCollectionUtil.isEmpty(mInfoList)) {
            return;
        }

        LiveRoomRedEnvelopeModel info = mInfoList.get(0);
        // Compared with equals, so a head equal to the shown envelope keeps its running timer
        // instead of restarting it.
        if (mInfo != null && mInfo.equals(info)) {
            //已经在显示
            return;
        }

        mInfo = info;
        setOwnerHead(info.getRed_head_image());
        // The start time is in seconds, while setLeftTime takes milliseconds.
        setLeftTime(info.getRed_start_time() * 1000L);
    }

    /**
     * 更新红包数量
     */
    public void updateRedEnvelopeLeftCount(int leftCount) {
        // Zero or less hides the badge; the text is set either way.
        FViewUtil.setVisibleOrGone(tv_count, leftCount > 0);
        tv_count.setText(String.valueOf(leftCount));
    }

    /**
     * 设置发红包的主播头像
     */
    public void setOwnerHead(String url) {
        GlideUtil.loadHeadImage(url).into(iv_owner_head);
    }

    /**
     * 设置红包开启时间，已过开启时间直接结束，否则倒计时，倒计时结束显示"抢"
     */
    public void setLeftTime(long openTime) {
        final long now = System.currentTimeMillis();
        FLogger.get(RedEnvelopeLogger.class).info("当前手机时间 = " + new Date(now).toLocaleString());
        FLogger.get(RedEnvelopeLogger.class).info("红包开启时间 = " + new Date(openTime).toLocaleString());

        long leftTime = openTime - now;
        FLogger.get(RedEnvelopeLogger.class).info("时间差 = " + leftTime);

        // E.g. an open time 90000 ms ahead starts the timer with leftTime 90000, first showing 1
        // and 30; an open time already past finishes at once.
        if (now - openTime > 0) {
            onCountDownFinished();
        } else {
            mCountDownTimer.start(leftTime, 1000L);
        }
    }

    /**
     * Reads the shown envelope, so it needs mInfo set.
     */
    public String getRedId() {
        return mInfo.getRed_id();
    }

    /**
     * 移除当前的红包并更新显示
     */
    public void removeCurrent() {
        FLogger.get(RedEnvelopeLogger.class).info("Before remove========mInfoList size = " + mInfoList.size());
        // mInfo is cleared before updateShowInfo so its equals check does not skip the next
        // envelope.
        mInfoList.remove(mInfo);
        mInfo = null;
        FLogger.get(RedEnvelopeLogger.class).info("After remove========mInfoList size = " + mInfoList.size());

        if (mInfoList.size() > 0) {
            updateShowInfo();
        } else {
            detach();
        }
    }

    private void onCountDownFinished() {
        // Set before removeCurrent, which may show the next envelope and start a new countdown
        // over this text.
        tv_left_time.setText("抢");
        removeCurrent();
    }

    private FCountDownTimer mCountDownTimer = new FCountDownTimer() {
        @Override
        protected void onTick(long millisUntilFinished) {
            // E.g. 125000 ms left gives total 125, shown as 2 minutes and 5 seconds.
            long total = millisUntilFinished / 1000L;
            long minute = total / 60;
            long second = total % 60;
            tv_left_time.setText(getResources().getString(R.string.red_envelope_live_count_down, minute, second));
        }

        @Override
        protected void onFinish() {
            onCountDownFinished();
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticks once the view leaves the window.
        mCountDownTimer.stop();
    }
}
