package com.sd.libcore.business.stream;

import com.sd.lib.stream.FStream;

/**
 * 页面返回监听
 *
 */
public interface StreamActivityBackPressed extends FStream
{
    /**
     * 页面返回按钮事件
     *
     * @return true-拦截处理
     */
    boolean onActivityBackPressed();
}
