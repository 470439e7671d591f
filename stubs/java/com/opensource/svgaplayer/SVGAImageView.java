package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the SVGA player's view (the SVGA player is not served by a registry the build
 * reaches). It draws nothing of the movie, but plays it as a clock: each pass of the movie's
 * frames at its frame rate calls onRepeat, and after the set number of loops (0 plays forever)
 * onFinished; with no movie to play it finishes at once.
 */
public class SVGAImageView extends ImageView
{
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mLoops;
    private SVGACallback mCallback;
    private int mLoopCount;
    private boolean mIsAnimating;

    public SVGAImageView(Context context)
    {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setLoops(int loops)
    {
        mLoops = loops;
    }

    public void setCallback(SVGACallback callback)
    {
        mCallback = callback;
    }

    public void startAnimation()
    {
        mHandler.removeCallbacks(mLoopEnd);
        mLoopCount = 0;
        mIsAnimating = true;
        final long duration = getLoopDuration();
        if (duration <= 0)
        {
            finish();
        } else
        {
            mHandler.postDelayed(mLoopEnd, duration);
        }
    }

    public void stopAnimation()
    {
        mHandler.removeCallbacks(mLoopEnd);
        mIsAnimating = false;
    }

    private long getLoopDuration()
    {
        final Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable))
        {
            return 0;
        }
        final SVGAVideoEntity entity = ((SVGADrawable) drawable).mVideoItem;
        if (entity.mFps <= 0)
        {
            return 0;
        }
        return entity.mFrames * 1000L / entity.mFps;
    }

    private final Runnable mLoopEnd = new Runnable()
    {
        @Override
        public void run()
        {
            if (!mIsAnimating)
            {
                return;
            }
            mLoopCount++;
            if (mLoops > 0 && mLoopCount >= mLoops)
            {
                finish();
                return;
            }
            if (mCallback != null)
            {
                mCallback.onRepeat();
            }
            if (mIsAnimating)
            {
                mHandler.postDelayed(this, Math.max(1, getLoopDuration()));
            }
        }
    };

    private void finish()
    {
        mIsAnimating = false;
        if (mCallback != null)
        {
            mCallback.onFinished();
        }
    }
}
