// Stand-in for FPoper of the unserved com.sd.lib poper library: written from the app's calls.
package com.sd.lib.poper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the poper library's FPoper: the Poper; the container is the activity's content
 * unless set, and the pop view is moved (by translation) onto the target after each layout.
 */
public class FPoper implements Poper
{
    private final Activity mActivity;
    private View mPopView;
    private View mTarget;
    private ViewGroup mContainer;
    private Position mPosition = Position.TopLeft;
    private int mMarginX;
    private int mMarginY;

    public FPoper(Activity activity)
    {
        mActivity = activity;
    }

    @Override
    public Poper setPopView(View popView)
    {
        if (mPopView != null)
            mPopView.removeOnLayoutChangeListener(mLayoutChangeListener);
        mPopView = popView;
        if (popView != null)
            popView.addOnLayoutChangeListener(mLayoutChangeListener);
        return this;
    }

    @Override
    public Poper setTarget(View target)
    {
        if (mTarget != null)
            mTarget.removeOnLayoutChangeListener(mLayoutChangeListener);
        mTarget = target;
        if (target != null)
            target.addOnLayoutChangeListener(mLayoutChangeListener);
        update();
        return this;
    }

    @Override
    public Poper setContainer(ViewGroup container)
    {
        mContainer = container;
        return this;
    }

    @Override
    public Poper setPosition(Position position)
    {
        if (position != null)
            mPosition = position;
        update();
        return this;
    }

    @Override
    public Poper setMarginX(int margin)
    {
        mMarginX = margin;
        update();
        return this;
    }

    @Override
    public Poper setMarginY(int margin)
    {
        mMarginY = margin;
        update();
        return this;
    }

    private ViewGroup getContainer()
    {
        if (mContainer == null)
            mContainer = mActivity.findViewById(android.R.id.content);
        return mContainer;
    }

    @Override
    public Poper attach(boolean attach)
    {
        if (mPopView == null)
            return this;
        final ViewGroup container = getContainer();
        if (attach)
        {
            if (mPopView.getParent() != container)
            {
                if (mPopView.getParent() instanceof ViewGroup)
                    ((ViewGroup) mPopView.getParent()).removeView(mPopView);
                container.addView(mPopView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            update();
        } else if (mPopView.getParent() instanceof ViewGroup)
        {
            ((ViewGroup) mPopView.getParent()).removeView(mPopView);
        }
        return this;
    }

    private void update()
    {
        if (mPopView == null || mTarget == null || mPopView.getParent() == null || mContainer == null)
            return;

        final int[] targetLocation = new int[2];
        mTarget.getLocationOnScreen(targetLocation);
        final int[] containerLocation = new int[2];
        mContainer.getLocationOnScreen(containerLocation);

        final int targetLeft = targetLocation[0] - containerLocation[0];
        final int targetTop = targetLocation[1] - containerLocation[1];
        int x;
        switch (mPosition)
        {
            case TopCenter:
                x = targetLeft + (mTarget.getWidth() - mPopView.getWidth()) / 2;
                break;
            case TopRight:
                x = targetLeft + mTarget.getWidth() - mPopView.getWidth();
                break;
            default:
                x = targetLeft;
                break;
        }
        mPopView.setTranslationX(x + mMarginX - mPopView.getLeft());
        mPopView.setTranslationY(targetTop + mMarginY - mPopView.getTop());
    }

    private final View.OnLayoutChangeListener mLayoutChangeListener = new View.OnLayoutChangeListener()
    {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
        {
            update();
        }
    };
}
