/*
 * Logger subclass that opens its log file when created, using the application context from
 * FContext.
 */
package com.raltedex.live.module.red_envelope.log;

import com.sd.lib.context.FContext;
import com.sd.lib.log.FLogger;

public class RedEnvelopeLogger extends FLogger
{
    @Override
    protected void onCreate()
    {
        openLogFile(FContext.get(), 2);
    }
}
