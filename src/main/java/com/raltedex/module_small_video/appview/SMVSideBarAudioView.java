/*
 * Record disc that spins and releases two floating notes while music plays. startAnimation creates
 * the rotation lazily and resumes it if already started. stopAnimation pauses it so the disc keeps
 * its angle, and detaching cancels it. Both notes are reset to hidden in the constructor.
 */
package com.raltedex.module_small_video.appview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.raltedex.live.R;
import com.raltedex.live.databinding.SmvViewSidebarAudioBinding;
import com.sd.libcore.view.FControlView;

/**
 * 侧边栏的音乐唱片，播放时旋转并飘出音符
 */
public class SMVSideBarAudioView extends FControlView
{
    private final SmvViewSidebarAudioBinding mBinding;
    private ObjectAnimator mRotateAnimator;

    public SMVSideBarAudioView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_sidebar_audio);
        mBinding = SmvViewSidebarAudioBinding.bind(getContentView());
        mBinding.smvIvMusicNote1.stopFloat();
        mBinding.smvIvMusicNote2.stopFloat();
    }

    /**
     * 开始转动
     */
    public void startAnimation()
    {
        if (mRotateAnimator == null)
        {
            mRotateAnimator = ObjectAnimator.ofFloat(mBinding.smvIvAudio, "rotation", 0f, 360f);
            // One full turn every 5 seconds at constant speed, repeating forever.
            mRotateAnimator.setDuration(5000);
            mRotateAnimator.setInterpolator(new LinearInterpolator());
            mRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        // isStarted stays true after pause, so resume continues from the paused angle. After a
        // cancel, start begins again at 0 degrees.
        if (mRotateAnimator.isStarted())
        {
            mRotateAnimator.resume();
        } else
        {
            mRotateAnimator.start();
        }
        mBinding.smvIvMusicNote1.startFloat(0);
        // The second note starts 1000ms later, half of the 2000ms cycle, so the two notes
        // alternate.
        mBinding.smvIvMusicNote2.startFloat(1000);
    }

    /**
     * 停止转动，唱片停在当前角度
     */
    public void stopAnimation()
    {
        if (mRotateAnimator != null)
        {
            mRotateAnimator.pause();
        }
        mBinding.smvIvMusicNote1.stopFloat();
        mBinding.smvIvMusicNote2.stopFloat();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if (mRotateAnimator != null)
        {
            // The animator is kept after cancel, so a later startAnimation starts it again from 0.
            mRotateAnimator.cancel();
        }
    }
}
