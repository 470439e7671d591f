/*
 * Big-gift animation view that builds its Animator only once it has a non-zero size. prepare moves
 * the state from Idle to Preparing, and the animator is created either at once or on the next
 * changed layout. Playing starts that animator, while detaching cancels it and marks the view
 * Complete. Static helpers give off-screen and centred coordinates based on the screen size.
 */
package com.raltedex.module_live.room.module_animator.appview.big_anim;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.raltedex.module_live.room.module_animator.appview.RoomAnimatorView;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;

public abstract class RoomBigAnimatorView extends RoomAnimatorView
{
    /**
     * Gift message set by setData; it is null until setData is first called.
     */
    private CustomMsgGift mMsg;

    /**
     * Created by prepareInternal and stays null until the view is laid out with a non-zero size
     * while Preparing.
     */
    private Animator mAnimator;

    public RoomBigAnimatorView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public final CustomMsgGift getMsg()
    {
        return mMsg;
    }

    public void setData(CustomMsgGift message)
    {
        // Stored before bindData runs, so subclasses read the new message through getMsg.
        mMsg = message;
        bindData();
    }

    protected abstract void bindData();

    @Override
    public void prepare()
    {
        // Acts only from Idle, so a second prepare call, or one made after playback, does nothing.
        if (getState() == State.Idle)
        {
            setState(State.Preparing);
            prepareInternal();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // Retries preparation when the size changes, which covers a prepare call made before the
        // first layout; outside Preparing this does nothing.
        if (changed)
        {
            prepareInternal();
        }
    }

    private void prepareInternal()
    {
        if (getState() == State.Preparing && getWidth() > 0 && getHeight() > 0)
        {
            // Assigned before the state becomes PrepareSuccess, so startPlayImpl, reached only in
            // that state, finds it set.
            mAnimator = createAnimator();
            setState(State.PrepareSuccess);
        }
    }

    protected abstract Animator createAnimator();

    private void cancelAnimator()
    {
        // The animator is null if prepare never got a size, for example when the view is detached
        // while still Preparing; the state still becomes Complete.
        if (mAnimator != null)
        {
            mAnimator.cancel();
        }
        setState(State.Complete);
    }

    @Override
    protected void startPlayImpl()
    {
        setState(State.Playing);
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        cancelAnimator();
    }

    /**
     * 左侧屏幕外X
     */
    public static int getXLeftOut(View view)
    {
        return -FViewUtil.getWidth(view);
    }

    /**
     * 屏幕居中X
     */
    public static int getXCenterCenter(View view)
    {
        final int viewWidth = FViewUtil.getWidth(view);
        // For example, a 1080 screen and a 300 view give 540 - 150 = 390; integer division drops
        // the odd half pixel.
        return FResUtil.getScreenWidth() / 2 - viewWidth / 2;
    }

    /**
     * 右侧屏幕外X
     */
    public static int getXRightOut(View view)
    {
        // The left edge sits exactly at the screen width, so the view starts fully past the right
        // side.
        return FResUtil.getScreenWidth();
    }

    /**
     * 上方屏幕外Y
     */
    public static int getYTopOut(View view)
    {
        // A negative height puts the bottom edge at 0, just above the screen.
        return -FViewUtil.getHeight(view);
    }

    /**
     * 屏幕居中Y
     */
    public static int getYCenterCenter(View view)
    {
        final int viewHeight = FViewUtil.getHeight(view);
        // For example, a 1920 screen and a 401 view give 960 - 200 = 760.
        return FResUtil.getScreenHeight() / 2 - viewHeight / 2;
    }

    /**
     * 下方屏幕外Y
     */
    public static int getYBottomOut(View view)
    {
        // The top edge sits at the screen height, so the view starts just below the screen.
        return FResUtil.getScreenHeight();
    }
}
