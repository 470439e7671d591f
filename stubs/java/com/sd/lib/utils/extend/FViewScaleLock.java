// Stand-in for FViewScaleLock of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils.extend;

import android.view.View;
import android.view.ViewGroup;

/**
 * 按宽高比例锁定View的尺寸：ScaleSide为Height时根据宽度计算高度，为Width时根据高度计算宽度。
 * 设置了容器的话以容器的尺寸为准，否则以View自身的尺寸为准
 */
public class FViewScaleLock
{
    private final ScaleSide mScaleSide;
    private int mScaleWidth;
    private int mScaleHeight;
    private View mView;
    private View mContainer;

    public FViewScaleLock(ScaleSide scaleSide)
    {
        mScaleSide = scaleSide;
    }

    public void setWHScale(int width, int height)
    {
        mScaleWidth = width;
        mScaleHeight = height;
        update();
    }

    public void setView(View view)
    {
        if (mView == view)
            return;
        if (mView != null)
            mView.removeOnLayoutChangeListener(mListener);
        mView = view;
        if (view != null)
            view.addOnLayoutChangeListener(mListener);
        update();
    }

    public void setContainer(View container)
    {
        if (mContainer == container)
            return;
        if (mContainer != null)
            mContainer.removeOnLayoutChangeListener(mListener);
        mContainer = container;
        if (container != null)
            container.addOnLayoutChangeListener(mListener);
        update();
    }

    private void update()
    {
        final View view = mView;
        if (view == null || mScaleWidth <= 0 || mScaleHeight <= 0)
            return;
        final View source = mContainer != null ? mContainer : view;
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null)
            return;

        int width = params.width;
        int height = params.height;
        if (mScaleSide == ScaleSide.Height)
        {
            if (source.getWidth() <= 0)
                return;
            if (source != view)
                width = source.getWidth();
            height = (int) ((long) source.getWidth() * mScaleHeight / mScaleWidth);
        } else
        {
            if (source.getHeight() <= 0)
                return;
            if (source != view)
                height = source.getHeight();
            width = (int) ((long) source.getHeight() * mScaleWidth / mScaleHeight);
        }
        if (params.width == width && params.height == height)
            return;
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    private final View.OnLayoutChangeListener mListener = new View.OnLayoutChangeListener()
    {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
        {
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop)
                v.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        update();
                    }
                });
        }
    };

    public enum ScaleSide
    {
        Width,
        Height
    }
}
