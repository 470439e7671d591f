/*
 * A playback-progress bar view built from a layout binding. The setters pass max, progress and the
 * seek callbacks on to the seekProgress SeekLayout, and set the duration text and the play-button
 * image. Taps on the rlPlayVideo area are reported through ClickCallback.
 */
package com.raltedex.module_live.room.module_play_progress.bvc_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomPlayProgressBinding;
import com.sd.lib.progress.seek.SeekLayout;
import com.sd.libcore.view.FViewGroup;

public class RoomPlayProgressView extends FViewGroup
{
    private ClickCallback mClickCallback;
    private final ViewRoomPlayProgressBinding mBinding;

    public RoomPlayProgressView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_play_progress);
        // The binding is made over the content view that setContentView just inflated, so these
        // two calls must stay in this order.
        mBinding = ViewRoomPlayProgressBinding.bind(getContentView());
        // Only pgbProgress gets this drawable; it is a separate widget from the seekProgress that
        // setMax and setProgress update.
        mBinding.pgbProgress.setProgressImage(R.drawable.bg_seekbar_play_video_progress);

        // This view is its own click listener, so taps on the play area arrive in onClick below.
        mBinding.rlPlayVideo.setOnClickListener(this);
    }

    public void setClickCallback(ClickCallback clickCallback)
    {
        mClickCallback = clickCallback;
    }

    public void setOnProgressChangeCallback(SeekLayout.OnProgressChangeCallback callback)
    {
        mBinding.seekProgress.setOnProgressChangeCallback(callback);
    }

    public void setOnTrackingTouchCallback(SeekLayout.OnTrackingTouchCallback callback)
    {
        mBinding.seekProgress.setOnTrackingTouchCallback(callback);
    }

    public void setMax(int max)
    {
        // Max and progress both go to seekProgress, so progress is measured on the scale set here.
        mBinding.seekProgress.setMax(max);
    }

    public void setProgress(int progress)
    {
        mBinding.seekProgress.setProgress(progress);
    }

    public void setTextDuration(String text)
    {
        mBinding.tvDuration.setText(text);
    }

    public void setImagePlayVideo(int resId)
    {
        mBinding.ivPlayVideo.setImageResource(resId);
    }

    @Override
    public void onClick(View view)
    {
        // The view is compared by identity with the bound play area; clicks from any other view
        // only reach the superclass.
        super.onClick(view);
        if (view == mBinding.rlPlayVideo)
        {
            // There is no null check here, so a ClickCallback has to be set before the play area
            // can be tapped.
            mClickCallback.onClickPlayVideo();
        }
    }

    public interface ClickCallback
    {
        void onClickPlayVideo();
    }
}
