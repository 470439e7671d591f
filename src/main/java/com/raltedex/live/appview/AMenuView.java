package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.sd.libcore.view.FViewGroup;

/**
 * Base for a menu entry. Subclasses set the icon from a link or a resource, the unread text, and
 * the icon and menu sizes.
 */
public abstract class AMenuView extends FViewGroup
{
    public AMenuView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * 设置图标链接
     *
     * @param url
     */
    public abstract void setImageUrl(String url);

    /**
     * 设置图标资源id
     *
     * @param resId
     */
    public abstract void setImageResId(int resId);

    /**
     * 设置未读数量
     *
     * @param text
     */
    public abstract void setTextUnread(String text);

    /**
     * 设置图标大小
     *
     * @param width
     * @param height
     */
    public abstract void setSizeImage(int width, int height);

    /**
     * 设置菜单大小
     *
     * @param width
     * @param height
     */
    public abstract void setSizeMenu(int width, int height);
}
