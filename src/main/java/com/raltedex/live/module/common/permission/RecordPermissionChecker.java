package com.raltedex.live.module.common.permission;

import com.yanzhenjie.permission.runtime.Permission;

/**
 * 检测是否申请了录音权限
 */
public abstract class RecordPermissionChecker extends PermissionChecker
{
    @Override
    protected String[] getPermissions()
    {
        return new String[]{Permission.RECORD_AUDIO};
    }
}
