/*
 * Spawns heart glyphs at the bottom centre and animates each one up by the layout's height, with a
 * random sideways drift, while it fades out; each heart is removed when its animation ends. The
 * name given to addHeart picks the colour by its index in NAMES, so names from randomImageName
 * always map to a colour. NAMES and COLORS must stay the same length and order.
 */
package com.raltedex.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * 点亮的爱心：每颗心从底部中间飘到顶部并淡出，名字决定颜色
 */
public class HeartLayout extends FrameLayout
{
    private static final String[] NAMES = {"heart0", "heart1", "heart2", "heart3", "heart4", "heart5"};
    private static final int[] COLORS = {0xffff4a7b, 0xffff9c00, 0xff8e6bff, 0xff30c8ff, 0xff3ddc84, 0xffffd200};

    private final Random mRandom = new Random();

    public HeartLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * 随机一个爱心的名字
     */
    public String randomImageName()
    {
        return NAMES[mRandom.nextInt(NAMES.length)];
    }

    /**
     * 飘一颗名字为name的爱心
     */
    public void addHeart(String name)
    {
        // An unknown or null name stays red.
        int color = Color.RED;
        for (int i = 0; i < NAMES.length; i++)
        {
            if (NAMES[i].equals(name))
                color = COLORS[i];
        }

        final TextView heart = new TextView(getContext());
        heart.setText("\u2665");
        heart.setTextSize(26);
        heart.setTextColor(color);
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // it rises the layout's height, known once laid out (the first heart comes with the layout itself)
        heart.addOnLayoutChangeListener(new OnLayoutChangeListener()
        {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
            {
                // The listener is removed first so the animation starts only once, even if the
                // heart is laid out again.
                heart.removeOnLayoutChangeListener(this);
                rise(heart);
            }
        });
    }

    private void rise(final TextView heart)
    {
        // Drift is random within ±30% of the width. Example: a 400 px layout gives dx between -120
        // and 120.
        final float dx = (mRandom.nextFloat() - 0.5f) * getWidth() * 0.6f;
        heart.animate()
                .translationY(-getHeight())
                .translationX(dx)
                .alpha(0f)
                .setDuration(2500)
                .setListener(new AnimatorListenerAdapter()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        // Removing each finished heart keeps faded views from piling up in the
                        // layout.
                        removeView(heart);
                    }
                })
                .start();
    }
}
