/*
 * Shows upload and download speed rows from a VideoQualityData sample. Each row is visible only
 * when its rate is positive, and both stay hidden until the first non-null sample arrives.
 */
package com.raltedex.module_live.room.module_quality.bvc_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.raltedex.live.databinding.ViewRoomQualityDisplayBinding;
import com.raltedex.module_live.model.VideoQualityData;

/**
 * 直播质量：主播显示上传速度，观众显示下载速度，单位KB/s
 */
public class RoomQualityDisplayView extends FrameLayout
{
    private final ViewRoomQualityDisplayBinding mBinding;

    public RoomQualityDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mBinding = ViewRoomQualityDisplayBinding.inflate(LayoutInflater.from(context), this, true);
        updateQuality(null);
    }

    public void updateQuality(VideoQualityData data)
    {
        if (data == null)
        {
            mBinding.llUpSpeed.setVisibility(GONE);
            mBinding.llDownSpeed.setVisibility(GONE);
            return;
        }
        // 速度是kbps，显示成KB/s
        mBinding.llUpSpeed.setVisibility(data.sendKbps > 0 ? VISIBLE : GONE);
        // Dividing by 8 turns kilobits per second into kilobytes per second; for example, 1000
        // kbps is shown as 125KB/s.
        mBinding.tvUpSpeed.setText(data.sendKbps / 8 + "KB/s");
        mBinding.llDownSpeed.setVisibility(data.receiveKbps > 0 ? VISIBLE : GONE);
        mBinding.tvDownSpeed.setText(data.receiveKbps / 8 + "KB/s");
    }
}
