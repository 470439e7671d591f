/*
 * Record progress bar built on a clip progress view that holds progress, sticky target markers and
 * bounds points splitting the bar into segments. Bounds are added at the current progress; the
 * last one can be highlighted and then deleted in two steps, and any new progress clears the
 * highlight.
 */
package com.raltedex.live.module.smv.record.appview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.databinding.SmvViewRecordProgressBarBinding;
import com.sd.lib.pgclipper.point.BoundsPoint;
import com.sd.lib.pgclipper.point.TargetPoint;
import com.sd.libcore.view.FViewGroup;

public class RecordProgressBar extends FViewGroup
{
    private final SmvViewRecordProgressBarBinding mBinding;
    /**
     * Bounds point currently highlighted by selectLastBounds, or null; deleteLastBounds acts only
     * on this point.
     */
    private BoundsPoint mSelectedPoint;

    public RecordProgressBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_record_progress_bar);
        mBinding = SmvViewRecordProgressBarBinding.bind(getContentView());

        mBinding.viewClipProgress.setColorProgress(getResources().getColor(R.color.res_main_color));
    }

    public void init(int delay, int max)
    {
        mBinding.viewClipProgress.setProgress(0);
        mBinding.viewClipProgress.setMax(max);
        mBinding.viewClipProgress.clearTargetPoint();
        mBinding.viewClipProgress.clearBoundsPoint();
        // Example: init(3000, 15000) resets to 0 on a 0 to 15000 bar with one sticky target at
        // 3000. The selection is dropped without recoloring because all bounds were just cleared.
        addTarget(delay, true);
        mSelectedPoint = null;
    }

    public void setProgress(int progress)
    {
        mBinding.viewClipProgress.setProgress(progress);
        if (mSelectedPoint != null)
        {
            // Any progress update removes the highlight, so deleteLastBounds does nothing until
            // selectLastBounds is called again.
            mSelectedPoint.setBoundColor(Color.TRANSPARENT);
            mSelectedPoint = null;
        }
    }

    public void addTarget(int progress, boolean sticky)
    {
        final TargetPoint target = new TargetPoint(progress);
        target.setSticky(sticky);
        mBinding.viewClipProgress.addTargetPoint(target);
    }

    public void removeTarget(int progress)
    {
        mBinding.viewClipProgress.removeTargetPoint(progress);
    }

    public void clipBounds()
    {
        final BoundsPoint point = new BoundsPoint(mBinding.viewClipProgress.getProgress());
        mBinding.viewClipProgress.addBoundsPoint(point);
    }

    public void selectLastBounds()
    {
        if (mSelectedPoint != null)
        {
            mSelectedPoint.setBoundColor(Color.TRANSPARENT);
        }

        mSelectedPoint = mBinding.viewClipProgress.getLastBoundsPoint();

        if (mSelectedPoint != null)
        {
            mSelectedPoint.setBoundColor(getResources().getColor(R.color.smv_record_progress_bounds_selected));
            // The color is set on the point object, so the bar is told to redraw to show it.
            mBinding.viewClipProgress.updateUI();
        }
    }

    public void deleteLastBounds()
    {
        if (mSelectedPoint != null)
        {
            mBinding.viewClipProgress.removeBoundsPoint(mSelectedPoint.getProgress());
            mBinding.viewClipProgress.synchronizeProgressToLastBoundsPoint();
            mSelectedPoint = null;
        }
    }
}
