/*
 * Centred text item whose colour follows its selected state. Each setSelected call, including the
 * one in the constructor, makes it pink when selected and grey otherwise.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 性别筛选的一项，选中时文字变成主题色
 */
public class LiveSelectSexViewNew extends AppCompatTextView
{
    public LiveSelectSexViewNew(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // This applies the grey colour from the start.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected)
    {
        super.setSelected(selected);
        setTextColor(selected ? Color.parseColor("#FF4A7B") : Color.parseColor("#666666"));
    }
}
