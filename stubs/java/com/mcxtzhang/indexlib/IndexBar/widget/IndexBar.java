/*
 * Draws index letters down a strip; touching one shows it in the pressed text view and scrolls the
 * list to the first item with that tag.
 */
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.IndexBar.helper.IndexBarDataHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for mcxtzhang's side index bar, in the form this app's fork uses (the library is not
 * served by a registry the build reaches). It draws the index letters top to bottom (only those
 * present in the data when real index is set, else A-Z and #); touching a letter shows it in the
 * pressed text view and scrolls the list to the first item with that tag.
 */
public class IndexBar extends View
{
    private static final String[] INDEX_DEFAULT = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final IndexBarDataHelper mDataHelper = new IndexBarDataHelper();
    private final List<String> mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_DEFAULT));
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private boolean mNeedRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;

    public IndexBar(Context context)
    {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs)
    {
        // Attributes go only to View: the text size and pressed background that the library's
        // IndexBar reads from XML are not read here.
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(36);
    }

    public IndexBarDataHelper getDataHelper()
    {
        return mDataHelper;
    }

    public IndexBar setmPressedShowTextView(TextView textView)
    {
        mPressedShowTextView = textView;
        return this;
    }

    public IndexBar setTextColor(int color)
    {
        mPaint.setColor(color);
        return this;
    }

    public IndexBar setTextSize(int size)
    {
        mPaint.setTextSize(size);
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex)
    {
        mNeedRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager)
    {
        mLayoutManager = layoutManager;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas)
    {
        mSourceDatas = sourceDatas;
        mIndexDatas.clear();
        // Unlike the library, which converts, tags and sorts the data through its data helper and
        // sorts the real index with # last, this takes the tags as already set and keeps them in
        // data order.
        if (mNeedRealIndex && sourceDatas != null)
        {
            for (BaseIndexPinyinBean bean : sourceDatas)
            {
                final String tag = bean.getBaseIndexTag();
                if (tag != null && bean.isNeedToPinyin() && !mIndexDatas.contains(tag))
                {
                    mIndexDatas.add(tag);
                }
            }
        } else
        {
            mIndexDatas.addAll(Arrays.asList(INDEX_DEFAULT));
        }
        requestLayout();
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if (mIndexDatas.isEmpty())
        {
            return;
        }
        final float itemHeight = getItemHeight();
        final Paint.FontMetrics metrics = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexDatas.size(); i++)
        {
            final float baseline = getPaddingTop() + itemHeight * i + (itemHeight - metrics.bottom - metrics.top) / 2;
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    private float getItemHeight()
    {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) Math.max(1, mIndexDatas.size());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (mIndexDatas.isEmpty())
        {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) ((event.getY() - getPaddingTop()) / getItemHeight());
                index = Math.max(0, Math.min(mIndexDatas.size() - 1, index));
                onIndexPressed(mIndexDatas.get(index));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPressedShowTextView != null)
                {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onIndexPressed(String text)
    {
        if (mPressedShowTextView != null)
        {
            mPressedShowTextView.setVisibility(View.VISIBLE);
            mPressedShowTextView.setText(text);
        }
        if (mLayoutManager == null || mSourceDatas == null)
        {
            return;
        }
        for (int i = 0; i < mSourceDatas.size(); i++)
        {
            if (text.equals(mSourceDatas.get(i).getBaseIndexTag()))
            {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
