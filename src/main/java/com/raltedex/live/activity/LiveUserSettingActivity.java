/*
 * Builds the settings screen from a bound layout, makes sure each entry has a label, and routes
 * each entry to its action: opening other screens, picking the phone-binding mode, clearing image
 * caches, showing toasts for update and about, or confirming logout. Logout sends the server
 * request and logs out locally in onFinish, so the local logout runs whether the server call
 * succeeds or fails. The black list, help and recommend entries are hidden.
 */
package com.raltedex.live.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.databinding.ActLiveUserSettingBinding;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_common.app.App;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_fan.activity.FanLightMedalActivity;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.context.FToast;

/**
 * 设置：通用设置、账号安全、粉丝勋章、清除缓存、关于、退出登录
 */
public class LiveUserSettingActivity extends BaseActivity
{
    private ActLiveUserSettingBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = ActLiveUserSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Shows an empty string when the package lookup fails.
        mBinding.tvVersionName.setText(getVersionName());
        // Labels are added in code; setLabel leaves a row alone if its layout already gave it
        // children.
        setLabel(mBinding.llCommon, "通用设置");
        setLabel(mBinding.llSafety, "账号与安全");
        setLabel(mBinding.llFans, "粉丝勋章");
        setLabel(mBinding.llClean, "清除缓存");
        setLabel(mBinding.llUpdate, "检查更新");
        setLabel(mBinding.llAboutUs, "关于我们");
        setLabel(mBinding.llLogout, "退出登录");
        mBinding.llCommon.setOnClickListener(v -> startActivity(new Intent(this, LiveCommonSettingActivity.class)));
        mBinding.llSafety.setOnClickListener(v -> onClickSafety());
        mBinding.llFans.setOnClickListener(v -> startActivity(new Intent(this, FanLightMedalActivity.class)));
        mBinding.llClean.setOnClickListener(v -> clearCache());
        // No network check is made; the toast is the whole action.
        mBinding.llUpdate.setOnClickListener(v -> FToast.show("已是最新版本"));
        mBinding.llAboutUs.setOnClickListener(v -> FToast.show("版本 " + getVersionName()));
        mBinding.llLogout.setOnClickListener(v -> confirmLogout());
        mBinding.llBlack.setVisibility(View.GONE);
        mBinding.llHelp.setVisibility(View.GONE);
        mBinding.llRecommend.setVisibility(View.GONE);
    }

    @Override
    protected View onCreateTitleView()
    {
        final FTitle title = new FTitle(this);
        title.getItemMiddle().textTop().setText("设置");
        return title;
    }

    /**
     * 设置项没有文字时加上名称
     */
    private void setLabel(LinearLayout item, String text)
    {
        // Only the child count is checked, so a row holding just an icon also gets no label.
        if (item.getChildCount() > 0)
            return;
        final TextView textView = new TextView(this);
        textView.setText(text);
        // 15 dp is converted to pixels so the padding scales with screen density.
        final int padding = FResUtil.dp2px(15);
        textView.setPadding(padding, padding, padding, padding);
        item.addView(textView);
    }

    /**
     * 账号与安全：已绑定手机号时更换绑定(先验证当前手机号)，否则绑定手机号
     */
    private void onClickSafety()
    {
        // The stored user is read at click time, so a number bound after this screen opened is
        // taken into account; a null user counts as unbound.
        final UserModel user = UserModelDao.query();
        if (user != null && !TextUtils.isEmpty(user.getMobile()))
            LiveMobileBindActivity.show(this, LiveMobileBindActivity.UPDATE_MOBILE_OLD);
        else
            LiveMobileBindActivity.show(this, LiveMobileBindActivity.BIND_MOBILE);
    }

    private String getVersionName()
    {
        try
        {
            // Flag 0 asks for no extra package details; only versionName is used.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e)
        {
            return "";
        }
    }

    private void clearCache()
    {
        // Glide requires the memory cache to be cleared on the main thread and the disk cache off
        // it, hence the split; the toast shows before the disk clear finishes.
        Glide.get(this).clearMemory();
        new Thread(() -> Glide.get(getApplicationContext()).clearDiskCache()).start();
        FToast.show("缓存已清除");
    }

    private void confirmLogout()
    {
        final FDialogConfirmView dialog = new FDialogConfirmView(this);
        dialog.setTextContent("确定退出登录？");
        dialog.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickConfirm(View v, DialogConfirmView dialogView)
            {
                super.onClickConfirm(v, dialogView);
                CommonInterface.requestLogout(new AppRequestCallback<BaseResponse>()
                {
                    @Override
                    public void onSuccess()
                    {
                    }

                    @Override
                    public void onFinish()
                    {
                        super.onFinish();
                        // onFinish follows success or failure, so the user is logged out locally
                        // even if the server request fails.
                        App.getApplication().logout();
                    }
                });
            }
        });
        dialog.getDialoger().show();
    }
}
