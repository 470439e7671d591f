// Stand-in for FDialogConfirmView of the unserved com.sd.lib dialogview library: written from the app's calls.
package com.sd.lib.dialogview.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sd.lib.dialogview.DialogConfirmView;

/**
 * Stand-in for the dialog-view library's FDialogConfirmView: a white card with a title, a content
 * text (or a custom view) and cancel/confirm buttons, shown in its own dialog; the buttons call
 * the callback (which dismisses by default).
 */
public class FDialogConfirmView extends FDialogView implements DialogConfirmView
{
    public final TextView tv_title;
    public final TextView tv_content;
    public final TextView tv_cancel;
    public final TextView tv_confirm;
    private final FrameLayout mContentLayout;

    private Callback mCallback;

    public FDialogConfirmView(Context context)
    {
        this(context, null);
    }

    public FDialogConfirmView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        final LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final GradientDrawable background = new GradientDrawable();
        background.setColor(0xffffffff);
        background.setCornerRadius(dp(8));
        layout.setBackground(background);
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        tv_title = newText(context, 16, 0xff333333);
        tv_title.setTypeface(Typeface.DEFAULT_BOLD);
        tv_title.setPadding(dp(15), dp(15), dp(15), 0);
        tv_title.setText("提示");
        layout.addView(tv_title, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mContentLayout = new FrameLayout(context);
        layout.addView(mContentLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tv_content = newText(context, 14, 0xff666666);
        tv_content.setPadding(dp(15), dp(15), dp(15), dp(15));
        tv_content.setMinHeight(dp(60));
        mContentLayout.addView(tv_content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        final View divider = new View(context);
        divider.setBackgroundColor(0xffeeeeee);
        layout.addView(divider, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));

        final LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        layout.addView(buttons, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(45)));

        tv_cancel = newText(context, 15, 0xff666666);
        tv_cancel.setText("取消");
        buttons.addView(tv_cancel, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tv_confirm = newText(context, 15, 0xffff4081);
        tv_confirm.setText("确定");
        buttons.addView(tv_confirm, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

        tv_cancel.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallback != null)
                    mCallback.onClickCancel(v, FDialogConfirmView.this);
                else
                    dismiss();
            }
        });
        tv_confirm.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallback != null)
                    mCallback.onClickConfirm(v, FDialogConfirmView.this);
                else
                    dismiss();
            }
        });
    }

    private static TextView newText(Context context, int sp, int color)
    {
        final TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private static void setTextOrHide(TextView textView, String text)
    {
        textView.setText(text);
        textView.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public FDialogConfirmView setTextTitle(String text)
    {
        setTextOrHide(tv_title, text);
        return this;
    }

    @Override
    public FDialogConfirmView setTextContent(String text)
    {
        tv_content.setText(text);
        return this;
    }

    @Override
    public FDialogConfirmView setTextConfirm(String text)
    {
        setTextOrHide(tv_confirm, text);
        return this;
    }

    @Override
    public FDialogConfirmView setTextCancel(String text)
    {
        setTextOrHide(tv_cancel, text);
        return this;
    }

    public FDialogConfirmView setTextColorTitle(int color)
    {
        tv_title.setTextColor(color);
        return this;
    }

    public FDialogConfirmView setTextColorContent(int color)
    {
        tv_content.setTextColor(color);
        return this;
    }

    @Override
    public FDialogConfirmView setCallback(Callback callback)
    {
        mCallback = callback;
        return this;
    }

    /**
     * Puts a layout in place of the content text.
     */
    public FDialogConfirmView setCustomView(int layoutId)
    {
        return setCustomView(LayoutInflater.from(getContext()).inflate(layoutId, mContentLayout, false));
    }

    /**
     * Puts a view in place of the content text.
     */
    public FDialogConfirmView setCustomView(View view)
    {
        mContentLayout.removeAllViews();
        if (view != null)
            mContentLayout.addView(view);
        return this;
    }
}
