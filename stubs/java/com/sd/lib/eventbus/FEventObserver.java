// Stand-in for FEventObserver of the unserved com.sd.lib eventbus library: written from the app's calls.
package com.sd.lib.eventbus;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sd.lib.context.FContext;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 事件观察者，事件类型取自子类声明的泛型参数
 */
public abstract class FEventObserver<T>
{
    final Class<?> mEventClass;
    private Activity mActivity;
    private Application mApplication;
    private View mView;

    public FEventObserver()
    {
        mEventClass = findEventClass();
    }

    private Class<?> findEventClass()
    {
        for (Class<?> clazz = getClass(); clazz != null && clazz != FEventObserver.class; clazz = clazz.getSuperclass())
        {
            final Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == FEventObserver.class)
            {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType)
                    arg = ((ParameterizedType) arg).getRawType();
                if (arg instanceof Class)
                    return (Class<?>) arg;
            }
        }
        throw new IllegalArgumentException("generic event type not found in " + getClass());
    }

    /**
     * 收到事件，在主线程调用
     */
    public abstract void onEvent(T event);

    public final FEventObserver<T> register()
    {
        FEventBus.getDefault().register(this);
        return this;
    }

    public final FEventObserver<T> unregister()
    {
        FEventBus.getDefault().unregister(this);
        return this;
    }

    /**
     * 注册观察者，Activity销毁后自动取消注册
     */
    public final FEventObserver<T> setLifecycle(Activity activity)
    {
        clearLifecycle();
        if (activity == null)
            return this;

        Application application = activity.getApplication();
        if (application == null)
        {
            final Context context = FContext.get();
            if (context instanceof Application)
                application = (Application) context;
        }
        mActivity = activity;
        if (application != null)
        {
            mApplication = application;
            application.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
        }
        return register();
    }

    /**
     * View附着到窗口时注册，从窗口移除时取消注册
     */
    public final FEventObserver<T> setLifecycle(View view)
    {
        clearLifecycle();
        if (view == null)
            return this;

        mView = view;
        view.addOnAttachStateChangeListener(mOnAttachStateChangeListener);
        if (view.isAttachedToWindow())
            register();
        return this;
    }

    private void clearLifecycle()
    {
        if (mApplication != null)
        {
            mApplication.unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
            mApplication = null;
        }
        mActivity = null;
        if (mView != null)
        {
            mView.removeOnAttachStateChangeListener(mOnAttachStateChangeListener);
            mView = null;
        }
    }

    private final View.OnAttachStateChangeListener mOnAttachStateChangeListener = new View.OnAttachStateChangeListener()
    {
        @Override
        public void onViewAttachedToWindow(View v)
        {
            register();
        }

        @Override
        public void onViewDetachedFromWindow(View v)
        {
            unregister();
        }
    };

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
        }

        @Override
        public void onActivityPaused(Activity activity)
        {
        }

        @Override
        public void onActivityStopped(Activity activity)
        {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState)
        {
        }

        @Override
        public void onActivityDestroyed(Activity activity)
        {
            if (activity == mActivity)
            {
                unregister();
                clearLifecycle();
            }
        }
    };
}
