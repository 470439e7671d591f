// Stand-in for BSProgress of the unserved com.sd.libcore library: written from the app's calls.
package com.sd.libcore.business.stream;

import com.sd.lib.stream.FStream;

/**
 * 业务进度框回调
 */
public interface BSProgress extends FStream
{
    void bsShowProgress(String msg);

    void bsHideProgress();
}
