/*
 * Supplies the list of dirty words to filter, reached through the DEFAULT proxy
 * FStream.ProxyBuilder builds.
 */
package com.raltedex.live.module.common.stream;

import com.sd.lib.stream.FStream;

import java.util.List;

public interface ComStreamDirtyWordsFilter extends FStream
{
    ComStreamDirtyWordsFilter DEFAULT = new ProxyBuilder().build(ComStreamDirtyWordsFilter.class);

    List<String> getDirtyWords();
}
