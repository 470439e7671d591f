/*
 * Group starts are found by comparing each item's suspension tag with the item before it, after
 * subtracting the header count; getItemOffsets makes the gap, onDraw fills it, and onDrawOver pins
 * the first visible item's group title.
 */
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Stand-in for mcxtzhang's group title decoration, in the form this app's fork uses (the library
 * is not served by a registry the build reaches). Above the first item of each group (a change of
 * index tag) it leaves room for a title bar and draws the group's title, after its icon if it has
 * one; the current group's title stays pinned at the top of the list.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration
{
    private final Context mContext;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private List<? extends BaseIndexPinyinBean> mDatas;
    private int mTitleHeight;
    private int mHeaderViewCount;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas)
    {
        mContext = context;
        mDatas = datas;
        mTitleHeight = (int) (30 * context.getResources().getDisplayMetrics().density);
        mBgPaint.setColor(Color.LTGRAY);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SuspensionDecoration setmTitleHeight(int titleHeight)
    {
        mTitleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int color)
    {
        mBgPaint.setColor(color);
        return this;
    }

    public SuspensionDecoration setTitleFontSize(int size)
    {
        mTextPaint.setTextSize(size);
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int color)
    {
        mTextPaint.setColor(color);
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int headerViewCount)
    {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    public SuspensionDecoration setmDatas(List<? extends BaseIndexPinyinBean> datas)
    {
        mDatas = datas;
        return this;
    }

    /**
     * The item at an adapter position, or null for header views and positions out of the data.
     */
    private BaseIndexPinyinBean getItem(int position)
    {
        final int index = position - mHeaderViewCount;
        if (mDatas == null || index < 0 || index >= mDatas.size())
        {
            return null;
        }
        return mDatas.get(index);
    }

    private boolean isGroupStart(int position)
    {
        final BaseIndexPinyinBean item = getItem(position);
        if (item == null || item.getSuspensionTag() == null)
        {
            return false;
        }
        final BaseIndexPinyinBean previous = getItem(position - 1);
        return previous == null || !item.getSuspensionTag().equals(previous.getSuspensionTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        if (isGroupStart(parent.getChildAdapterPosition(view)))
        {
            outRect.set(0, mTitleHeight, 0, 0);
        } else
        {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        for (int i = 0; i < parent.getChildCount(); i++)
        {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            if (isGroupStart(position))
            {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int bottom = child.getTop() - params.topMargin;
                drawTitle(c, parent, bottom - mTitleHeight, getItem(position));
            }
        }
    }

    /**
     * Unlike the library, which pushes the pinned title up as the next group's title reaches it,
     * this draws it fixed at the top padding, over whatever title scrolls beneath.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        if (parent.getChildCount() == 0)
        {
            return;
        }
        final View first = parent.getChildAt(0);
        final BaseIndexPinyinBean item = getItem(parent.getChildAdapterPosition(first));
        if (item == null || item.getSuspensionTag() == null)
        {
            return;
        }
        drawTitle(c, parent, parent.getPaddingTop(), item);
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, BaseIndexPinyinBean item)
    {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        c.drawRect(left, top, right, top + mTitleHeight, mBgPaint);

        int textLeft = left + mTitleHeight / 2;
        if (item.getTagIcon() != 0)
        {
            final Drawable icon = mContext.getResources().getDrawable(item.getTagIcon());
            final int size = mTitleHeight / 2;
            final int iconTop = top + (mTitleHeight - size) / 2;
            icon.setBounds(textLeft, iconTop, textLeft + size, iconTop + size);
            icon.draw(c);
            textLeft += size + mTitleHeight / 4;
        }
        final String title = item.getSuspensionTag();
        mTextPaint.getTextBounds(title, 0, title.length(), mBounds);
        c.drawText(title, textLeft, top + (mTitleHeight + mBounds.height()) / 2f, mTextPaint);
    }
}
