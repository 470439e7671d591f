// Stand-in for FPagerPlayer of the unserved com.sd.lib viewpager library: written from the app's calls.
package com.sd.lib.viewpager.helper;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the view-pager library's FPagerPlayer: turns a ViewPager to its next page every few
 * seconds (back to the first after the last) while playing.
 */
public class FPagerPlayer
{
    private static final long INTERVAL = 5000;

    private ViewPager mViewPager;
    private boolean mPlaying;

    public void setViewPager(ViewPager viewPager)
    {
        final boolean playing = mPlaying;
        stopPlay();
        mViewPager = viewPager;
        if (playing)
            startPlay();
    }

    public void startPlay()
    {
        if (mViewPager == null)
            return;
        mPlaying = true;
        mViewPager.removeCallbacks(mPlayRunnable);
        mViewPager.postDelayed(mPlayRunnable, INTERVAL);
    }

    public void stopPlay()
    {
        mPlaying = false;
        if (mViewPager != null)
            mViewPager.removeCallbacks(mPlayRunnable);
    }

    private final Runnable mPlayRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (!mPlaying || mViewPager == null || mViewPager.getAdapter() == null)
                return;
            final int count = mViewPager.getAdapter().getCount();
            if (count > 1)
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
            mViewPager.postDelayed(this, INTERVAL);
        }
    };
}
