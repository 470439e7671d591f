/*
 * A trim bar: a row of thumbnail ImageViews with a drawn overlay that darkens the parts outside
 * [mLeft, mRight] and paints two white handles. Callers set the duration with setMediaFileInfo,
 * size the row with setCount, then fill it with initData and addData. onTouchEvent decides on
 * ACTION_DOWN whether a handle is being dragged, moves that handle's fraction while the finger
 * moves, and on UP or CANCEL turns the fractions into milliseconds for the listener. Because the
 * positions are fractions, they stay valid when the view's width changes.
 */
package com.raltedex.live.module.smv.publish.videoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * 视频剪辑条：一排缩略图，上面两个滑块选出剪辑区间，区间外变暗。
 * 拖动结束时按滑块位置和视频时长回调区间的开始、结束时间。
 */
public class TCVideoEditView extends FrameLayout
{
    /**
     * Drag-side values passed as the type argument of onCutChangeKeyUp; mDragType uses 0 for no
     * handle.
     */
    public static final int TYPE_LEFT = 1;
    public static final int TYPE_RIGHT = 2;

    private final LinearLayout mThumbLayout;
    private final Paint mMaskPaint = new Paint();
    private final Paint mHandlePaint = new Paint();
    /**
     * Handle width in pixels, 12dp; it also sets the touch range and the minimum gap between
     * handles.
     */
    private final int mHandleWidth;
    private final int mTouchSlop;

    private Edit.OnCutChangeListener mCutChangeListener;
    private long mDuration;
    private int mCount;
    /**
     * Index of the next thumbnail slot that addData fills.
     */
    private int mAddIndex;

    /**
     * 区间两端在宽度上的比例，0-1
     */
    private float mLeft = 0f;
    private float mRight = 1f;
    /**
     * Which handle the current gesture drags, chosen on ACTION_DOWN; 0 means the touch is a
     * possible click.
     */
    private int mDragType;
    private float mDownX;
    /**
     * Set once the finger has moved past the touch slop; it stays true for the rest of the
     * gesture.
     */
    private boolean mMoved;

    public TCVideoEditView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setWillNotDraw(false);
        mHandleWidth = (int) (getResources().getDisplayMetrics().density * 12);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Black at about 60% opacity, used to darken the trimmed-out areas.
        mMaskPaint.setColor(Color.parseColor("#99000000"));
        mHandlePaint.setColor(Color.WHITE);

