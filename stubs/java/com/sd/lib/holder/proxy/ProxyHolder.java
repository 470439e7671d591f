// Stand-in for ProxyHolder of the unserved com.sd.lib holder library: written from the app's calls.
package com.sd.lib.holder.proxy;

/**
 * 持有若干回调对象，通过代理对象一起调用
 */
public interface ProxyHolder<T>
{
    /**
     * 设置主回调对象，替换之前设置的
     */
    void set(T item);

    /**
     * 添加回调对象
     */
    void add(T item);

    /**
     * 添加子holder，代理调用也会传给子holder
     */
    void addChild(ProxyHolder<? extends T> child);

    /**
     * 返回代理对象，调用会传给所有回调对象，返回第一个不为null的返回值
     */
    T get();
}
