/*
 * Lets the user pick a recording length on a seek bar and reports it when the start button is
 * tapped. Dragging viewSeekTime feeds updateCurrentDuration, which copies the progress to a label
 * seek bar and a seconds text, and hides the min and max texts near each end. setMaxDuration sets
 * one shared max on all three bars. setRecordedDuration moves the thumb and the countdown bar to
 * the recorded length. Values are treated as milliseconds and shown as seconds with one decimal.
 */
package com.raltedex.live.module.smv.record.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.databinding.SmvViewRecordSelectTimeBinding;
import com.sd.lib.progress.core.interceptor.MinProgressInterceptor;
import com.sd.lib.progress.seek.SeekLayout;
import com.sd.lib.utils.FMathUtil;
import com.sd.libcore.view.FViewGroup;

public class RecordSelectTimeView extends FViewGroup
{
    private final SmvViewRecordSelectTimeBinding mBinding;

    private Callback mCallback;

    public RecordSelectTimeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_record_select_time);
        mBinding = SmvViewRecordSelectTimeBinding.bind(getContentView());

        mBinding.pbProgress.setBackgroundResource(R.drawable.smv_seekbar_background_record_count_down);
        mBinding.pbProgress.setProgressImage(R.drawable.smv_seekbar_progress_record_count_down);

        mBinding.viewSeekTime.setSynchronizeProgress(false);
        mBinding.viewSeekTime.setThumbView(mBinding.viewSeekThumbTime);

        // The label bar takes no touches, so it moves only when updateCurrentDuration copies
        // viewSeekTime's progress into it.
        mBinding.viewSeekTimeLabel.setTouchable(false);
        mBinding.viewSeekTimeLabel.setThumbView(mBinding.viewSeekThumbTimeLabel);

        // Fills the texts before any max is set: progress 0 of 100 gives percent 0, so the min
        // text starts hidden and the max text visible.
        updateCurrentDuration(0, 100);

        register();
    }

    private void register()
    {
        mBinding.viewSeekTime.setOnProgressChangeCallback(new SeekLayout.OnProgressChangeCallback()
        {
            @Override
            public void onProgressChanged(SeekLayout seekLayout, int progress, boolean fromUser)
            {
                updateCurrentDuration(progress, seekLayout.getMax());
            }
        });

        mBinding.tvStartRecord.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The picked duration is the seek bar's current progress, in the same units passed
                // to setMaxDuration.
                onClickStartRecord(mBinding.viewSeekTime.getProgress());
            }
        });
    }

    protected void onClickStartRecord(int duration)
    {
        // Protected so a subclass can intercept the tap; setCallback must already have been
        // called.
        mCallback.onClickStartRecord(duration);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void setMaxDuration(int duration)
    {
        mBinding.viewSeekTime.setMax(duration);
        mBinding.viewSeekTimeLabel.setMax(duration);
        mBinding.pbProgress.setMax(duration);

        // For example, 15000 becomes "15.0s".
        mBinding.tvMaxDuration.setText(formatDuration(duration) + "s");
    }

    private void updateCurrentDuration(int progress, int max)
    {
        mBinding.viewSeekTimeLabel.setProgress(progress);
        mBinding.tvCurrentDuration.setText(formatDuration(progress) + "s");

        // With a max of zero the float ratio would be NaN or infinite, so percent falls back to 0
        // instead.
        final float percent;
        if (max > 0)
        {
            percent = (float) progress / max;
        } else
        {
            percent = 0;
        }

        // At 5% or below, such as 3000 of 60000 (exactly 0.05), the min text is hidden and the
        // current text shows alone at the start.
        if (percent <= 0.05)
        {
            //显示隐藏最小值
            mBinding.tvMinDuration.setVisibility(View.INVISIBLE);
        } else
        {
            mBinding.tvMinDuration.setVisibility(View.VISIBLE);
        }

        // At 89% or above, such as 54000 of 60000 (0.9), the max text is hidden.
        if (percent >= 0.89)
        {
            //隐藏最大值
            mBinding.tvMaxDuration.setVisibility(View.INVISIBLE);
        } else
        {
            mBinding.tvMaxDuration.setVisibility(View.VISIBLE);
        }
    }

    public void setRecordedDuration(int duration)
    {
        // Each call replaces the interceptor with one built from the new recorded duration, before
        // the thumb is moved there.
        mBinding.viewSeekTime.setProgressInterceptor(new MinProgressInterceptor(duration));
        mBinding.viewSeekTime.setProgress(duration);
        mBinding.pbProgress.setProgress(duration);
    }

    private static String formatDuration(int duration)
    {
        // Milliseconds to seconds rounded half up to one decimal, e.g. 12345 gives 12.3.
        final double result = FMathUtil.scaleHalfUp((double) duration / 1000, 1);
        return String.valueOf(result);
    }

    public interface Callback
    {
        void onClickStartRecord(int duration);
    }
}