        mThumbLayout = new LinearLayout(context);
        mThumbLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The row is a fixed 50dp high, and the overlay uses this height, not the view's.
        addView(mThumbLayout, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (getResources().getDisplayMetrics().density * 50)));
    }

    public void setCutChangeListener(Edit.OnCutChangeListener listener)
    {
        mCutChangeListener = listener;
    }

    /**
     * 设置视频时长（毫秒）
     */
    public void setMediaFileInfo(long duration)
    {
        mDuration = duration;
    }

    /**
     * 设置缩略图的个数
     */
    public void setCount(int count)
    {
        // Each slot has width 0 and weight 1, so count thumbnails share the width equally, and
        // rebuilding starts filling from the first slot again.
        mCount = count;
        mThumbLayout.removeAllViews();
        for (int i = 0; i < count; i++)
        {
            final ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mThumbLayout.addView(imageView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        mAddIndex = 0;
    }

    /**
     * 设置缩略图，null-清空，之后用addData逐个添加
     */
    public void initData(List<Bitmap> list)
    {
        // Existing bitmaps are cleared but the slots are kept; a longer list grows the row, for
        // example 8 slots and 10 bitmaps gives setCount(10).
        mAddIndex = 0;
        for (int i = 0; i < mThumbLayout.getChildCount(); i++)
        {
            ((ImageView) mThumbLayout.getChildAt(i)).setImageBitmap(null);
        }
        if (list != null)
        {
            if (mCount < list.size())
            {
                setCount(list.size());
            }
            for (Bitmap item : list)
            {
                addData(item);
            }
        }
    }

    /**
     * 按顺序添加一张缩略图，超过个数的忽略
     */
    public void addData(Bitmap bitmap)
    {
        // Once every slot is filled, further bitmaps are dropped without error.
        if (mAddIndex < mThumbLayout.getChildCount())
        {
            ((ImageView) mThumbLayout.getChildAt(mAddIndex)).setImageBitmap(bitmap);
            mAddIndex++;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        // Children are drawn first, so the mask and handles lie on top of the thumbnails.
        super.dispatchDraw(canvas);
        final int width = getWidth();
        final int height = mThumbLayout.getHeight();
        // Fractions become pixels: a width of 1000 and mLeft of 0.2 give 200.
        final float left = mLeft * width;
        final float right = mRight * width;
        canvas.drawRect(0, 0, left, height, mMaskPaint);
        canvas.drawRect(right, 0, width, height, mMaskPaint);
        // Each handle is drawn inward from its edge of the range and clamped to the view's bounds.
        canvas.drawRect(left, 0, Math.min(left + mHandleWidth, width), height, mHandlePaint);
        canvas.drawRect(Math.max(right - mHandleWidth, 0), 0, right, height, mHandlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        final int width = getWidth();
        // Before layout there is no width to divide by, so touches are ignored.
        if (width <= 0)
        {
            return false;
        }
        // Clamped to 0..1, so dragging past either end pins the handle at that end.
        final float fraction = Math.max(0f, Math.min(1f, event.getX() / width));
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mMoved = false;
                // 按在滑块附近才拖动滑块，否则是点击
                final float touchRange = (float) mHandleWidth * 3 / width;
                // The left handle wins only if it is at least as close as the right one, so when
                // the two handles are near each other a touch picks the nearer one.
                if (Math.abs(fraction - mLeft) <= touchRange && Math.abs(fraction - mLeft) <= Math.abs(fraction - mRight))
                {
                    mDragType = TYPE_LEFT;
                } else if (Math.abs(fraction - mRight) <= touchRange)
                {
                    mDragType = TYPE_RIGHT;
                } else
                {
                    mDragType = 0;
                }
                if (mDragType != 0 && mCutChangeListener != null)
                {
                    mCutChangeListener.onCutChangeKeyDown();
                }
                // ACTION_DOWN is always consumed, so MOVE and UP keep coming to this view even for
                // clicks.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Small jitter below the slop neither moves a handle nor cancels a click.
                if (!mMoved && Math.abs(event.getX() - mDownX) < mTouchSlop)
                {
                    return true;
                }
                mMoved = true;
                if (mDragType == 0)
                {
                    return true;
                }
                // The gap is two handle widths, so the handles never overlap; at width 1000 with
                // 36px handles it is 0.072.
                final float minGap = (float) mHandleWidth * 2 / width;
                if (mDragType == TYPE_LEFT)
                {
                    // The left handle stays at least minGap below the right one and not below 0;
                    // the right handle is clamped the same way against the left one and 1.
                    mLeft = Math.min(fraction, mRight - minGap);
                    mLeft = Math.max(mLeft, 0f);
                } else
                {
                    mRight = Math.max(fraction, mLeft + minGap);
                    mRight = Math.min(mRight, 1f);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCutChangeListener != null)
                {
                    if (mDragType != 0)
                    {
                        // Times are the fraction times mDuration: with 15000 ms, 0.2 and 0.8 give
                        // 3000 and 12000. This fires for any handle gesture, even one that never
                        // passed the slop, and mDuration stays 0 until setMediaFileInfo is called.
                        mCutChangeListener.onCutChangeKeyUp((long) (mLeft * mDuration), (long) (mRight * mDuration), mDragType);
                    } else if (!mMoved && event.getAction() == MotionEvent.ACTION_UP)
                    {
                        mCutChangeListener.onCutClick();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
