// Stand-in for FProxyHolder of the unserved com.sd.lib holder library: written from the app's calls.
package com.sd.lib.holder.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * {@link ProxyHolder}的实现，用动态代理把调用传给持有的回调对象和子holder
 */
public class FProxyHolder<T> implements ProxyHolder<T>
{
    private final Class<T> mClass;
    private volatile T mItem;
    private final List<T> mItems = new CopyOnWriteArrayList<>();
    private final List<ProxyHolder<? extends T>> mChildren = new CopyOnWriteArrayList<>();
    private T mProxy;

    public FProxyHolder(Class<T> clazz)
    {
        if (clazz == null || !clazz.isInterface())
            throw new IllegalArgumentException("clazz must be an interface");
        mClass = clazz;
    }

    @Override
    public void set(T item)
    {
        mItem = item;
    }

    @Override
    public void add(T item)
    {
        if (item != null && !mItems.contains(item))
            mItems.add(item);
    }

    @Override
    public void addChild(ProxyHolder<? extends T> child)
    {
        if (child != null && child != this && !mChildren.contains(child))
            mChildren.add(child);
    }

    @Override
    public synchronized T get()
    {
        if (mProxy == null)
        {
            mProxy = mClass.cast(Proxy.newProxyInstance(mClass.getClassLoader(), new Class<?>[]{mClass}, new InvocationHandler()
            {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
                {
                    if (method.getDeclaringClass() == Object.class)
                    {
                        if ("equals".equals(method.getName()))
                            return proxy == args[0];
                        if ("hashCode".equals(method.getName()))
                            return System.identityHashCode(proxy);
                        return mClass.getName() + "$ProxyHolder";
                    }
                    return dispatch(method, args);
                }
            }));
        }
        return mProxy;
    }

    private Object dispatch(Method method, Object[] args) throws Throwable
    {
        final List<Object> targets = new ArrayList<>();
        final T item = mItem;
        if (item != null)
            targets.add(item);
        targets.addAll(mItems);
        for (ProxyHolder<? extends T> child : mChildren)
        {
            targets.add(child.get());
        }

        Object result = null;
        for (Object target : targets)
        {
            final Object itemResult;
            try
            {
                method.setAccessible(true);
                itemResult = method.invoke(target, args);
            } catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            if (result == null)
                result = itemResult;
        }

        final Class<?> type = method.getReturnType();
        if (result == null && type.isPrimitive() && type != void.class)
        {
            if (type == boolean.class)
                return false;
            if (type == long.class)
                return 0L;
            if (type == float.class)
                return 0f;
            if (type == double.class)
                return 0d;
            if (type == char.class)
                return (char) 0;
            if (type == byte.class)
                return (byte) 0;
            if (type == short.class)
                return (short) 0;
            return 0;
        }
        return result;
    }
}
