// Stand-in for GraffitiImageGestureLayout of the unserved com.sd.lib graffiti_image library: written from the app's calls.
package com.sd.lib.graffiti_image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for the graffiti-image library's GraffitiImageGestureLayout: a frame around a
 * GraffitiImageView where each finger stroke makes a group (from the callback) and drops an item
 * every bitmap-size-plus-spacing along the stroke, while the callback allows it.
 */
public class GraffitiImageGestureLayout extends FrameLayout
{
    private final GraffitiImageView mGraffitiImageView;
    private Callback mCallback;
    private GraffitiImageView.Group mGroup;
    private float mLastX;
    private float mLastY;

    public GraffitiImageGestureLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mGraffitiImageView = new GraffitiImageView(context);
        addView(mGraffitiImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public GraffitiImageView getGraffitiImageView()
    {
        return mGraffitiImageView;
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (mCallback == null)
            return super.onTouchEvent(event);

        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                mGroup = mCallback.createGroup();
                if (mGroup == null)
                    return false;
                mGraffitiImageView.addGroup(mGroup);
                addItem(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mGroup != null && distance(event.getX(), event.getY()) >= getStep())
                    addItem(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mGroup != null && mGroup.itemCount() <= 0)
                    mGraffitiImageView.removeGroup(mGroup);
                mGroup = null;
                return true;
        }
        return true;
    }

    private float distance(float x, float y)
    {
        return (float) Math.hypot(x - mLastX, y - mLastY);
    }

    private float getStep()
    {
        final Bitmap bitmap = mGroup.getBitmap();
        final int size = bitmap == null ? 0 : Math.max(bitmap.getWidth(), bitmap.getHeight());
        return Math.max(1, size + mGroup.getItemSpacing());
    }

    private void addItem(float x, float y)
    {
        if (!mCallback.canAddItem())
            return;
        final GraffitiImageView.Item item = new GraffitiImageView.Item(x, y);
        mGroup.addItem(item);
        mLastX = x;
        mLastY = y;
        mCallback.onItemCreate(item);
    }

    public abstract static class Callback
    {
        /**
         * The group for a new stroke; null draws nothing.
         */
        public abstract GraffitiImageView.Group createGroup();

        public boolean canAddItem()
        {
            return true;
        }

        public void onItemCreate(GraffitiImageView.Item item)
        {
        }
    }
}
