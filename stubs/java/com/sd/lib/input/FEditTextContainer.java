// Stand-in for FEditTextContainer of the unserved com.sd.lib input library: written from the app's calls.
package com.sd.lib.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the input library's FEditTextContainer: a frame around an EditText that adds a
 * clear button, shown while there is text, at the end.
 */
public class FEditTextContainer extends FrameLayout
{
    private EditText mEditText;
    private TextView mClearView;

    public FEditTextContainer(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++)
        {
            if (getChildAt(i) instanceof EditText)
            {
                mEditText = (EditText) getChildAt(i);
                break;
            }
        }
        if (mEditText == null)
            return;

        mClearView = new TextView(getContext());
        mClearView.setText("×");
        mClearView.setTextSize(18);
        mClearView.setGravity(Gravity.CENTER);
        final int padding = (int) (8 * getResources().getDisplayMetrics().density);
        mClearView.setPadding(padding, 0, padding, 0);
        mClearView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mEditText.setText("");
            }
        });
        addView(mClearView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        mEditText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                updateClearView();
            }
        });
        updateClearView();
    }

    private void updateClearView()
    {
        mClearView.setVisibility(mEditText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
