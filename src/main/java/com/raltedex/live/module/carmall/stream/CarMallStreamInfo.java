/*
 * Declares a stream contract through which this module obtains the diamond currency's display
 * name. DEFAULT is a proxy built over this interface.
 */
package com.raltedex.live.module.carmall.stream;

import com.sd.lib.stream.FStream;

public interface CarMallStreamInfo extends FStream
{
    CarMallStreamInfo DEFAULT = new ProxyBuilder().build(CarMallStreamInfo.class);

    /**
     * 钻石名字
     *
     * @return
     */
    String getDiamondName();
}
