// Stand-in for GraffitiImageView of the unserved com.sd.lib graffiti_image library: written from the app's calls.
package com.sd.lib.graffiti_image;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the graffiti-image library's GraffitiImageView: draws groups of items, each item
 * its group's bitmap centred on a point; the graffiti animator draws the items one by one.
 */
public class GraffitiImageView extends View
{
    private final List<Group> mGroups = new ArrayList<>();
    private GroupCountCallback mGroupCountCallback;
    private AnimatorCallback mAnimatorCallback;
    private GraffitiAnimator mGraffitiAnimator;
    /** How many items are drawn; -1 draws all. */
    private int mShowCount = -1;

    public GraffitiImageView(Context context)
    {
        super(context);
    }

    public GraffitiImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setGroupCountCallback(GroupCountCallback callback)
    {
        mGroupCountCallback = callback;
    }

    public void setAnimatorCallback(AnimatorCallback callback)
    {
        mAnimatorCallback = callback;
    }

    public void addGroup(Group group)
    {
        if (group == null || mGroups.contains(group))
            return;
        group.mView = this;
        mGroups.add(group);
        notifyGroupCount(mGroups.size() - 1);
        invalidate();
    }

    public List<Group> getGroups()
    {
        return Collections.unmodifiableList(new ArrayList<>(mGroups));
    }

    public void removeLastGroup()
    {
        if (mGroups.isEmpty())
            return;
        mGroups.remove(mGroups.size() - 1);
        notifyGroupCount(mGroups.size() + 1);
        invalidate();
    }

    public void clearGroups()
    {
        if (mGroups.isEmpty())
            return;
        final int old = mGroups.size();
        mGroups.clear();
        notifyGroupCount(old);
        invalidate();
    }

    void removeGroup(Group group)
    {
        if (mGroups.remove(group))
        {
            notifyGroupCount(mGroups.size() + 1);
            invalidate();
        }
    }

    private void notifyGroupCount(int oldCount)
    {
        if (mGroupCountCallback != null)
            mGroupCountCallback.onGroupCountChanged(oldCount, mGroups.size());
    }

    public int getItemCount()
    {
        int count = 0;
        for (Group group : mGroups)
        {
            count += group.itemCount();
        }
        return count;
    }

    /**
     * Draws every item.
     */
    public void showGraffiti()
    {
        mShowCount = -1;
        invalidate();
    }

    public GraffitiAnimator getGraffitiAnimator()
    {
        if (mGraffitiAnimator == null)
            mGraffitiAnimator = new GraffitiAnimator();
        return mGraffitiAnimator;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        int drawn = 0;
        for (Group group : mGroups)
        {
            final Bitmap bitmap = group.mBitmap;
            for (Item item : group.mItems)
            {
                if (mShowCount >= 0 && drawn >= mShowCount)
                    return;
                if (bitmap != null)
                    canvas.drawBitmap(bitmap, item.mX - bitmap.getWidth() / 2f, item.mY - bitmap.getHeight() / 2f, null);
                drawn++;
            }
        }
    }

    /**
     * Plays the drawing: the items appear one by one over the duration.
     */
    public final class GraffitiAnimator
    {
        private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 1f);

        GraffitiAnimator()
        {
            mAnimator.setDuration(1000);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
            {
                @Override
                public void onAnimationUpdate(ValueAnimator animation)
                {
                    mShowCount = Math.round(getItemCount() * (float) animation.getAnimatedValue());
                    invalidate();
                }
            });
            mAnimator.addListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationStart(Animator animation)
                {
                    if (mAnimatorCallback != null)
                        mAnimatorCallback.onAnimationStart();
                }

                @Override
                public void onAnimationEnd(Animator animation)
                {
                    mShowCount = -1;
                    invalidate();
                    if (mAnimatorCallback != null)
                        mAnimatorCallback.onAnimationEnd();
                }
            });
        }

        public GraffitiAnimator setDuration(long duration)
        {
            mAnimator.setDuration(duration);
            return this;
        }

        public void start()
        {
            mShowCount = 0;
            mAnimator.start();
        }

        public void stop()
        {
            mAnimator.cancel();
        }
    }

    /**
     * Items sharing one bitmap, with an app object attached.
     */
    public static class Group
    {
        private final Bitmap mBitmap;
        private final List<Item> mItems = new ArrayList<>();
        private Object mExtra;
        private int mItemSpacing;
        private GraffitiImageView mView;

        public Group(Bitmap bitmap)
        {
            mBitmap = bitmap;
        }

        public Bitmap getBitmap()
        {
            return mBitmap;
        }

        public void addItem(Item item)
        {
            if (item == null)
                return;
            item.mGroup = this;
            mItems.add(item);
            if (mView != null)
                mView.invalidate();
        }

        public List<Item> getItems()
        {
            return Collections.unmodifiableList(new ArrayList<>(mItems));
        }

        public int itemCount()
        {
            return mItems.size();
        }

        public Object getExtra()
        {
            return mExtra;
        }

        public void setExtra(Object extra)
        {
            mExtra = extra;
        }

        public int getItemSpacing()
        {
            return mItemSpacing;
        }

        public void setItemSpacing(int spacing)
        {
            mItemSpacing = spacing;
        }
    }

    /**
     * One drawn image, centred on x, y.
     */
    public static class Item
    {
        private final float mX;
        private final float mY;
        private Group mGroup;

        public Item(float x, float y)
        {
            mX = x;
            mY = y;
        }

        public float getX()
        {
            return mX;
        }

        public float getY()
        {
            return mY;
        }

        public Group getGroup()
        {
            return mGroup;
        }
    }

    public interface GroupCountCallback
    {
        void onGroupCountChanged(int oldCount, int newCount);
    }

    public interface AnimatorCallback
    {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
