// Stand-in for FBusiness of the unserved com.sd.libcore library: written from the app's calls.
package com.sd.libcore.business;

import com.sd.lib.stream.FStream;
import com.sd.libcore.business.stream.BSProgress;
import com.sd.libcore.business.stream.BSTipsCallback;

/**
 * 业务类基类，通过tag把进度、提示等回调分发给tag相同的流(一般是所在的Activity)
 */
public class FBusiness
{
    private final String mTag;

    public FBusiness(String tag)
    {
        mTag = tag;
    }

    /**
     * 业务的tag，用于stream分发
     */
    public final String getTag()
    {
        return mTag;
    }

    /**
     * 业务发起的http请求的tag
     */
    public String getHttpTag()
    {
        return mTag != null ? mTag : getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }

    /**
     * 返回tag为{@link #getTag()}的流代理对象
     */
    public final <T extends FStream> T getStream(Class<T> clazz)
    {
        return new FStream.ProxyBuilder().setTag(mTag).build(clazz);
    }

    public final BSProgress getProgress()
    {
        return getStream(BSProgress.class);
    }

    public final BSTipsCallback getTipsCallback()
    {
        return getStream(BSTipsCallback.class);
    }

    /**
     * 初始化
     */
    public void init()
    {
    }

    /**
     * 销毁
     */
    public void onDestroy()
    {
    }
}
