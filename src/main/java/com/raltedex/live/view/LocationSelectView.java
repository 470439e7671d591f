/*
 * Text view that reads the city from LiveFilterModel once, at construction, and shows 全部 when it
 * is null or empty; later filter changes do not update it.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.raltedex.live.model.LiveFilterModel;

/**
 * 显示当前筛选的城市，没有选城市时显示"全部"
 */
public class LocationSelectView extends AppCompatTextView
{
    public LocationSelectView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        final String city = LiveFilterModel.get().getCity();
        setText(city == null || city.isEmpty() ? "全部" : city);
    }
}
