// Stand-in for FControlView of the unserved com.sd.libcore library: written from the app's calls.
package com.sd.libcore.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.libcore.activity.FStreamActivity;
import com.sd.libcore.activity.StreamActivityTouch;

/**
 * 控制View基类：所在Activity的生命周期回调，Activity的触摸事件监听，stream tag和http tag
 */
public class FControlView extends FViewGroup
{
    private Application mApplication;

    public FControlView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * 所在Activity的stream tag
     */
    public String getStreamTagActivity()
    {
        final Activity activity = getActivity();
        if (activity instanceof FStreamActivity)
            return ((FStreamActivity) activity).getStreamTag();
        return String.valueOf(activity);
    }

    /**
     * 当前View的stream tag
     */
    public String getStreamTagView()
    {
        return getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }

    /**
     * http请求的tag，为所在Activity的tag，Activity销毁时取消
     */
    public String getHttpTag()
    {
        return String.valueOf(getActivity());
    }

    /**
     * 设置是否监听所在Activity的触摸事件，监听的话按下时回调{@link #onActivityTouch(boolean)}
     */
    public void setListenActivityTouchEvent(boolean listen)
    {
        if (listen)
            FStreamManager.getInstance().bindStream(mStreamActivityTouch, this);
        else
            FStreamManager.getInstance().unbindStream(mStreamActivityTouch);
    }

    /**
     * Activity有按下事件
     *
     * @param isTouchInside 是否按在当前View内
     * @return true-消费掉事件
     */
    public boolean onActivityTouch(boolean isTouchInside)
    {
        return false;
    }

    private final StreamActivityTouch mStreamActivityTouch = new StreamActivityTouch()
    {
        @Override
        public boolean onActivityDispatchTouchEvent(MotionEvent event)
        {
            if (event.getAction() != MotionEvent.ACTION_DOWN)
                return false;

            final Rect rect = new Rect();
            final boolean inside = isShown() && getGlobalVisibleRect(rect)
                    && rect.contains((int) event.getRawX(), (int) event.getRawY());
            return onActivityTouch(inside);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagActivity();
        }
    };

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        final Activity activity = getActivity();
        if (activity != null && mApplication == null)
        {
            mApplication = activity.getApplication();
            if (mApplication != null)
                mApplication.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if (mApplication != null)
        {
            mApplication.unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
            mApplication = null;
        }
    }

    public void onActivityResumed(Activity activity)
    {
    }

    public void onActivityPaused(Activity activity)
    {
    }

    public void onActivityStopped(Activity activity)
    {
    }

    public void onActivityDestroyed(Activity activity)
    {
    }

    private final Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks()
    {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState)
        {
        }

        @Override
        public void onActivityStarted(Activity activity)
        {
        }

        @Override
        public void onActivityResumed(Activity activity)
        {
            if (activity == getActivity())
                FControlView.this.onActivityResumed(activity);
        }

        @Override
        public void onActivityPaused(Activity activity)
        {
            if (activity == getActivity())
                FControlView.this.onActivityPaused(activity);
        }

        @Override
        public void onActivityStopped(Activity activity)
        {
            if (activity == getActivity())
                FControlView.this.onActivityStopped(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState)
        {
        }

        @Override
        public void onActivityDestroyed(Activity activity)
        {
            if (activity == getActivity())
                FControlView.this.onActivityDestroyed(activity);
        }
    };
}
