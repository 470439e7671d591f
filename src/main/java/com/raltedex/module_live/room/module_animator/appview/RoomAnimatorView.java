/*
 * Abstract animator view that tracks a playback state, starting at Idle. Subclasses advance the
 * state through setState, which ignores repeats, logs each change and then calls onStateChanged.
 * Reaching Complete posts detach() unless the host activity is finishing. startPlay plays only
 * after a successful prepare, and turns a failed prepare directly into Complete.
 */
package com.raltedex.module_live.room.module_animator.appview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.log.RoomAnimatorLogger;
import com.raltedex.module_live.room.module_animator.bvc_view.AnimatorView;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.libcore.view.FViewGroup;

public abstract class RoomAnimatorView extends FViewGroup implements AnimatorView
{
    /**
     * Read through getState and written only through setState, so every change is logged and seen
     * by onStateChanged.
     */
    private State mState = State.Idle;

    public RoomAnimatorView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public State getState()
    {
        return mState;
    }

    protected final void setState(State state)
    {
        // Calls with the current state are dropped, so onStateChanged runs once per real
        // transition and a repeated Complete does not post a second detach.
        if (mState != state)
        {
            mState = state;
            FLogger.get(RoomAnimatorLogger.class).info("RoomAnimatorView setState" + new FLogBuilder()
                    .pair("state", state)
                    .instance(this));
            onStateChanged();
        }
    }

    protected void onStateChanged()
    {
        if (mState == State.Complete)
        {
            final Activity activity = getActivity();
            // A null activity still leads to detach; only a finishing activity skips it.
            if (activity == null || !activity.isFinishing())
            {
                // Posted so that detach runs only after the code that set Complete has returned.
                post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        detach();
                    }
                });
            }
        }
    }

    @Override
    public final void startPlay()
    {
        // Any other state, such as Idle, Preparing or Playing, is ignored, so calling again while
        // playing does not restart playback.
        if (mState == State.PrepareFailed)
        {
            setState(State.Complete);
        } else if (mState == State.PrepareSuccess)
        {
            startPlayImpl();
        }
    }

    /**
     * Called only from startPlay, and only while the state is PrepareSuccess.
     */
    protected abstract void startPlayImpl();

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        FLogger.get(RoomAnimatorLogger.class).info("RoomAnimatorView onAttachedToWindow" + new FLogBuilder()
                .instance(this));
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        FLogger.get(RoomAnimatorLogger.class).info("RoomAnimatorView onDetachedFromWindow" + new FLogBuilder()
                .instance(this));
    }
}
