// Stand-in for FDialogProgressView of the unserved com.sd.lib dialogview library: written from the app's calls.
package com.sd.lib.dialogview.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.dialogview.DialogProgressView;

/**
 * Stand-in for the dialog-view library's FDialogProgressView: a dark box with a spinning progress
 * and a message, shown in its own dialog.
 */
public class FDialogProgressView extends FDialogView implements DialogProgressView
{
    private final TextView mTextMsg;

    public FDialogProgressView(Context context)
    {
        this(context, null);
    }

    public FDialogProgressView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        final LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(dp(20), dp(15), dp(20), dp(15));
        final GradientDrawable background = new GradientDrawable();
        background.setColor(0xcc000000);
        background.setCornerRadius(dp(8));
        layout.setBackground(background);
        addView(layout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        layout.addView(new ProgressBar(context), new LinearLayout.LayoutParams(dp(40), dp(40)));
        mTextMsg = new TextView(context);
        mTextMsg.setTextColor(0xffffffff);
        mTextMsg.setVisibility(View.GONE);
        layout.addView(mTextMsg);
    }

    @Override
    protected void onCreateDialoger(Dialoger dialoger)
    {
        dialoger.setBackgroundDim(false);
    }

    @Override
    public FDialogProgressView setTextMsg(String text)
    {
        mTextMsg.setText(text);
        mTextMsg.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }
}
