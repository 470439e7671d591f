// Stand-in for FStreamManager of the unserved com.sd.lib stream library: written from the app's calls.
package com.sd.lib.stream;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.sd.lib.context.FContext;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * 流管理类，保存已注册的流和默认流，代理对象的调用由这里分发
 */
public class FStreamManager
{
    private static final String TAG = "FStreamManager";
    private static FStreamManager sInstance;

    private final Map<Class<? extends FStream>, List<StreamConnection>> mMapStream = new HashMap<>();
    private final Map<FStream, StreamConnection> mMapConnection = new IdentityHashMap<>();
    private final Map<Class<? extends FStream>, Class<? extends FStream>> mMapDefaultClass = new HashMap<>();
    private final Map<Class<? extends FStream>, FStream> mMapDefaultStream = new HashMap<>();
    private final Map<FStream, Object> mMapBinder = new IdentityHashMap<>();
    private final Map<Activity, List<FStream>> mMapActivityStream = new IdentityHashMap<>();
    private Application mApplication;
    private boolean mIsDebug;

    private FStreamManager()
    {
    }

    public static synchronized FStreamManager getInstance()
    {
        if (sInstance == null)
            sInstance = new FStreamManager();
        return sInstance;
    }

    public void setDebug(boolean debug)
    {
        mIsDebug = debug;
    }

    /**
     * 注册流对象，返回连接对象
     */
    public synchronized StreamConnection register(FStream stream)
    {
        StreamConnection connection = mMapConnection.get(stream);
        if (connection != null)
            return connection;

        final Set<Class<? extends FStream>> classes = getStreamClasses(stream.getClass());
        connection = new StreamConnection(stream, classes);
        mMapConnection.put(stream, connection);
        for (Class<? extends FStream> item : classes)
        {
            List<StreamConnection> list = mMapStream.get(item);
            if (list == null)
            {
                list = new ArrayList<>();
                mMapStream.put(item, list);
            }
            list.add(connection);
        }
        sortConnections(classes);
        if (mIsDebug)
            Log.i(TAG, "register " + stream + " " + classes);
        return connection;
    }

    /**
     * 取消注册流对象
     */
    public synchronized void unregister(FStream stream)
    {
        final StreamConnection connection = mMapConnection.remove(stream);
        if (connection == null)
            return;

        for (Class<? extends FStream> item : connection.mClasses)
        {
            final List<StreamConnection> list = mMapStream.get(item);
            if (list != null)
            {
                list.remove(connection);
                if (list.isEmpty())
                    mMapStream.remove(item);
            }
        }
        if (mIsDebug)
            Log.i(TAG, "unregister " + stream);
    }

    /**
     * 返回流对象的连接，未注册返回null
     */
    public synchronized StreamConnection getConnection(FStream stream)
    {
        return mMapConnection.get(stream);
    }

    /**
     * 注册默认流，当某个接口没有匹配的流时由默认流处理
     */
    public synchronized void registerDefaultStream(Class<? extends FStream> clazz)
    {
        for (Class<? extends FStream> item : getStreamClasses(clazz))
        {
            mMapDefaultClass.put(item, clazz);
            mMapDefaultStream.remove(item);
        }
    }

    /**
     * 绑定流对象到Activity，Activity销毁后取消注册
     */
    public synchronized boolean bindStream(final FStream stream, Activity activity)
    {
        if (activity == null || activity.isFinishing())
            return false;

        unbindStream(stream);
        Application application = activity.getApplication();
        if (application == null && FContext.get() instanceof Application)
            application = (Application) FContext.get();
        // each Application of the process (the host makes one per run) reports the destruction of its activities
        if (application != null && application != mApplication)
        {
            mApplication = application;
            mApplication.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
        }

        List<FStream> list = mMapActivityStream.get(activity);
        if (list == null)
        {
            list = new ArrayList<>();
            mMapActivityStream.put(activity, list);
        }
        list.add(stream);
        mMapBinder.put(stream, activity);
        register(stream);
        return true;
    }

    /**
     * 绑定流对象到View，View附着到窗口时注册，从窗口移除时取消注册
     */
    public synchronized boolean bindStream(final FStream stream, View view)
    {
        if (view == null)
            return false;

        unbindStream(stream);
        final View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener()
        {
            @Override
            public void onViewAttachedToWindow(View v)
            {
                register(stream);
            }

            @Override
            public void onViewDetachedFromWindow(View v)
            {
                unregister(stream);
            }
        };
        view.addOnAttachStateChangeListener(listener);
        mMapBinder.put(stream, new Object[]{view, listener});
        if (view.isAttachedToWindow())
            register(stream);
        return true;
    }

