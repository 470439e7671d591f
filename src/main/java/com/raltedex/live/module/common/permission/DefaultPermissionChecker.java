package com.raltedex.live.module.common.permission;

import com.yanzhenjie.permission.runtime.Permission;

/**
 * 检测是否申请了启动App需要的权限：读取手机状态和存储
 */
public abstract class DefaultPermissionChecker extends PermissionChecker
{
    @Override
    protected String[] getPermissions()
    {
        return new String[]{Permission.READ_PHONE_STATE, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE};
    }
}
