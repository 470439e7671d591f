// Stand-in for FDialogMenuView of the unserved com.sd.lib dialogview library: written from the app's calls.
package com.sd.lib.dialogview.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.dialogview.DialogMenuView;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the dialog-view library's FDialogMenuView: a bottom menu with an optional title, one
 * row per item and a cancel row, shown in its own dialog; clicks go to the callback (which
 * dismisses by default).
 */
public class FDialogMenuView extends FDialogView implements DialogMenuView
{
    public final TextView tv_title;
    private final LinearLayout mItemsLayout;
    private Callback mCallback;

    public FDialogMenuView(Context context)
    {
        this(context, null);
    }

    public FDialogMenuView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        final LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(dp(10), 0, dp(10), dp(10));
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mItemsLayout = new LinearLayout(context);
        mItemsLayout.setOrientation(LinearLayout.VERTICAL);
        mItemsLayout.setBackground(newCard());
        layout.addView(mItemsLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        tv_title = newRow(context, 13, 0xff999999);
        tv_title.setVisibility(View.GONE);
        mItemsLayout.addView(tv_title);

        final TextView tv_cancel = newRow(context, 16, 0xff333333);
        tv_cancel.setText("取消");
        tv_cancel.setBackground(newCard());
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(50));
        params.topMargin = dp(10);
        layout.addView(tv_cancel, params);
        tv_cancel.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallback != null)
                    mCallback.onClickCancel(v, FDialogMenuView.this);
                else
                    dismiss();
            }
        });
    }

    private GradientDrawable newCard()
    {
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xffffffff);
        drawable.setCornerRadius(dp(8));
        return drawable;
    }

    private TextView newRow(Context context, int sp, int color)
    {
        final TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        textView.setMinHeight(dp(50));
        return textView;
    }

    @Override
    protected void onCreateDialoger(Dialoger dialoger)
    {
        dialoger.setGravity(Gravity.BOTTOM);
        dialoger.setPadding(0, 0, 0, 0);
    }

    public FDialogMenuView setTextTitle(String text)
    {
        tv_title.setText(text);
        tv_title.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    @Override
    public FDialogMenuView setItems(Object... items)
    {
        return setItems(items == null ? null : Arrays.asList(items));
    }

    @Override
    public FDialogMenuView setItems(List<?> items)
    {
        while (mItemsLayout.getChildCount() > 1)
        {
            mItemsLayout.removeViewAt(1);
        }
        if (items == null)
            return this;

        for (int i = 0; i < items.size(); i++)
        {
            final int index = i;
            final TextView row = newRow(getContext(), 16, 0xff333333);
            row.setText(String.valueOf(items.get(i)));
            row.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (mCallback != null)
                        mCallback.onClickItem(v, index, FDialogMenuView.this);
                    else
                        dismiss();
                }
            });
            if (mItemsLayout.getChildCount() > 1 || tv_title.getVisibility() == View.VISIBLE)
            {
                final View divider = new View(getContext());
                divider.setBackgroundColor(0xffeeeeee);
                mItemsLayout.addView(divider, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));
            }
            mItemsLayout.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    @Override
    public FDialogMenuView setCallback(Callback callback)
    {
        mCallback = callback;
        return this;
    }
}
