// Stand-in for FEqualsBlocker of the unserved com.sd.lib blocker library: written from the app's calls.
package com.sd.lib.blocker;

/**
 * 相等拦截：与上次合法对象相等的次数达到最大值则拦截
 */
public class FEqualsBlocker
{
    private Object mLastLegalObject;
    private int mEqualsCount;
    private int mMaxEqualsCount = 1;
    private boolean mAutoSaveLastLegalObject = true;

    /**
     * 设置允许连续相等的次数，达到该次数的相等对象会被拦截
     */
    public void setMaxEqualsCount(int count)
    {
        mMaxEqualsCount = count;
    }

    /**
     * 设置不拦截时是否自动保存合法对象，默认true
     */
    public void setAutoSaveLastLegalObject(boolean autoSave)
    {
        mAutoSaveLastLegalObject = autoSave;
    }

    /**
     * 保存合法对象
     */
    public synchronized void saveLastLegalObject(Object object)
    {
        if (object != null && object.equals(mLastLegalObject))
        {
            mEqualsCount++;
        } else
        {
            mLastLegalObject = object;
            mEqualsCount = 0;
        }
    }

    /**
     * @return true-拦截
     */
    public synchronized boolean blockEquals(Object object)
    {
        if (object != null && object.equals(mLastLegalObject) && mEqualsCount + 1 >= mMaxEqualsCount)
            return true;
        if (mAutoSaveLastLegalObject)
            saveLastLegalObject(object);
        return false;
    }
}
