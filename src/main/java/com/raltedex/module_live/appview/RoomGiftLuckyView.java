/*
 * Shows a lucky-gift win as up to three digit images over a rotating background, and runs a shrink
 * animation on the whole view. bindData splits the winning number into digits, picks which digit
 * images are visible, then calls loadLuckyAnimation. That method builds each animation once and
 * restarts neither while it is still running. getPoper lazily wraps this view in a popup holder,
 * so one instance is reused for every show.
 */
package com.raltedex.module_live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.raltedex.live.R;
import com.raltedex.module_live.model.AwardModel;
import com.sd.lib.poper.FPoper;
import com.sd.libcore.view.FViewGroup;

public class RoomGiftLuckyView extends FViewGroup
{
    private ImageView iv_gift_winning_bg;
    private ImageView iv_gift_lucky_1;
    private ImageView iv_gift_lucky_2;
    private ImageView iv_gift_lucky_3;

    private Animation mRotateAnimation;// 旋转动画
    private Animation mSmallAnimation;// 缩小动画
    /**
     * This is true from the start to the end of the shrink animation, as set by its listener. It
     * is used to skip restarting that animation on a new bind.
     */
    private boolean mIsStarting;

    /**
     * popupWindow
     */
    private FPoper mPoper;

    public RoomGiftLuckyView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    /**
     * This constructor is for creating the view in code, with no XML attributes.
     */
    public RoomGiftLuckyView(Context context)
    {
        super(context, null);
        init();
    }

    private void init()
    {
        setContentView(R.layout.view_room_gift_lucky);
        initView();
    }

    private void initView()
    {
        iv_gift_winning_bg = (ImageView) findViewById(R.id.iv_gift_winning_bg);
        iv_gift_lucky_1 = (ImageView) findViewById(R.id.iv_gift_lucky_1);
        iv_gift_lucky_2 = (ImageView) findViewById(R.id.iv_gift_lucky_2);
        iv_gift_lucky_3 = (ImageView) findViewById(R.id.iv_gift_lucky_3);
    }

    /**
     * The popup holder is created on first call with this view as its content, and the same
     * instance is returned after that. It needs getActivity to return the hosting activity.
     */
    public FPoper getPoper()
    {
        if (mPoper == null)
        {
            mPoper = new FPoper(getActivity());
            mPoper.setPopView(RoomGiftLuckyView.this);
        }
        return mPoper;
    }

    public void bindData(AwardModel model)
    {
        if (model == null)
        {
            return;
        }
        iv_gift_lucky_1.setVisibility(GONE);
        iv_gift_lucky_2.setVisibility(GONE);
        iv_gift_lucky_3.setVisibility(GONE);
        // The winning number is split into decimal digits. 205 gives number1 2, number2 0 and
        // number3 5; 47 gives 0, 4 and 7; 8 gives 0, 0 and 8.
        int number = model.getWinning_num();
        int number1 = number / 100;
        int number23 = number % 100;
        int number2 = number23 / 10;
        int number3 = number23 % 10;
        // Leading zero digits stay hidden, but a zero after the first shown digit is drawn, so 205
        // shows three images and 47 shows two. A winning number of zero hides all three images yet
        // still runs the animations.
        if (number1 > 0)
        {
            iv_gift_lucky_1.setVisibility(VISIBLE);
            iv_gift_lucky_1.setImageResource(model.getWinningRes(number1));
            iv_gift_lucky_2.setVisibility(VISIBLE);
            iv_gift_lucky_2.setImageResource(model.getWinningRes(number2));
            iv_gift_lucky_3.setVisibility(VISIBLE);
            iv_gift_lucky_3.setImageResource(model.getWinningRes(number3));
        }
        else
        {
            if (number2 > 0)
            {
                iv_gift_lucky_2.setVisibility(VISIBLE);
                iv_gift_lucky_2.setImageResource(model.getWinningRes(number2));
                iv_gift_lucky_3.setVisibility(VISIBLE);
                iv_gift_lucky_3.setImageResource(model.getWinningRes(number3));
            }
            else
            {
                if (number3 > 0)
                {
                    iv_gift_lucky_3.setVisibility(VISIBLE);
                    iv_gift_lucky_3.setImageResource(model.getWinningRes(number3));
                }
            }
        }
        // 加载动画
        loadLuckyAnimation();
    }

    /**
     * 加载luck动画
     */
    private void loadLuckyAnimation()
    {
        // The background rotation starts whenever it is not running. Later binds leave it running.
        if (mRotateAnimation == null)
        {
            // 旋转动画
            mRotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_img_rotate);
            mRotateAnimation.setAnimationListener(new Animation.AnimationListener()
            {

                @Override
                public void onAnimationStart(Animation animation)
                {

                }

                @Override
                public void onAnimationRepeat(Animation animation)
                {

                }

                @Override
                public void onAnimationEnd(Animation animation)
                {

                }
            });
            // A linear interpolator keeps the rotation speed even, so each turn doesn't ease in
            // and out.
            LinearInterpolator lin = new LinearInterpolator();
            mRotateAnimation.setInterpolator(lin);
        }
        // The rotation is started only when the background has no animation attached, so repeated
        // binds don't restart it.
        if (iv_gift_winning_bg.getAnimation() == null)
        {
            iv_gift_winning_bg.startAnimation(mRotateAnimation);
        }

        // Like the rotation, the shrink animation is loaded once, with a listener that tracks
        // whether it is in progress through mIsStarting.
        if (mSmallAnimation == null)
        {
            // 缩小动画
            mSmallAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_img_small);
            mSmallAnimation.setAnimationListener(new Animation.AnimationListener()
            {

                @Override
                public void onAnimationStart(Animation animation)
                {
                    mIsStarting = true;
                }

                @Override
                public void onAnimationRepeat(Animation animation)
                {

                }

                @Override
                public void onAnimationEnd(Animation animation)
                {
                    mIsStarting = false;
                }
            });
        }

        // While the shrink animation is running, a new bind only swaps the digit images and
        // doesn't restart it from the beginning.
        if (mIsStarting)
        {
            return;
        }
        // The shrink animation runs on this whole view, not on a child, so the digits and
        // background shrink together.
        startAnimation(mSmallAnimation);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Both animations are stopped when the view is detached: the shrink on this view and the
        // rotation on the background.
        clearAnimation();
        iv_gift_winning_bg.clearAnimation();
    }
}
