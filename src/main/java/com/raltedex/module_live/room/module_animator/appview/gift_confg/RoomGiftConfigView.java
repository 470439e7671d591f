/*
 * Sizes a gift animation's play view inside this container, using a GifConfigModel given through
 * setConfig. Subclasses load the resource and report its size through getGiftWidth and
 * getGiftHeight. applyScaleType combines that size with the container size and the config's
 * gif_gift_show_style, then passes the result to onUpdatePlayViewSize. setConfig must run before
 * applyScaleType reaches the show style, because the style is read from getConfig().
 */
package com.raltedex.module_live.room.module_animator.appview.gift_confg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.raltedex.module_live.model.GifConfigModel;
import com.raltedex.module_live.room.module_animator.appview.RoomAnimatorView;
import com.sd.lib.utils.extend.FScaleFit;

public abstract class RoomGiftConfigView extends RoomAnimatorView
{
    public RoomGiftConfigView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Shared by show styles 0 and 2; setContainer is called before every scale, so no earlier
     * container size carries over into a new result.
     */
    private final FScaleFit mScaleFit = new FScaleFit(FScaleFit.Type.FitMax);

    private GifConfigModel mConfig;

    public final GifConfigModel getConfig()
    {
        return mConfig;
    }

    public void setConfig(GifConfigModel config)
    {
        mConfig = config;
    }

    /**
     * 设置顶部文字
     */
    public abstract void setTextTop(String text);

    /**
     * Returns false and changes nothing while the container or the resource still measures zero,
     * for example before the first layout or before the resource is loaded, so callers can try
     * again later. Otherwise returns true, even for an unknown show style, which leaves the play
     * view as it is.
     */
    protected final boolean applyScaleType()
    {
        final int containerWidth = getContainerWidth();
        final int containerHeight = getContainerHeight();
        if (containerWidth == 0 || containerHeight == 0)
        {
            return false;
        }

        final int resourceWidth = getGiftWidth();
        final int resourceHeight = getGiftHeight();
        if (resourceWidth == 0 || resourceHeight == 0)
        {
            return false;
        }

        final int gif_gift_show_style = getConfig().getGif_gift_show_style();
        switch (gif_gift_show_style)
        {
            // Style 0 keeps the native size when it fits, e.g. 200x100 in a 400x300 container; a
            // 500x100 resource is wider than 400, so it is sized through mScaleFit instead.
            case 0:
                if (resourceWidth <= containerWidth && resourceHeight <= containerHeight)
                {
                    onUpdatePlayViewSize(resourceWidth, resourceHeight);
                } else
                {
                    mScaleFit.setContainer(containerWidth, containerHeight);
                    mScaleFit.scale(resourceWidth, resourceHeight);
                    onUpdatePlayViewSize(mScaleFit.getScaledWidth(), mScaleFit.getScaledHeight());
                }
                break;
            case 1:
                // Style 1 stretches the play view to its parent with MATCH_PARENT and ignores the
                // resource size.
                onUpdatePlayViewSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                break;
            case 2:
                // Style 2 always scales against the container, even when the resource is smaller
                // than it.
                mScaleFit.setContainer(containerWidth, containerHeight);
                mScaleFit.scale(resourceWidth, resourceHeight);
                onUpdatePlayViewSize(mScaleFit.getScaledWidth(), mScaleFit.getScaledHeight());
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * 返回容器宽度
     *
     * @return
     */
    protected int getContainerWidth()
    {
        return getWidth();
    }

    /**
     * 返回容器高度
     *
     * @return
     */
    protected int getContainerHeight()
    {
        return getHeight();
    }

    /**
     * 返回礼物资源宽度
     *
     * @return
     */
    protected abstract int getGiftWidth();

    /**
     * 返回礼物资源高度
     *
     * @return
     */
    protected abstract int getGiftHeight();

    /**
     * 更新播放view的大小
     *
     * @param width
     * @param height
     */
    protected abstract void onUpdatePlayViewSize(int width, int height);
}
