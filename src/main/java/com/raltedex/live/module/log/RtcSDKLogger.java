/*
 * On creation, opens its log file with the context from FContext.get() and argument 2.
 */
package com.raltedex.live.module.log;

import com.sd.lib.context.FContext;
import com.sd.lib.log.FLogger;

/**
 * RTC SDK日志，写入日志文件
 */
public class RtcSDKLogger extends FLogger
{
    @Override
    protected void onCreate()
    {
        openLogFile(FContext.get(), 2);
    }
}
