// Stand-in for FScaleFit of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils.extend;

/**
 * 按比例缩放尺寸以适应容器
 */
public class FScaleFit
{
    private final Type mType;
    private int mContainerWidth;
    private int mContainerHeight;
    private int mScaledWidth;
    private int mScaledHeight;

    public FScaleFit(Type type)
    {
        mType = type;
    }

    public void setContainer(int width, int height)
    {
        mContainerWidth = width;
        mContainerHeight = height;
    }

    /**
     * 缩放宽高，结果通过{@link #getScaledWidth()}和{@link #getScaledHeight()}获取
     */
    public void scale(int width, int height)
    {
        if (width <= 0 || height <= 0 || mContainerWidth <= 0 || mContainerHeight <= 0)
        {
            mScaledWidth = 0;
            mScaledHeight = 0;
            return;
        }
        final float scale;
        if (mType == Type.FitMax)
            scale = Math.min((float) mContainerWidth / width, (float) mContainerHeight / height);
        else
            scale = 1f;
        mScaledWidth = Math.round(width * scale);
        mScaledHeight = Math.round(height * scale);
    }

    public int getScaledWidth()
    {
        return mScaledWidth;
    }

    public int getScaledHeight()
    {
        return mScaledHeight;
    }

    public enum Type
    {
        /**
         * 保持比例，缩放到容器内最大的尺寸
         */
        FitMax
    }
}
