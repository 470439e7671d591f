/*
 * Requests the camera and audio-recording permissions through PermissionChecker, leaving onGranted
 * and optionally onDenied for concrete subclasses.
 */
package com.raltedex.live.module.common.permission;

import android.app.Activity;

import com.yanzhenjie.permission.runtime.Permission;

/**
 * 检测是否申请了摄像头和录音的权限
 */
public abstract class CameraRecordPermissionChecker extends PermissionChecker
{
    /**
     * Uses the base no-argument constructor, which takes the top activity from FActivityStack.
     */
    public CameraRecordPermissionChecker()
    {
    }

    public CameraRecordPermissionChecker(Activity context)
    {
        super(context);
    }

    @Override
    protected String[] getPermissions()
    {
        return new String[]{Permission.CAMERA, Permission.RECORD_AUDIO};
    }
}
