/*
 * Vertical input built in code: a transparent EditText with a right-aligned counter below it that
 * shows the current length over a limit. The limit comes from the view's own id at construction:
 * the guild-name id gets 10, every other id gets 50. A TextWatcher refreshes the counter after
 * each edit. No length filter is set on the EditText, so callers check the limit with
 * isWordCountLegal.
 */
package com.raltedex.live.module.society.appview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.module.society.R;

/**
 * 带字数统计的输入框：公会名最多10个字，宣言最多50个字
 */
public class SocietyCountInput extends LinearLayout
{
    private final EditText mEditText;
    private final TextView mTvCount;
    private final int mMaxCount;

    public SocietyCountInput(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(VERTICAL);
        // getId() reads the id that the superclass constructor took from attrs, so the limit is
        // fixed here and a later setId does not change it. For example, id et_society_name gives
        // 10, and 11 typed characters show 11/10.
        mMaxCount = getId() == R.id.et_society_name ? 10 : 50;

        mEditText = new EditText(context);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mTvCount = new TextView(context);
        mTvCount.setGravity(Gravity.END);
        addView(mTvCount, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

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
                updateCount();
            }
        });
        // Initial refresh, so the counter reads 0/limit before any typing.
        updateCount();
    }

    public void setInputHint(String hint)
    {
        mEditText.setHint(hint);
    }

    /**
     * The text goes through the EditText, so the watcher updates the counter just as it does for
     * typed text.
     */
    public void setText(String text)
    {
        mEditText.setText(text);
    }

    public String getText()
    {
        return mEditText.getText().toString();
    }

    /**
     * 字数是否没超过上限
     */
    public boolean isWordCountLegal()
    {
        // length() counts UTF-16 chars, so a character outside the Basic Multilingual Plane, such
        // as many emoji, counts as 2.
        return mEditText.length() <= mMaxCount;
    }

    private void updateCount()
    {
        mTvCount.setText(mEditText.length() + "/" + mMaxCount);
        // The counter is grey within the limit and red once past it; exactly at the limit, such as
        // 50/50, still counts as legal.
        mTvCount.setTextColor(isWordCountLegal() ? Color.parseColor("#999999") : Color.RED);
    }
}
