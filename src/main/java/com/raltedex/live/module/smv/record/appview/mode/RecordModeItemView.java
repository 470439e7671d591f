/*
 * A tab in the record-mode bar: it shows one text label, colours it for a light or dark
 * background, and fades it when the tab is not selected.
 */
package com.raltedex.live.module.smv.record.appview.mode;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.databinding.SmvViewRecordModeItemBinding;
import com.sd.libcore.view.FViewGroup;

public class RecordModeItemView extends FViewGroup
{
    private final SmvViewRecordModeItemBinding mBinding;

    public RecordModeItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_record_mode_item);
        mBinding = SmvViewRecordModeItemBinding.bind(getContentView());

        // Starts in the dark style with white text until a parent calls setLightUI(true).
        setLightUI(false);
    }

    public void setLightUI(boolean lightUI)
    {
        if (lightUI)
        {
            mBinding.tvName.setTextColor(getResources().getColor(R.color.res_text_gray_l));
        } else
        {
            mBinding.tvName.setTextColor(Color.WHITE);
        }
    }

    public void setTextContent(String text)
    {
        mBinding.tvName.setText(text);
    }

    @Override
    public void setSelected(boolean selected)
    {
        super.setSelected(selected);

        // Selection only changes opacity: full for the selected tab and half for the others. This
        // applies in both the light and the dark colour scheme.
        if (selected)
        {
            mBinding.tvName.setAlpha(1);
        } else
        {
            mBinding.tvName.setAlpha(0.5f);
        }
    }
}
