/*
 * Plays a GIF gift, fetched by Glide as a file and drawn by a GifDrawable in iv_image, under the
 * player states of the base class. setConfig sets the gravity and chooses whether playback ends
 * after play_count loops or after duration. prepare moves Idle to Preparing and loads the file.
 * prepareInternal reaches PrepareSuccess only when the drawable exists and applyScaleType
 * succeeds, so it is tried both on load and on each layout change. startPlayImpl sets nickname
 * visibility, enters Playing and starts after delay_time; stopPlayInternal ends in Complete,
 * triggered by loop counting, the duration timer or detaching.
 */
package com.raltedex.module_live.room.module_animator.appview.gift_confg;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.raltedex.live.R;
import com.raltedex.module_live.model.GifConfigModel;
import com.raltedex.module_live.room.module_animator.bvc_view.AnimatorView.State;
import com.sd.lib.context.FContext;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.extend.FDelayTask;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

public class RoomGiftConfigViewGif extends RoomGiftConfigView
{
    public RoomGiftConfigViewGif(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_gift_config_gif);

        ll_all = (LinearLayout) findViewById(R.id.ll_all);
        tv_nickname = (TextView) findViewById(R.id.tv_nickname);
        iv_image = (ImageView) findViewById(R.id.iv_image);

        // INVISIBLE keeps the nickname's space in the layout until bindTextTop picks VISIBLE or
        // GONE when playback starts.
        tv_nickname.setVisibility(View.INVISIBLE);
    }

    private LinearLayout ll_all;
    private TextView tv_nickname;
    private ImageView iv_image;
    /**
     * Null until the Glide file load succeeds; until then the size getters report 0, which makes
     * applyScaleType return false.
     */
    private GifDrawable mGifDrawable;

    /**
     * True means playback ends by counting loops in mPlayCount; false leaves the ending to
     * mCompleteTask after the configured duration.
     */
    private boolean mIsPlayCount = false;
    private int mPlayCount = 0;
    private boolean mShowUserInfo = false;

    @Override
    public void setConfig(GifConfigModel config)
    {
        super.setConfig(config);

        // type sets where the content sits in ll_all: 1 top, 3 bottom, and 2 or any other value
        // centered.
        switch (config.getType())
        {
            case 1:
                ll_all.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                break;
            case 2:
                ll_all.setGravity(Gravity.CENTER);
                break;
            case 3:
                ll_all.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                break;
            default:
                ll_all.setGravity(Gravity.CENTER);
                break;
        }

        // With neither a loop count nor a duration, nothing could end playback, so preparation
        // fails at once; e.g. play_count 0 with duration 0.
        if (config.getPlay_count() <= 0 && config.getDuration() <= 0)
        {
            setState(State.PrepareFailed);
            return;
        }

        // play_count takes precedence: with play_count 2 and duration 5000, the duration is never
        // used.
        if (config.getPlay_count() > 0)
        {
            mIsPlayCount = true;
            mPlayCount = 0;
        }

        // Only show_user 1 shows the nickname; the same flag also reduces the container height
        // used for scaling.
        mShowUserInfo = (config.getShow_user() == 1);
    }

    private void bindTextTop()
    {
        if (mShowUserInfo)
        {
            FViewUtil.setVisibility(tv_nickname, View.VISIBLE);
        } else
        {
            FViewUtil.setVisibility(tv_nickname, View.GONE);
        }
    }

    @Override
    public void setTextTop(String text)
    {
        tv_nickname.setText(text);
    }

    @Override
    protected int getContainerHeight()
    {
        // Reserves the nickname's height when it will be shown: a 600-high view with an 80-high
        // nickname leaves 520 for the GIF.
        final int topHeight = mShowUserInfo ? FViewUtil.getHeight(tv_nickname) : 0;
        return getHeight() - topHeight;
    }

    @Override
    protected int getGiftWidth()
    {
        return mGifDrawable == null ? 0 : mGifDrawable.getIntrinsicWidth();
    }

    @Override
    protected int getGiftHeight()
    {
        return mGifDrawable == null ? 0 : mGifDrawable.getIntrinsicHeight();
    }

    @Override
    protected void onUpdatePlayViewSize(int width, int height)
    {
        FViewUtil.setSize(iv_image, width, height);
    }

    @Override
    public void prepare()
    {
        // Acts only from Idle, so repeated calls do not start a second load.
        if (getState() == State.Idle)
        {
            setState(State.Preparing);
            Glide.with(FContext.get())
                    .asFile()
                    .load(getConfig().getUrl())
                    .into(new SimpleTarget<File>()
                    {
                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition)
                        {
                            try
                            {
                                mGifDrawable = new GifDrawable(resource);
                                // Counts each finished loop; with play_count 3, the third
                                // completion stops playback.
                                mGifDrawable.addAnimationListener(new AnimationListener()
                                {
                                    @Override
                                    public void onAnimationCompleted(int loopNumber)
                                    {
                                        if (mIsPlayCount)
                                        {
                                            mPlayCount++;
                                            if (mPlayCount >= getConfig().getPlay_count())
                                            {
                                                stopPlayInternal();
                                            }
                                        }
                                    }
                                });

                                // The view may not be laid out yet; in that case applyScaleType
                                // returns false and onLayout tries again.
                                prepareInternal();
                            } catch (IOException e)
                            {
                                e.printStackTrace();
                                // A file that Glide delivered but GifDrawable cannot read fails
                                // preparation in the same way as a failed load.
                                setState(State.PrepareFailed);
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable)
                        {
                            super.onLoadFailed(errorDrawable);
                            setState(State.PrepareFailed);
                        }
                    });
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // A size change gives applyScaleType a nonzero container; prepareInternal does nothing
        // outside Preparing, so later layouts after success are ignored.
        if (changed)
        {
            prepareInternal();
        }
    }

    private void prepareInternal()
    {
        if (getState() == State.Preparing && mGifDrawable != null && applyScaleType())
        {
            setState(State.PrepareSuccess);
        }
    }

    @Override
    protected void startPlayImpl()
    {
        bindTextTop();
        setState(State.Playing);
        startPlayInternal();
    }

    /**
     * Runs after delay_time and only then attaches the drawable, so nothing is shown during the
     * delay. The duration timer is started here only in duration mode, so the duration counts from
     * the first frame rather than from startPlayImpl.
     */
    private final FDelayTask mPlayTask = new FDelayTask()
    {
        @Override
        protected void onRun()
        {
            iv_image.setImageDrawable(mGifDrawable);
            mGifDrawable.start();

            if (!mIsPlayCount)
            {
                mCompleteTask.runDelay(getConfig().getDuration());
            }
        }
    };

    private final FDelayTask mCompleteTask = new FDelayTask()
    {
        @Override
        protected void onRun()
        {
            stopPlayInternal();
        }
    };

    private void startPlayInternal()
    {
        mPlayTask.runDelay(getConfig().getDelay_time());
    }

    private void stopPlayInternal()
    {
        // Cancels both pending tasks, so a stop during the delay or before the timer fires cannot
        // start or end playback later.
        mPlayTask.removeDelay();
        mCompleteTask.removeDelay();
        if (mGifDrawable != null)
        {
            mGifDrawable.stop();
        }
        setState(State.Complete);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Detaching stops playback and sets Complete, whatever the current state.
        stopPlayInternal();
    }
}
