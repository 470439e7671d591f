/*
 * Cart count badge: a red oval with centered white 10sp text, styled in code so no layout
 * attributes are needed.
 */
package com.raltedex.module_merchant.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 购物车数量红点，数量大于0时显示数字
 */
public class MerchantUnreadView extends TextView
{
    public MerchantUnreadView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(Color.RED);
        setBackground(drawable);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
    }

    public void setUnreadCount(int count)
    {
        // A count of 0 or less clears the text, and 5 shows "5". Only the text changes; visibility
        // is left as it is.
        setText(count > 0 ? String.valueOf(count) : null);
    }
}
