/*
 * FStream contract that shows the user info dialog for the user named by a String id.
 */
package com.raltedex.module_live.room.common.stream;

import com.sd.lib.stream.FStream;

public interface StreamUserInfoDialog extends FStream
{
    void showUserInfoDialog(String userId);
}
