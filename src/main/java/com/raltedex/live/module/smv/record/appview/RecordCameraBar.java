/*
 * Camera control bar with a flash toggle and a camera switch; each tap goes to the Callback, while
 * the host sets the flash icon's selected state and whether the flash control is shown at all.
 */
package com.raltedex.live.module.smv.record.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.databinding.SmvViewRecordCameraBarBinding;
import com.sd.lib.utils.FViewUtil;
import com.sd.libcore.view.FViewGroup;

public class RecordCameraBar extends FViewGroup
{
    private final SmvViewRecordCameraBarBinding mBinding;
    /**
     * Must be set before either control is tapped, since onClick calls it without a check.
     */
    private Callback mCallback;

    public RecordCameraBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_record_camera_bar);
        mBinding = SmvViewRecordCameraBarBinding.bind(getContentView());

        mBinding.viewFlash.setOnClickListener(this);
        mBinding.viewSwitchCamera.setOnClickListener(this);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void setFlashVisibility(int visibility)
    {
        FViewUtil.setVisibility(mBinding.viewFlash, visibility);
    }

    public void setFlashSelected(boolean select)
    {
        // Only the flash icon inside the clickable container is marked selected, not the container
        // itself.
        mBinding.ivFlash.setSelected(select);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == mBinding.viewFlash)
        {
            mCallback.onClickFlash();
        } else if (v == mBinding.viewSwitchCamera)
        {
            mCallback.onClickSwitchCamera();
        }
    }

    public interface Callback
    {
        void onClickFlash();

        void onClickSwitchCamera();
    }
}
