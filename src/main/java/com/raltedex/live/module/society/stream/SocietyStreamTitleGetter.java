/*
 * Provides the society title through a DEFAULT proxy that FStream builds from this interface.
 */
package com.raltedex.live.module.society.stream;

import com.sd.lib.stream.FStream;

public interface SocietyStreamTitleGetter extends FStream
{
    SocietyStreamTitleGetter DEFAULT = new ProxyBuilder().build(SocietyStreamTitleGetter.class);

    String getSocietyTitle();
}