    /**
     * 解除绑定并取消注册
     */
    public synchronized void unbindStream(FStream stream)
    {
        final Object binder = mMapBinder.remove(stream);
        if (binder instanceof Activity)
        {
            final List<FStream> list = mMapActivityStream.get(binder);
            if (list != null)
            {
                list.remove(stream);
                if (list.isEmpty())
                    mMapActivityStream.remove(binder);
            }
        } else if (binder instanceof Object[])
        {
            final Object[] pair = (Object[]) binder;
            ((View) pair[0]).removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) pair[1]);
        }
        if (binder != null)
            unregister(stream);
    }

    synchronized void sortConnections(Set<Class<? extends FStream>> classes)
    {
        for (Class<? extends FStream> item : classes)
        {
            final List<StreamConnection> list = mMapStream.get(item);
            if (list != null)
                Collections.sort(list, PRIORITY_COMPARATOR);
        }
    }

    /**
     * 把代理对象的调用分发给tag相等的流，没有的话分发给默认流
     *
     * @return 第一个不为null的返回值，如果分发回调停止了分发则返回该流的返回值
     */
    Object dispatch(Class<? extends FStream> clazz, Object tag, FStream.DispatchCallback callback, Method method, Object[] args) throws Throwable
    {
        final List<StreamConnection> connections = new ArrayList<>();
        synchronized (this)
        {
            final List<StreamConnection> list = mMapStream.get(clazz);
            if (list != null)
                connections.addAll(list);
        }

        final List<FStream> streams = new ArrayList<>();
        for (StreamConnection item : connections)
        {
            if (Objects.equals(tag, item.mStream.getTagForStream(clazz)))
                streams.add(item.mStream);
        }
        if (streams.isEmpty())
        {
            final FStream defaultStream = getDefaultStream(clazz);
            if (defaultStream != null)
                streams.add(defaultStream);
        }
        if (mIsDebug)
            Log.i(TAG, "dispatch " + clazz.getName() + "." + method.getName() + " tag:" + tag + " count:" + streams.size());

        Object result = null;
        for (FStream stream : streams)
        {
            if (callback != null && callback.beforeDispatch(stream, method, args))
                break;

            final Object itemResult;
            try
            {
                method.setAccessible(true);
                itemResult = method.invoke(stream, args);
            } catch (InvocationTargetException e)
            {
                throw e.getCause();
            }

            final StreamConnection connection = getConnection(stream);
            final boolean isBreak = connection != null && connection.checkBreak(clazz);

            if (callback != null && callback.afterDispatch(stream, method, args, itemResult))
            {
                result = itemResult;
                break;
            }
            if (result == null)
                result = itemResult;
            if (isBreak)
                break;
        }

        final Class<?> returnType = method.getReturnType();
        if (result == null && returnType.isPrimitive() && returnType != void.class)
            return primitiveDefault(returnType);
        return result;
    }

    private synchronized FStream getDefaultStream(Class<? extends FStream> clazz)
    {
        FStream stream = mMapDefaultStream.get(clazz);
        if (stream != null)
            return stream;

        final Class<? extends FStream> defaultClass = mMapDefaultClass.get(clazz);
        if (defaultClass == null)
            return null;
        try
        {
            final Constructor<? extends FStream> constructor = defaultClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            stream = constructor.newInstance();
        } catch (Exception e)
        {
            throw new RuntimeException("create default stream failed: " + defaultClass.getName(), e);
        }
        for (Class<? extends FStream> item : getStreamClasses(defaultClass))
        {
            if (mMapDefaultClass.get(item) == defaultClass)
                mMapDefaultStream.put(item, stream);
        }
        return stream;
    }

    @SuppressWarnings("unchecked")
    private static Set<Class<? extends FStream>> getStreamClasses(Class<?> clazz)
    {
        final Set<Class<? extends FStream>> set = new LinkedHashSet<>();
        final List<Class<?>> pending = new ArrayList<>();
        for (Class<?> current = clazz; current != null; current = current.getSuperclass())
        {
            Collections.addAll(pending, current.getInterfaces());
        }
        while (!pending.isEmpty())
        {
            final Class<?> item = pending.remove(pending.size() - 1);
            if (item != FStream.class && FStream.class.isAssignableFrom(item))
            {
                if (set.add((Class<? extends FStream>) item))
                    Collections.addAll(pending, item.getInterfaces());
            }
        }
        if (clazz.isInterface() && clazz != FStream.class && FStream.class.isAssignableFrom(clazz))
            set.add((Class<? extends FStream>) clazz);
        return set;
    }

    private static Object primitiveDefault(Class<?> type)
    {
        if (type == boolean.class)
            return false;
        if (type == char.class)
            return (char) 0;
        if (type == byte.class)
            return (byte) 0;
        if (type == short.class)
            return (short) 0;
        if (type == int.class)
            return 0;
        if (type == long.class)
            return 0L;
        if (type == float.class)
            return 0f;
        return 0d;
    }

    private static final Comparator<StreamConnection> PRIORITY_COMPARATOR = new Comparator<StreamConnection>()
    {
        @Override
        public int compare(StreamConnection o1, StreamConnection o2)
        {
            return Integer.compare(o2.getPriority(), o1.getPriority());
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
            final List<FStream> list;
            synchronized (FStreamManager.this)
            {
                list = mMapActivityStream.remove(activity);
            }
            if (list != null)
            {
                for (FStream item : list)
                {
                    unbindStream(item);
                }
            }
        }
    };
}
