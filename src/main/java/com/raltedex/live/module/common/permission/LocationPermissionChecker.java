package com.raltedex.live.module.common.permission;

import com.yanzhenjie.permission.runtime.Permission;

/**
 * 检测是否申请了定位权限
 */
public abstract class LocationPermissionChecker extends PermissionChecker
{
    @Override
    protected String[] getPermissions()
    {
        return new String[]{Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION};
    }
}
