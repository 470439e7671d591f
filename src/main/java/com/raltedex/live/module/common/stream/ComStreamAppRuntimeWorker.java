/*
 * Lets callers fetch the diamond currency's display name through DEFAULT, a proxy
 * FStream.ProxyBuilder builds.
 */
package com.raltedex.live.module.common.stream;

import com.sd.lib.stream.FStream;

public interface ComStreamAppRuntimeWorker extends FStream
{
    ComStreamAppRuntimeWorker DEFAULT = new FStream.ProxyBuilder().build(ComStreamAppRuntimeWorker.class);

    String getDiamondName();
}
