/*
 * Lets the user pick a video cover frame with a seek bar laid over a strip of video thumbnails.
 * The thumbnail view reports when its display parameters change, and only then is the seek bar
 * made touchable, thumbnails loaded if this view is visible, and the seek image sized to one
 * thumbnail width. Seek moves, the end of a drag and the close and done buttons are all forwarded
 * to the Callback, with done and stop-touch carrying the current seek progress. Callers set the
 * thumbnail loader, video size and seek range, and pass frames back through setSeekThumbnail.
 */
package com.raltedex.live.module.smv.record.appview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.livesdk.common.LocalVideoInfo;
import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.databinding.SmvViewEditSelectCoverBinding;
import com.raltedex.live.module.smv.record.sdk.IVideoThumbnailLoader;
import com.sd.lib.progress.seek.SeekLayout;
import com.sd.lib.systemui.statusbar.FStatusBar;
import com.sd.lib.utils.FViewUtil;
import com.sd.libcore.view.FViewGroup;

public class EditSelectCoverView extends FViewGroup implements FStatusBar.Config
{
    private final SmvViewEditSelectCoverBinding mBinding;
    private Callback mCallback;

    public EditSelectCoverView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_edit_select_cover);
        mBinding = SmvViewEditSelectCoverBinding.bind(getContentView());
        setConsumeTouchEvent(true);
        register();
    }

    private void register()
    {
        mBinding.viewVideoThumbnail.setCallback(new VideoThumbnailView.Callback()
        {
            @Override
            public void onThumbnailLoaded()
            {
            }

            @Override
            public void onParamsChanged(boolean hasDisplay)
            {
                // The seek bar accepts touch only while the thumbnail view reports it has display
                // parameters, and is locked again when they are lost.
                mBinding.viewSeekLayout.setTouchable(hasDisplay);
                if (hasDisplay)
                {
                    loadThumbnailIfNeed();

                    // Posted so the thumbnail width is read on a later turn of the main thread,
                    // after the parameter change has been applied, rather than inside this
                    // callback.
                    post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            final int thumbnailWidth = mBinding.viewVideoThumbnail.getThumbnailWidth();
                            FViewUtil.setWidth(mBinding.viewSeekImage, thumbnailWidth);
                        }
                    });
                }
            }
        });

        mBinding.viewSeekLayout.setOnProgressChangeCallback(new SeekLayout.OnProgressChangeCallback()
        {
            @Override
            public void onProgressChanged(SeekLayout seekLayout, int progress, boolean fromUser)
            {
                // Forwarded for every change, whether or not it came from the user.
                mCallback.onSeekChanged(progress);
            }
        });
        mBinding.viewSeekLayout.setOnTrackingTouchCallback(new SeekLayout.OnTrackingTouchCallback()
        {
            @Override
            public void onStartTrackingTouch(SeekLayout seekLayout)
            {
            }

            @Override
            public void onStopTrackingTouch(SeekLayout seekLayout, boolean isCancel)
            {
                // Sent even when the drag ends as a cancel, with the progress where the thumb
                // stopped.
                mCallback.onStopTouchSeek(seekLayout.getProgress());
            }
        });

        mBinding.viewCloseBarCover.setTextCenter(getResources().getString(R.string.smv_edit_menu_cover));
        mBinding.viewCloseBarCover.setCallback(new SMVBottomCloseBar.Callback()
        {
            @Override
            public void onClickClose()
            {
                mCallback.onClickClose();
            }

            @Override
            public void onClickDone()
            {
                // Done carries the seek progress, the same value getCurrentDuration returns.
                mCallback.onClickDone(mBinding.viewSeekLayout.getProgress());
            }
        });
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void setThumbnailLoader(IVideoThumbnailLoader thumbnailLoader)
    {
        mBinding.viewVideoThumbnail.setThumbnailLoader(thumbnailLoader);
    }

    public void setVideoInfo(LocalVideoInfo videoInfo)
    {
        // Only the width and height are passed on; nothing else from the video info is used here.
        mBinding.viewVideoThumbnail.setVideoInfo(videoInfo.width, videoInfo.height);
    }

    public void setSeekRange(int min, int max)
    {
        mBinding.viewSeekLayout.setMax(max);
        mBinding.viewSeekLayout.setMin(min);
    }

    public void setSeekThumbnail(Bitmap bitmap)
    {
        mBinding.ivSeekImage.setImageBitmap(bitmap);
    }

    public View getVideoViewTarget()
    {
        return mBinding.flCoverVideoViewTarget;
    }

    public int getCurrentDuration()
    {
        return mBinding.viewSeekLayout.getProgress();
    }

    @Override
    public FStatusBar.Brightness getStatusBarBrightness()
    {
        return FStatusBar.Brightness.light;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility)
    {
        super.onVisibilityChanged(changedView, visibility);
        // Only changes to this view's own visibility count; an ancestor being shown or hidden does
        // not start a load.
        if (changedView == this)
        {
            loadThumbnailIfNeed();
        }
    }

    private void loadThumbnailIfNeed()
    {
        // Called both when this view's visibility changes and when the thumbnail params change; a
        // load starts only if the view is visible at that moment.
        if (getVisibility() == View.VISIBLE)
        {
            mBinding.viewVideoThumbnail.loadThumbnail();
        }
    }

    public interface Callback
    {
        void onSeekChanged(int progress);

        void onStopTouchSeek(int progress);

        void onClickClose();

        void onClickDone(int progress);
    }
}
