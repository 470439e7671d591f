/*
 * Touch layer that draws a floating heart wherever the user double-taps. dispatchTouchEvent times
 * each ACTION_DOWN against the previous one; a gap under the interval adds an ImageView at the
 * touch point and runs a combined pop, rotate, rise and fade animation built from the static
 * ObjectAnimator helpers, then removes the view. Events are always passed on to the normal
 * dispatch, and the public isDoubleClick flag records the last result for other code to read.
 */
package com.raltedex.module_small_video.appview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.raltedex.live.R;
import com.sd.libcore.view.FViewGroup;

import java.util.Random;

public class SMVLikeView extends FViewGroup {

    private Context mContext;
    /**
     * Candidate rotation angles in degrees; each heart picks one at random.
     */
    float[] num = new float[]{-30f, -20f, 0f, 20f, 30f};

    private long lastClickTime = 0;
    /**
     * Maximum gap in milliseconds between two ACTION_DOWN events for them to count as a double
     * tap.
     */
    private long INTERVAL = 200;
    public boolean isDoubleClick = false;

    public SMVLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is timed; the first tap compares against 0 and so is never a double
        // tap.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            long interval = currentTime - lastClickTime;
            // Updated on every down, so three quick taps count as two double taps and produce two
            // hearts.
            lastClickTime = currentTime;
            if (interval < INTERVAL) {
                isDoubleClick = true;
                final ImageView imageView = new ImageView(mContext);
                // A 300 by 300 pixel view with margins x-150 and y-300 is centred on the tap
                // horizontally with its bottom edge at the tap; a tap at (500, 800) gives margins
                // 350 and 500.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(300, 300);
                params.leftMargin = (int) ev.getX() - 150;
                params.topMargin = (int) ev.getY() - 300;
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.smv_like_btn_anim_56));
                imageView.setLayoutParams(params);
                addView(imageView);
                AnimatorSet enter = new AnimatorSet();
                // Timeline in ms: 0 to 100 shrink from 2x to 0.9x and fade in, 150 to 200 settle
                // to 1x, and from 400 rise 600 pixels over 800, fade out over 300 and grow to 3x
                // over 700.
                enter.play(scale(imageView, "scaleX", 2f, 0.9f, 100, 0))
                        .with(scale(imageView, "scaleY", 2f, 0.9f, 100, 0))
                        .with(rotation(imageView, 0, 0, num[new Random().nextInt(num.length)]))
                        .with(alpha(imageView, 0f, 1f, 100, 0))
                        .with(scale(imageView, "scaleX", 0.9f, 1.0f, 50, 150))
                        .with(scale(imageView, "scaleY", 0.9f, 1.0f, 50, 150))
                        .with(translationY(imageView, 0, -600, 800, 400))
                        .with(alpha(imageView, 1f, 0f, 300, 400))
                        .with(scale(imageView, "scaleX", 1, 3f, 700, 400))
                        .with(scale(imageView, "scaleY", 1, 3f, 700, 400));
                enter.start();

                enter.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Each heart removes itself when its set ends, so repeated double taps do
                        // not leave views behind.
                        removeViewInLayout(imageView);
                    }
                });
            } else {
                isDoubleClick = false;
            }
        }
        // The event is never consumed here, so child views still receive the taps.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The helpers below build linear float animators; d is the duration and s the start delay,
     * both in milliseconds.
     */
    public static ObjectAnimator scale(View view, String property, float begin, float end, long d, long s){
        ObjectAnimator anim = ObjectAnimator.ofFloat(view,property, begin, end);
        anim.setInterpolator(new LinearInterpolator());
        anim.setStartDelay(s);
        anim.setDuration(d);
        return anim;
    }

    public static ObjectAnimator translationX(View view, float begin, float end, long d, long s){
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationX", begin, end);
        anim.setInterpolator(new LinearInterpolator());
        anim.setStartDelay(s);
        anim.setDuration(d);
        return anim;
    }

    public static ObjectAnimator translationY(View view, float begin, float end, long d, long s){
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationY", begin, end);
        anim.setInterpolator(new LinearInterpolator());
        anim.setStartDelay(s);
        anim.setDuration(d);
        return anim;
    }

    public static ObjectAnimator alpha(View view, float begin, float end, long d, long s){
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", begin, end);
        anim.setInterpolator(new LinearInterpolator());
        anim.setStartDelay(s);
        anim.setDuration(d);
        return anim;
    }

    /**
     * Takes duration before delay, unlike the other helpers; with the zero duration used above the
     * random angle is applied at once.
     */
    public static ObjectAnimator rotation(View view, long duration, long delay,float... values) {

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "rotation", values);
        objectAnimator.setDuration(duration);
        objectAnimator.setStartDelay(delay);
        objectAnimator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        return objectAnimator;
    }
}
