/*
 * Custom view that draws a list of lyric rows around the current row, which is drawn in yellow
 * while the others are white. setLrcRows replaces the rows and clears the current row.
 * changeCurrent picks the current row from a playback position, and onDraw places every row
 * relative to it. Each of these three locks on the row list, so rows and position can be fed from
 * a worker thread, and redraws are requested with postInvalidate.
 */
package com.raltedex.module_live.room.module_creator_music.view.lrc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 歌词显示：当前行居中高亮，上下各显示几行
 */
public class LrcView extends View
{
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintCurrent = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<LrcRow> mLrcRows = new ArrayList<>();
    /**
     * Index of the highlighted row; -1 means no row has started yet, either because the position
     * is before the first row or because there are no rows.
     */
    private int mCurrentRow = -1;
    private final float mRowHeight;

    public LrcView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        final float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        mPaint.setTextSize(textSize);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaintCurrent.setTextSize(textSize);
        mPaintCurrent.setColor(Color.YELLOW);
        mPaintCurrent.setTextAlign(Paint.Align.CENTER);
        // Line spacing is 1.6 times the text size, so a 42px text size gives 67.2px rows.
        mRowHeight = textSize * 1.6f;
    }

    public void setLrcRows(List<LrcRow> rows)
    {
        synchronized (mLrcRows)
        {
            mLrcRows.clear();
            if (rows != null)
            {
                mLrcRows.addAll(rows);
            }
            // The old index may not fit the new list, so the highlight is cleared until the next
            // changeCurrent.
            mCurrentRow = -1;
        }
        postInvalidate();
    }

    /**
     * 按播放位置切换当前行，可以在子线程调用
     *
     * @param position 播放位置，单位毫秒
     */
    public void changeCurrent(long position)
    {
        int row = -1;
        synchronized (mLrcRows)
        {
            // Assumes rows are in ascending time order. The scan stops at the first row that
            // starts after the position, so with times 0, 5000, 9000 and position 6000 the result
            // is row 1.
            for (int i = 0; i < mLrcRows.size(); i++)
            {
                if (mLrcRows.get(i).getTime() <= position)
                {
                    row = i;
                } else
                {
                    break;
                }
            }
        }
        // Repeated calls with positions inside the same row cause no redraw.
        if (row != mCurrentRow)
        {
            mCurrentRow = row;
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        synchronized (mLrcRows)
        {
            if (mLrcRows.isEmpty())
            {
                return;
            }
            final float centerX = getWidth() / 2f;
            final float centerY = getHeight() / 2f;
            // Before the first row starts (-1), rows are laid out as if row 0 were current, but
            // nothing is highlighted because i is never -1.
            final int current = Math.max(mCurrentRow, 0);
            for (int i = 0; i < mLrcRows.size(); i++)
            {
                // Each index step away from the current row moves one row height up or down, so
                // the current row's baseline sits at mid-height.
                final float y = centerY + (i - current) * mRowHeight;
                // Skips rows whose baseline is above the top edge or more than one row below the
                // bottom edge.
                if (y < 0 || y > getHeight() + mRowHeight)
                {
                    continue;
                }
                canvas.drawText(mLrcRows.get(i).getContent(), centerX, y, i == mCurrentRow ? mPaintCurrent : mPaint);
            }
        }
    }
}
