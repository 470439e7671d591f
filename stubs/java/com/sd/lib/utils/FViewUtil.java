// Stand-in for FViewUtil of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * View工具类
 */
public class FViewUtil
{
    private FViewUtil()
    {
    }

    public static boolean setVisibility(View view, int visibility)
    {
        if (view == null || view.getVisibility() == visibility)
            return false;
        view.setVisibility(visibility);
        return true;
    }

    public static boolean setVisibleOrGone(View view, boolean visible)
    {
        return setVisibility(view, visible ? View.VISIBLE : View.GONE);
    }

    public static boolean setVisibleOrInvisible(View view, boolean visible)
    {
        return setVisibility(view, visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * view是否附着在窗口上
     */
    public static boolean isAttached(View view)
    {
        return view != null && view.isAttachedToWindow();
    }

    /**
     * 把view添加到parent，已经在其他父布局中的先移除
     */
    public static void addView(ViewGroup parent, View child)
    {
        if (parent == null || child == null || child.getParent() == parent)
            return;
        removeView(child);
        parent.addView(child);
    }

    public static void removeView(View view)
    {
        if (view != null && view.getParent() instanceof ViewGroup)
            ((ViewGroup) view.getParent()).removeView(view);
    }

    /**
     * 清空容器parent，把child作为它唯一的子view
     */
    public static void replaceView(View container, View child)
    {
        if (!(container instanceof ViewGroup) || child == null)
            return;
        final ViewGroup parent = (ViewGroup) container;
        if (child.getParent() == parent && parent.getChildCount() == 1)
            return;
        removeView(child);
        parent.removeAllViews();
        parent.addView(child);
    }

    /**
     * 显示parent中的child，隐藏parent中的其他子view，child不在parent中则添加
     */
    public static void toggleView(ViewGroup parent, View child)
    {
        if (parent == null || child == null)
            return;
        if (child.getParent() != parent)
        {
            removeView(child);
            parent.addView(child);
        }
        for (int i = 0; i < parent.getChildCount(); i++)
        {
            final View item = parent.getChildAt(i);
            setVisibility(item, item == child ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 还原view的透明度、位移、缩放、旋转
     */
    public static void resetView(View view)
    {
        if (view == null)
            return;
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setRotation(0f);
        view.setRotationX(0f);
        view.setRotationY(0f);
    }

    /**
     * 返回view的宽度，布局参数设置了具体宽度则返回该宽度
     */
    public static int getWidth(View view)
    {
        if (view == null)
            return 0;
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.width > 0)
            return params.width;
        return view.getWidth();
    }

    /**
     * 返回view的高度，布局参数设置了具体高度则返回该高度
     */
    public static int getHeight(View view)
    {
        if (view == null)
            return 0;
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0)
            return params.height;
        return view.getHeight();
    }

    /**
     * 按宽高比例和高度计算宽度
     */
    public static int getScaleWidth(int scaleWidth, int scaleHeight, int height)
    {
        if (scaleHeight == 0)
            return 0;
        return (int) ((long) scaleWidth * height / scaleHeight);
    }

    public static void setSize(View view, int width, int height)
    {
        if (view == null)
            return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null)
        {
            view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            return;
        }
        if (params.width != width || params.height != height)
        {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    public static void setWidth(View view, int width)
    {
        if (view == null)
            return;
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        setSize(view, width, params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height);
    }

    public static void setHeight(View view, int height)
    {
        if (view == null)
            return;
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        setSize(view, params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.width, height);
    }

    public static void setMargin(View view, int left, int top, int right, int bottom)
    {
        final ViewGroup.MarginLayoutParams params = getMarginParams(view);
        if (params == null)
            return;
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    public static void setMarginLeft(View view, int margin)
    {
        final ViewGroup.MarginLayoutParams params = getMarginParams(view);
        if (params == null)
            return;
        setMargin(view, margin, params.topMargin, params.rightMargin, params.bottomMargin);
    }

    public static void setMarginTop(View view, int margin)
    {
        final ViewGroup.MarginLayoutParams params = getMarginParams(view);
        if (params == null)
            return;
        setMargin(view, params.leftMargin, margin, params.rightMargin, params.bottomMargin);
    }

    public static void setMarginRight(View view, int margin)
    {
        final ViewGroup.MarginLayoutParams params = getMarginParams(view);
        if (params == null)
            return;
        setMargin(view, params.leftMargin, params.topMargin, margin, params.bottomMargin);
    }

    public static void setMarginBottom(View view, int margin)
    {
        final ViewGroup.MarginLayoutParams params = getMarginParams(view);
        if (params == null)
            return;
        setMargin(view, params.leftMargin, params.topMargin, params.rightMargin, margin);
    }

    private static ViewGroup.MarginLayoutParams getMarginParams(View view)
    {
        if (view == null)
            return null;
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams)
            return (ViewGroup.MarginLayoutParams) params;
        if (params == null)
            return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return null;
    }

    public static void setPaddingLeft(View view, int padding)
    {
        if (view != null)
            view.setPadding(padding, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingTop(View view, int padding)
    {
        if (view != null)
            view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingRight(View view, int padding)
    {
        if (view != null)
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    /**
     * 设置view在父布局中的gravity，父布局为FrameLayout或者LinearLayout时有效
     */
    public static void setLayoutGravity(View view, int gravity)
    {
        if (view == null)
            return;
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams)
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        else if (params instanceof LinearLayout.LayoutParams)
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        else
            return;
        view.setLayoutParams(params);
    }

    public static void setBackgroundDrawable(View view, Drawable drawable)
    {
        if (view != null)
            view.setBackground(drawable);
    }

    public static void setBackgroundResource(View view, int resId)
    {
        if (view != null)
            view.setBackgroundResource(resId);
    }

    /**
     * 如果是AnimationDrawable则开始播放
     */
    public static void startAnimationDrawable(Drawable drawable)
    {
        if (drawable instanceof AnimationDrawable)
        {
            final AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            if (!animationDrawable.isRunning())
                animationDrawable.start();
        }
    }
}
