/*
 * Room menu button built on a FrameLayout with a view-binding layout. The image is set through
 * setImageResId, and setTextUnread switches between hidden, dot and text badge states.
 */
package com.raltedex.module_live.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.raltedex.live.databinding.ViewRoomMenuBinding;

/**
 * 直播间底部的一个菜单按钮：图标加未读提示
 */
public class RoomMenuView extends FrameLayout
{
    private final ViewRoomMenuBinding mBinding;

    public RoomMenuView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mBinding = ViewRoomMenuBinding.inflate(LayoutInflater.from(context), this, true);
        // Starts with both badges hidden, whatever the layout's defaults are.
        setTextUnread(null);
    }

    /**
     * 设置图标
     */
    public void setImageResId(int resId)
    {
        mBinding.ivImage.setImageResource(resId);
    }

    /**
     * 未读提示：null-不显示，空字符串-显示红点，其他-显示文字
     */
    public void setTextUnread(String text)
    {
        // Null hides both views.
        if (text == null)
        {
            mBinding.ivUnread.setVisibility(View.GONE);
            mBinding.tvNew.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(text))
        {
            mBinding.ivUnread.setVisibility(View.VISIBLE);
            mBinding.tvNew.setVisibility(View.GONE);
        } else
        {
            mBinding.ivUnread.setVisibility(View.GONE);
            mBinding.tvNew.setVisibility(View.VISIBLE);
            mBinding.tvNew.setText(text);
        }
    }
}
