/*
 * Edits the profile one field at a time. The screen is filled first from the cached user and then
 * again from a fresh user info request. Each row opens a text dialog, a choice menu, an image
 * upload or the verification screen, and every change is posted on its own to user/user_save
 * through requestSave. After a save succeeds the row shows the new text, and refreshLocalUser
 * fetches the user again, stores it locally and posts EUpdateUserInfo so other screens can
 * refresh.
 */
package com.raltedex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.databinding.ActLiveUserEditBinding;
import com.raltedex.live.databinding.DialogUserEditBinding;
import com.raltedex.live.event.EUpdateUserInfo;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.model.UploadImageResult;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.stream.ComStreamUploadAppImage;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_common.dao.UserModelDao;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.DialogMenuView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogMenuView;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.http.impl.PostRequest;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.context.FToast;
import com.sd.libcore.utils.FCommonCallback;

/**
 * 编辑个人资料：每改一项就提交（user/user_save），成功后显示新值
 */
public class LiveUserEditActivity extends BaseActivity
{
    private ActLiveUserEditBinding mBinding;
    private FTitle mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = ActLiveUserEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mTitle.getItemMiddle().textTop().setText("编辑资料");

        mBinding.llEditHeadImg.setOnClickListener(v -> clickHeadImage());
        // The last argument caps the length in the dialog: nickname, job and hometown allow 16
        // characters, signature 32, and birthday 10, the length of a date like 1995-01-01.
        mBinding.llEditNickName.setOnClickListener(v -> showEditDialog("昵称", "nick_name", mBinding.tvUserNickName, 16));
        mBinding.llEditMotto.setOnClickListener(v -> showEditDialog("个性签名", "signature", mBinding.tvMotto, 32));
        mBinding.llEditProfession.setOnClickListener(v -> showEditDialog("职业", "job", mBinding.tvProfession, 16));
        mBinding.llEditHometown.setOnClickListener(v -> showEditDialog("家乡", "city", mBinding.tvHometown, 16));
        mBinding.llEditBirthday.setOnClickListener(v -> showEditDialog("生日（例如1995-01-01）", "birthday", mBinding.tvBirthday, 10));
        // Menu items are listed in submit order, so for sex the first item becomes 1 and the
        // second 2.
        mBinding.llUserSexy.setOnClickListener(v -> showMenuDialog("sex", mBinding.tvUserSexy, "男", "女"));
        mBinding.llEditAffectiveState.setOnClickListener(v -> showMenuDialog("emotional_state", mBinding.tvAffectiveState, "单身", "恋爱中", "已婚", "保密"));
        mBinding.llEditAuthenticate.setOnClickListener(v -> startActivity(new Intent(this, LiveUserCenterAuthentActivity.class)));

