// Stand-in for the FStream interface of the unserved com.sd.lib stream library: written from the app's calls.
package com.sd.lib.stream;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 流接口，代理对象的调用会分发给已注册的同类流
 */
public interface FStream
{
    /**
     * 返回当前流对象的tag，与代理对象的tag相等时才会被分发到
     */
    Object getTagForStream(Class<? extends FStream> clazz);

    /**
     * 分发回调
     */
    interface DispatchCallback
    {
        /**
         * 分发给stream之前调用
         *
         * @return true-停止分发
         */
        boolean beforeDispatch(FStream stream, Method method, Object[] args);

        /**
         * 分发给stream之后调用
         *
         * @return true-停止分发
         */
        boolean afterDispatch(FStream stream, Method method, Object[] args, Object result);
    }

    /**
     * 代理对象创建者
     */
    class ProxyBuilder
    {
        private Object mTag;
        private DispatchCallback mDispatchCallback;

        public ProxyBuilder setTag(Object tag)
        {
            mTag = tag;
            return this;
        }

        public ProxyBuilder setDispatchCallback(DispatchCallback callback)
        {
            mDispatchCallback = callback;
            return this;
        }

        public <T extends FStream> T build(final Class<T> clazz)
        {
            if (clazz == null || !clazz.isInterface())
                throw new IllegalArgumentException("clazz must be an interface");

            final Object tag = mTag;
            final DispatchCallback callback = mDispatchCallback;
            final InvocationHandler handler = new InvocationHandler()
            {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
                {
                    if (method.getDeclaringClass() == Object.class)
                    {
                        switch (method.getName())
                        {
                            case "equals":
                                return proxy == args[0];
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            default:
                                return clazz.getName() + "$Proxy@" + Integer.toHexString(System.identityHashCode(proxy)) + " tag:" + tag;
                        }
                    }
                    if ("getTagForStream".equals(method.getName()) && method.getParameterTypes().length == 1)
                        return tag;

                    return FStreamManager.getInstance().dispatch(clazz, tag, callback, method, args);
                }
            };
            return clazz.cast(Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, handler));
        }
    }
}
