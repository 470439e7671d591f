/*
 * Stream interface that returns the PartySeat held by a given viewer id.
 */
package com.raltedex.module_live_party.module_party.stream;

import com.raltedex.module_live_party.model.PartySeat;
import com.sd.lib.stream.FStream;

public interface StreamPartySeat extends FStream
{
    PartySeat getViewerPartySeat(String viewerId);
}
