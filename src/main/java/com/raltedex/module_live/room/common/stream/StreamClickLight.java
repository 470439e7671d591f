/*
 * FStream contract carrying a single clickLight call that takes no arguments.
 */
package com.raltedex.module_live.room.common.stream;

import com.sd.lib.stream.FStream;

/**
 * 点亮爱心的流
 */
public interface StreamClickLight extends FStream
{
    void clickLight();
}
