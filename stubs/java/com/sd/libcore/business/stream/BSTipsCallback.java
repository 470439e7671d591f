// Stand-in for BSTipsCallback of the unserved com.sd.libcore library: written from the app's calls.
package com.sd.libcore.business.stream;

import com.sd.lib.stream.FStream;

/**
 * 业务提示回调
 */
public interface BSTipsCallback extends FStream
{
    void bsShowTips(String msg);
}
