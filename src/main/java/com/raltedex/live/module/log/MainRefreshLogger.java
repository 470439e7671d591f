/*
 * On creation, opens its log file with the context from FContext.get() and argument 2.
 */
package com.raltedex.live.module.log;

import com.sd.lib.context.FContext;
import com.sd.lib.log.FLogger;

/**
 * 首页列表刷新日志，写入日志文件
 */
public class MainRefreshLogger extends FLogger
{
    @Override
    protected void onCreate()
    {
        openLogFile(FContext.get(), 2);
    }
}
