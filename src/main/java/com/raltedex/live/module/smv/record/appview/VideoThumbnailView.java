/*
 * Fills a horizontal strip with video frame thumbnails sized to the strip's height. setVideoInfo
 * and every layout pass of the strip go through checkParamsChanged. Once both the video and the
 * container sizes are known, it derives thumbnail width, height and count, clears the strip and
 * reports onParamsChanged(true). loadThumbnail then schedules one delayed load per new parameter
 * set. Bitmaps from the loader are appended one by one, and onThumbnailLoaded fires when the
 * loader reports success. New parameters, reset and detaching all cancel the loader.
 */
package com.raltedex.live.module.smv.record.appview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.databinding.SmvViewVideoThumbnailBinding;
import com.raltedex.live.module.smv.record.sdk.IVideoThumbnailLoader;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.extend.FDelayTask;
import com.sd.libcore.utils.LogUtil;
import com.sd.libcore.view.FViewGroup;

import java.util.List;

public class VideoThumbnailView extends FViewGroup
{
    /**
     * Pixel gap to the right of each thumbnail, also counted in the per-thumbnail step when the
     * count is computed.
     */
    private static final int IMAGE_MARGIN = 1;

    private final SmvViewVideoThumbnailBinding mBinding;

    private Callback mCallback;

    private IVideoThumbnailLoader mThumbnailLoader;

    private int mVideoWidth = 0;
    private int mVideoHeight = 0;

    private int mThumbnailCount = 0;
    private int mThumbnailWidth = 0;
    private int mThumbnailHeight = 0;

    /**
     * Set when new parameters are derived and cleared when a load is scheduled, so repeated
     * loadThumbnail calls schedule only one load per parameter set.
     */
    private boolean mCanLoadThumbnail = false;

    public VideoThumbnailView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_video_thumbnail);
        mBinding = SmvViewVideoThumbnailBinding.bind(getContentView());

        // The container's size is only known after layout, so each layout pass recomputes the
        // thumbnail parameters.
        mBinding.llImagesContainer.addOnLayoutChangeListener(new OnLayoutChangeListener()
        {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
            {
                checkParamsChanged();
            }
        });
    }

    public int getThumbnailWidth()
    {
        return mThumbnailWidth;
    }

    public int getThumbnailHeight()
    {
        return mThumbnailHeight;
    }

    public boolean isReady()
    {
        return hasVideoParams() && hasThumbnailParams();
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void setThumbnailLoader(IVideoThumbnailLoader thumbnailLoader)
    {
        mThumbnailLoader = thumbnailLoader;
    }

    public void setVideoInfo(int videoWidth, int videoHeight)
    {
        // Passing the same size again does nothing, so thumbnails already loaded stay in place.
        if (mVideoWidth == videoWidth && mVideoHeight == videoHeight)
        {
            return;
        }
        // reset zeroes everything and reports onParamsChanged(false) before the new size is
        // stored. If the container is already laid out, checkParamsChanged may then report true
        // straight away.
        reset();
        mVideoWidth = videoWidth;
        mVideoHeight = videoHeight;
        checkParamsChanged();
    }

    private boolean hasVideoParams()
    {
        return mVideoWidth > 0 && mVideoHeight > 0;
    }

    private boolean hasThumbnailParams()
    {
        return mThumbnailCount > 0 && mThumbnailWidth > 0 && mThumbnailHeight > 0;
    }

    private void checkParamsChanged()
    {
        if (!hasVideoParams())
        {
            return;
        }

        final int containerWidth = mBinding.llImagesContainer.getWidth();
        final int containerHeight = mBinding.llImagesContainer.getHeight();

        if (containerWidth > 0 && containerHeight > 0)
        {
            // Height follows the container and width comes from FViewUtil.getScaleWidth with the
            // video size. For a 1000 px wide container and a width of 99, the count is 1000 / 100
            // + 1 = 11.
            final int thumbnailWidth = FViewUtil.getScaleWidth(mVideoWidth, mVideoHeight, containerHeight);
            final int thumbnailCount = containerWidth / (thumbnailWidth + IMAGE_MARGIN) + 1;

            final boolean changed = mThumbnailWidth != thumbnailWidth
                    || mThumbnailHeight != containerHeight
                    || mThumbnailCount != thumbnailCount;

            // Layout passes that give the same values leave the loaded thumbnails alone.
            if (changed)
            {
                mThumbnailHeight = containerHeight;
                mThumbnailWidth = thumbnailWidth;
                mThumbnailCount = thumbnailCount;
                mCanLoadThumbnail = true;
                // The pending delayed load and the running loader are both stopped before the
                // strip is emptied and refilled with the new size.
                mDelayLoadTask.removeDelay();
                cancelLoader();
                mBinding.llImagesContainer.removeAllViews();
                // Like reset, this calls the callback without a null check, so setCallback must
                // come before setVideoInfo.
                mCallback.onParamsChanged(true);
            }
        }
    }

    /**
     * Returns false while video or thumbnail parameters are missing so the caller can retry later,
     * for example after onParamsChanged(true). It returns true even when no new load is scheduled.
     */
    public boolean loadThumbnail()
    {
        if (!isReady())
        {
            return false;
        }

        if (mCanLoadThumbnail)
        {
            mCanLoadThumbnail = false;
            // Loading starts 200 ms later; the flag is cleared first, so further calls before new
            // parameters schedule nothing.
            mDelayLoadTask.runDelay(200);
        }
        return true;
    }

    private final FDelayTask mDelayLoadTask = new FDelayTask()
    {
        @Override
        protected void onRun()
        {
            // Checked again at run time because the loader or the parameters may have changed
            // during the delay.
            if (mThumbnailLoader == null)
            {
                return;
            }

            if (!isReady())
            {
                return;
            }

            LogUtil.i("onRun: " + mThumbnailCount + " " + mThumbnailWidth + " " + mThumbnailHeight + " " + this);
            mThumbnailLoader.loadTimeCount(mThumbnailCount, mThumbnailWidth, mThumbnailHeight, new IVideoThumbnailLoader.Callback()
            {
                @Override
                public void onThumbnail(int index, long time, Bitmap bitmap)
                {
                    // Thumbnails are appended in callback order; index and time are not used.
                    addThumbnail(bitmap);
                }

                @Override
                public void onSuccess(List<Bitmap> bitmapList)
                {
                    mCallback.onThumbnailLoaded();
                }
            });
        }
    };

    private void addThumbnail(Bitmap bitmap)
    {
        final ImageView iv = new ImageView(getContext());

        // Every image gets the computed width, the container's full height and the same right gap
        // used in the count.
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mThumbnailWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.rightMargin = IMAGE_MARGIN;
        iv.setLayoutParams(lp);
        iv.setImageBitmap(bitmap);

        mBinding.llImagesContainer.addView(iv);
    }

    private void reset()
    {
        mVideoWidth = 0;
        mVideoHeight = 0;

        mThumbnailCount = 0;
        mThumbnailWidth = 0;
        mThumbnailHeight = 0;

        cancelLoader();

        mBinding.llImagesContainer.removeAllViews();
        mCallback.onParamsChanged(false);
    }

    private void cancelLoader()
    {
        if (mThumbnailLoader != null)
        {
            mThumbnailLoader.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Drops any pending delayed load as well as the running loader when leaving the window.
        mDelayLoadTask.removeDelay();
        cancelLoader();
    }

    public interface Callback
    {
        void onParamsChanged(boolean hasParams);

        void onThumbnailLoaded();
    }
}
