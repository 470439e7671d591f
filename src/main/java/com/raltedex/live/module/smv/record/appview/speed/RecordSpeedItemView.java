/*
 * One option in the recording speed picker: it holds a VideoSpeedModel and shows its name. When
 * selected it shows a filled white circle with gray text; otherwise it shows a transparent circle
 * with white text.
 */
package com.raltedex.live.module.smv.record.appview.speed;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.databinding.SmvViewRecordSpeedItemBinding;
import com.raltedex.live.module.smv.record.model.VideoSpeedModel;
import com.sd.libcore.view.FViewGroup;

public class RecordSpeedItemView extends FViewGroup
{
    private final SmvViewRecordSpeedItemBinding mBinding;
    private VideoSpeedModel mVideoSpeedModel;

    public RecordSpeedItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_record_speed_item);
        mBinding = SmvViewRecordSpeedItemBinding.bind(getContentView());

        // Paints the unselected style right away, so the item looks correct before the select
        // manager touches it.
        setSelected(false);
    }

    public VideoSpeedModel getData()
    {
        return mVideoSpeedModel;
    }

    /**
     * The model must be non-null, since its name is read immediately; getData later returns this
     * same reference.
     */
    public void setData(VideoSpeedModel model)
    {
        mVideoSpeedModel = model;
        mBinding.tvSpeedItem.setText(model.getName());
    }

    @Override
    public void setSelected(boolean selected)
    {
        super.setSelected(selected);
        if (selected)
        {
            mBinding.viewCircleWhite.setCardBackgroundColor(Color.WHITE);
            mBinding.tvSpeedItem.setTextColor(getResources().getColor(R.color.res_text_gray_l));
        } else
        {
            mBinding.viewCircleWhite.setCardBackgroundColor(Color.TRANSPARENT);
            mBinding.tvSpeedItem.setTextColor(getResources().getColor(R.color.white));
        }
    }
}