        // The cached user fills the screen at once; requestUserInfo then overwrites it with server
        // data.
        final UserModel user = UserModelDao.query();
        if (user != null)
            bindUser(user);
        requestUserInfo();
    }

    @Override
    protected View onCreateTitleView()
    {
        mTitle = new FTitle(this);
        return mTitle;
    }

    private void requestUserInfo()
    {
        CommonInterface.requestMyUserInfo(new AppRequestCallback<App_userinfoActModel>()
        {
            @Override
            public void onSuccess()
            {
                // This reply only redraws the screen; storing the user locally is left to
                // refreshLocalUser after a save.
                if (getActModel().isOk() && getActModel().getUser() != null)
                    bindUser(getActModel().getUser());
            }
        });
    }

    private void bindUser(UserModel user)
    {
        GlideUtil.loadHeadImage(user.getHead_image()).into(mBinding.ivHeadImg);
        mBinding.tvUserNickName.setText(user.getNick_name());
        mBinding.tvUserId.setText(user.getShowId());
        // Sex code 1 shows male, 2 shows female, and others are left blank.
        mBinding.tvUserSexy.setText(user.getSex() == 1 ? "男" : user.getSex() == 2 ? "女" : "");
        mBinding.tvMotto.setText(user.getSignature());
        mBinding.tvProfession.setText(user.getJob());
        mBinding.tvHometown.setText(user.getCity());
        // Verification code 2 shows verified, 1 shows under review, and any other value shows
        // unverified.
        mBinding.tvAuthenticationState.setText(user.getIs_authentication() == 2 ? "已认证" : user.getIs_authentication() == 1 ? "审核中" : "未认证");
    }

    private void clickHeadImage()
    {
        ComStreamUploadAppImage.DEFAULT.comUploadAppImage(this, new FCommonCallback<UploadImageResult>()
        {
            @Override
            public void onSuccess(UploadImageResult result)
            {
                // The avatar is shown from the returned URL right away, whether or not the save
                // succeeds; requestSave gets no textView for this field.
                requestSave("head_image", result.getUploadPath(), null, null);
                GlideUtil.loadHeadImage(result.getUrl()).into(mBinding.ivHeadImg);
            }

            @Override
            public void onError(int code, String msg)
            {
                FToast.show(msg);
            }
        });
    }

    private void showEditDialog(String title, final String field, final TextView textView, final int maxLength)
    {
        final DialogUserEditBinding editBinding = DialogUserEditBinding.inflate(getLayoutInflater());
        // The dialog opens with the row's current text, so editing starts from the shown value.
        editBinding.etEditDialog.setText(textView.getText());
        editBinding.tvTextLimit.setText("最多" + maxLength + "个字");
        final FDialogConfirmView dialog = new FDialogConfirmView(this);
        dialog.setTextTitle(title);
        dialog.setCustomView(editBinding.getRoot());
        dialog.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickConfirm(View v, DialogConfirmView dialogView)
            {
                super.onClickConfirm(v, dialogView);
                final String value = editBinding.etEditDialog.getText().toString().trim();
                // Trimmed input must hold 1 to maxLength characters. With a limit of 16, an empty
                // or 17-character entry shows the toast and sends nothing.
                if (TextUtils.isEmpty(value) || value.length() > maxLength)
                {
                    FToast.show("请输入1到" + maxLength + "个字");
                    return;
                }
                // The trimmed text is both sent and shown.
                requestSave(field, value, textView, value);
            }
        });
        dialog.getDialoger().show();
    }

    private void showMenuDialog(final String field, final TextView textView, final String... items)
    {
        final FDialogMenuView dialog = new FDialogMenuView(this);
        // The cast passes the strings as the varargs array instead of as one Object.
        dialog.setItems((Object[]) items);
        dialog.setCallback(new DialogMenuView.Callback()
        {
            @Override
            public void onClickItem(View v, int index, DialogMenuView dialogView)
            {
                super.onClickItem(v, index, dialogView);
                // 性别按1男2女提交，其余按文字提交
                final String value = "sex".equals(field) ? String.valueOf(index + 1) : items[index];
                // The shown text is always the menu label, even when the value sent is the sex
                // code.
                requestSave(field, value, textView, items[index]);
            }
        });
        dialog.getDialoger().show();
    }

    /**
     * 提交一项资料，成功后把显示文字写到textView，并刷新本地用户
     */
    private void requestSave(String field, String value, final TextView textView, final String showText)
    {
        // Only one field goes per request; field names are the server's parameter keys.
        final PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "user")
                .put("act", "user_save")
                .put(field, value);
        request.execute(new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // textView is null for the avatar, which is drawn elsewhere.
                    if (textView != null)
                        textView.setText(showText);
                    // Refreshing after each save keeps the local store and other screens in step
                    // with the server.
                    refreshLocalUser();
                }
            }
        });
    }

    private void refreshLocalUser()
    {
        CommonInterface.requestMyUserInfo(new AppRequestCallback<App_userinfoActModel>()
        {
            @Override
            public void onSuccess()
            {
                // getUser is read before isOk is checked, and both must pass before the user is
                // stored.
                final UserModel user = getActModel().getUser();
                if (getActModel().isOk() && user != null)
                {
                    UserModelDao.insertOrUpdate(user);
                    // The event carries the refreshed user to any listener.
                    FEventBus.getDefault().post(new EUpdateUserInfo(user));
                }
            }
        });
    }
}
