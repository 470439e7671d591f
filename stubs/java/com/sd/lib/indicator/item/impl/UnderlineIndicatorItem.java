// Stand-in for UnderlineIndicatorItem of the unserved com.sd.lib indicator library: written from the app's calls.
package com.sd.lib.indicator.item.impl;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sd.lib.indicator.item.PagerIndicatorItem;

/**
 * Stand-in for the indicator library's UnderlineIndicatorItem: a name with an underline below it,
 * shown only while the item is selected.
 */
public class UnderlineIndicatorItem extends PagerIndicatorItem
{
    private final TextView mTextViewName;
    private final View mViewUnderline;

    public UnderlineIndicatorItem(Context context)
    {
        super(context);
        final float density = getResources().getDisplayMetrics().density;

        final LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding((int) (10 * density), 0, (int) (10 * density), 0);

        mTextViewName = new TextView(context);
        mTextViewName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        layout.addView(mTextViewName, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mViewUnderline = new View(context);
        mViewUnderline.setBackgroundColor(0xffffffff);
        layout.addView(mViewUnderline, new LinearLayout.LayoutParams((int) (20 * density), (int) (2 * density)));

        addView(layout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        onSelectChanged(false);
    }

    public TextView getTextViewName()
    {
        return mTextViewName;
    }

    public View getViewUnderline()
    {
        return mViewUnderline;
    }

    @Override
    public void onSelectChanged(boolean selected)
    {
        setSelected(selected);
        mViewUnderline.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}
