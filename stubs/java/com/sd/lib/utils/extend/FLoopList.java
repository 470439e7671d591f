// Stand-in for FLoopList of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils.extend;

/**
 * 循环列表：索引超出范围时首尾相接
 */
public abstract class FLoopList<T>
{
    /** No index until one is set: the first setIndex reports a change, as the library does. */
    private int mIndex = -1;

    protected abstract int size();

    protected abstract T get(int index);

    public int getIndex()
    {
        return mIndex;
    }

    /**
     * 设置当前索引，超出范围的会循环到合法范围
     */
    public void setIndex(int index)
    {
        final int newIndex = loopIndex(index);
        if (newIndex != mIndex)
        {
            final int oldIndex = mIndex;
            mIndex = newIndex;
            onIndexChanged(oldIndex, newIndex);
        }
    }

    public T getCurrent()
    {
        return size() <= 0 || mIndex < 0 ? null : get(loopIndex(mIndex));
    }

    /**
     * 返回当前索引之后第count个元素
     */
    public T getNext(int count)
    {
        return size() <= 0 || mIndex < 0 ? null : get(loopIndex(mIndex + count));
    }

    /**
     * 返回当前索引之前第count个元素
     */
    public T getPrevious(int count)
    {
        return size() <= 0 || mIndex < 0 ? null : get(loopIndex(mIndex - count));
    }

    public void moveIndexNext(int count)
    {
        setIndex(mIndex + count);
    }

    public void moveIndexPrevious(int count)
    {
        setIndex(mIndex - count);
    }

    private int loopIndex(int index)
    {
        final int size = size();
        if (size <= 0)
            return 0;
        final int result = index % size;
        return result < 0 ? result + size : result;
    }

    protected void onIndexChanged(int oldIndex, int newIndex)
    {
    }
}
