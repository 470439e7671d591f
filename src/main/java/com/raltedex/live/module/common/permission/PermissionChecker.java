/*
 * Runs Android runtime permission checks for the permission list a subclass returns from
 * getPermissions. check() first tests the permissions with AndPermission's StandardChecker and
 * calls onGranted right away if all are already held; otherwise it requests them at runtime. A
 * denial that includes a permanently denied permission opens a confirm dialog offering the app's
 * system settings page. Coming back from that page runs check() again, so the flow can loop until
 * the user grants or cancels. onGranted must be implemented; onDenied is optional and does nothing
 * by default.
 */
package com.raltedex.live.module.common.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.raltedex.live.module.common.R;
import com.raltedex.live.module.log.PermissionLogger;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.eventact.observer.ActivityResultObserver;
import com.sd.lib.log.FLogger;
import com.sd.libcore.utils.FActivityStack;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.checker.StandardChecker;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.Arrays;
import java.util.List;

public abstract class PermissionChecker
{
    /**
     * The activity used for requests, dialogs and startActivityForResult; it may be null when no
     * activity was on the stack.
     */
    private final Activity mContext;
    private final String[] mPermissions;

    public PermissionChecker()
    {
        this(FActivityStack.getInstance().getLastActivity());
    }

    public PermissionChecker(Activity context)
    {
        // A null argument falls back to the top activity in FActivityStack, which can itself be
        // null.
        if (context == null)
        {
            context = FActivityStack.getInstance().getLastActivity();
        }
        mContext = context;

        // getPermissions runs inside the base constructor, before subclass fields are initialised,
        // so it must not depend on subclass fields; a null or empty array throws.
        mPermissions = getPermissions();
        if (mPermissions == null || mPermissions.length <= 0)
        {
            throw new RuntimeException();
        }
    }

    public final Activity getContext()
    {
        return mContext;
    }

    /**
     * 检测申请权限
     */
    public final void check()
    {
        final Context context = getContext();
        // With no activity the check does nothing, and neither onGranted nor onDenied is called.
        if (context == null)
        {
            return;
        }

        FLogger.get(PermissionLogger.class)
                .info("check permission " + TextUtils.join(",", mPermissions) + " " + this);

        // If every permission is already granted, no prompt is shown and onGranted receives the
        // full requested list.
        final boolean hasPermissions = new StandardChecker().hasPermission(context, mPermissions);
        FLogger.get(PermissionLogger.class).info("hasPermission:" + hasPermissions + " " + this);
        if (hasPermissions)
        {
            onGrantedInternal(Arrays.asList(mPermissions));
        } else
        {
            checkInternal(context);
        }
    }

    /**
     * 检测申请权限
     *
     * @param context
     */
    private void checkInternal(Context context)
    {
        // Each outcome is forwarded through onGrantedInternal or onDeniedInternal; start() shows
        // the system prompt.
        AndPermission.with(context)
                .runtime()
                .permission(mPermissions)
                .onGranted(new Action<List<String>>()
                {
                    @Override
                    public void onAction(List<String> permissions)
                    {
                        FLogger.get(PermissionLogger.class).info("onGranted " + PermissionChecker.this);
                        onGrantedInternal(permissions);
                    }
                })
                .onDenied(new Action<List<String>>()
                {
                    @Override
                    public void onAction(List<String> permissions)
                    {
                        // True when at least one denied permission can no longer be asked for from
                        // a prompt, so only the settings page can grant it.
                        final boolean hasAlwaysDeniedPermission = AndPermission.hasAlwaysDeniedPermission(getContext(), permissions);
                        FLogger.get(PermissionLogger.class).info("onDenied hasAlwaysDeniedPermission:" + hasAlwaysDeniedPermission + " " + PermissionChecker.this);
                        onDeniedInternal(permissions, hasAlwaysDeniedPermission);
                    }
                })
                .start();
    }

    /**
     * 通过了全部权限
     *
     * @param permissions
     */
    private void onGrantedInternal(final List<String> permissions)
    {
        onGranted(permissions);
    }


    /**
     * 用户没有通过权限
     *
     * @param permissions
     * @param hasAlwaysDeniedPermission
     */
    private void onDeniedInternal(final List<String> permissions, boolean hasAlwaysDeniedPermission)
    {
        // Only a permanent denial gets the settings dialog; a plain denial goes straight to
        // onDenied.
        if (hasAlwaysDeniedPermission)
        {
            final List<String> permissionName = Permission.transformText(getContext(), permissions);
            // The dialog is attached to the current top activity, which may be a different
            // activity from mContext.
            final FDialogConfirmView dialog = new FDialogConfirmView(FActivityStack.getInstance().getLastActivity());
            dialog.setTextTitle(getContext().getString(R.string.com_permission_tips));
            dialog.setTextContent(getContext().getString(R.string.com_permission_content) + "：" + "\r\n" + TextUtils.join("\r\n", permissionName));
            // Fixes the content text at 14sp so that long lists of permission names stay readable.
            dialog.tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            dialog.setTextConfirm(getContext().getString(R.string.com_permission_setting));
            dialog.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickCancel(View v, DialogConfirmView dialogView)
                {
                    super.onClickCancel(v, dialogView);
                    FLogger.get(PermissionLogger.class).info("setting cancel " + PermissionChecker.this);
                    onDenied(permissions);
                }

                @Override
                public void onClickConfirm(View v, DialogConfirmView dialogView)
                {
                    super.onClickConfirm(v, dialogView);
                    FLogger.get(PermissionLogger.class).info("setting confirm " + PermissionChecker.this);

                    // The observer below compares against the literal 1111, so both values must be
                    // changed together.
                    final int requestCode = 1111;
                    // Registered before the settings page starts so the activity result is caught;
                    // it unregisters itself so a later check() does not add duplicate listeners.
                    new ActivityResultObserver()
                    {
                        @Override
                        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
                        {
                            if (requestCode == 1111)
                            {
                                FLogger.get(PermissionLogger.class).info("setting onActivityResult " + PermissionChecker.this);
                                unregister();
                                // Runs the whole check again; if the user granted everything in
                                // settings this ends in onGranted, otherwise in another denial
                                // round.
                                check();
                            }
                        }
                    }.register(mContext);

                    // Opens this app's details page in system settings, where the user can switch
                    // permissions on by hand.
                    final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    final Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                    intent.setData(uri);
                    mContext.startActivityForResult(intent, requestCode);
                }
            });
            dialog.getDialoger().show();
        } else
        {
            // Also reached from the dialog's cancel button; in both cases the list holds the
            // denied permissions.
            onDenied(permissions);
        }
    }

    /**
     * 返回要申请的权限
     *
     * @return
     */
    protected abstract String[] getPermissions();

    /**
     * 用户获取到全部权限
     *
     * @param permissions
     */
    protected abstract void onGranted(final List<String> permissions);

    /**
     * 用户没有通过权限
     *
     * @param permissions
     */
    protected void onDenied(List<String> permissions)
    {
    }
}
