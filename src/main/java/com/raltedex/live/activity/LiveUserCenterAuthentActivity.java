/*
 * Collects identity verification details. requestAuthent loads the current state, the allowed
 * verification types and any saved details from user/authent. It disables submission while a
 * request is under review or already approved, and shows the rejection reason for state 3. Each of
 * the three photo slots uploads an image and keeps the returned upload path in its own field.
 * requestSubmit checks that a type, the text fields and all three paths are present before posting
 * user/attestation; on success the cached user is marked as under review and the screen closes.
 */
package com.raltedex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.raltedex.live.databinding.ActUserCenterAuthentBinding;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.model.UploadImageResult;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.stream.ComStreamUploadAppImage;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_common.dao.UserModelDao;
import com.sd.lib.dialogview.DialogMenuView;
import com.sd.lib.dialogview.impl.FDialogMenuView;
import com.sd.lib.http.impl.PostRequest;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.context.FToast;
import com.sd.libcore.utils.FCommonCallback;

import java.util.List;

/**
 * 实名认证：读取认证状态和认证类型（user/authent），填写资料、上传证件照后提交（user/attestation）
 */
public class LiveUserCenterAuthentActivity extends BaseActivity
{
    private ActUserCenterAuthentBinding mBinding;
    private FTitle mTitle;
    /**
     * Types offered by the server. The list stays null until requestAuthent succeeds, which keeps
     * showTypeMenu from opening before then.
     */
    private List<String> mListType;
    /**
     * Chosen type, prefilled from the server or set from the menu, and required by requestSubmit.
     */
    private String mType;
    /**
     * Server-side upload paths, not display URLs; each is set only by a successful upload for its
     * slot.
     */
    private String mPositiveImage;
    private String mNegativeImage;
    private String mHandImage;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = ActUserCenterAuthentBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mTitle.getItemMiddle().textTop().setText("认证");
        mBinding.btnSubmit.setText("提交");

        final UserModel user = UserModelDao.query();
        if (user != null)
        {
            mBinding.tvNickName.setText(user.getNick_name());
            // Sex code 1 shows male, 2 shows female, and anything else is left blank.
            mBinding.tvSex.setText(user.getSex() == 1 ? "男" : user.getSex() == 2 ? "女" : "");
        }
        mBinding.tvType.setOnClickListener(v -> showTypeMenu());
        mBinding.ivPositive.setOnClickListener(v -> uploadImage(mBinding.ivPositive, 0));
        mBinding.ivNegative.setOnClickListener(v -> uploadImage(mBinding.ivNegative, 1));
        mBinding.ivHand.setOnClickListener(v -> uploadImage(mBinding.ivHand, 2));
        mBinding.btnSubmit.setOnClickListener(v -> requestSubmit());
        requestAuthent();
    }

    @Override
    protected View onCreateTitleView()
    {
        mTitle = new FTitle(this);
        return mTitle;
    }

    private void requestAuthent()
    {
        final PostRequest request = new PostRequest();
        request.getParams().put("ctl", "user").put("act", "authent");
        request.execute(new AppRequestCallback<AuthentResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (!getActModel().isOk())
                    return;
                final AuthentResponse model = getActModel();
                mListType = model.authent_list;
                // 0未认证 1审核中 2已认证 3未通过
                final int state = model.is_authentication;
                // The reason line appears only for state 3 with a non-empty message.
                mBinding.tvReason.setVisibility(state == 3 && !TextUtils.isEmpty(model.investor_send_info) ? View.VISIBLE : View.GONE);
                mBinding.tvReason.setText("未通过原因：" + model.investor_send_info);
                // States 1 and 2 lock the button; states 0 and 3 leave it enabled so a new request
                // can be sent.
                if (state == 1 || state == 2)
                {
                    mBinding.btnSubmit.setEnabled(false);
                    mBinding.btnSubmit.setText(state == 1 ? "审核中" : "已认证");
                }
                // An empty type from the server keeps any type already picked from the menu.
                if (!TextUtils.isEmpty(model.authentication_type))
                {
                    mType = model.authentication_type;
                    mBinding.tvType.setText(mType);
                }
                // Saved details overwrite whatever the fields contain when the reply arrives.
                mBinding.etName.setText(model.authentication_name);
                mBinding.etIdentifyNumber.setText(model.identify_number);
                mBinding.etMobile.setText(model.contact);
            }
        });
    }

    private void showTypeMenu()
    {
        // No menu opens until the type list has loaded and is non-empty.
        if (mListType == null || mListType.isEmpty())
            return;
        final FDialogMenuView dialog = new FDialogMenuView(this);
        dialog.setItems(mListType);
        dialog.setCallback(new DialogMenuView.Callback()
        {
            @Override
            public void onClickItem(View v, int index, DialogMenuView dialogView)
            {
                super.onClickItem(v, index, dialogView);
                // index refers to the same mListType passed to setItems, so it is in range.
                mType = mListType.get(index);
                mBinding.tvType.setText(mType);
            }
        });
        dialog.getDialoger().show();
    }

    /**
     * @param which 0身份证正面 1身份证反面 2手持身份证
     */
    private void uploadImage(final ImageView imageView, final int which)
    {
        ComStreamUploadAppImage.DEFAULT.comUploadAppImage(this, new FCommonCallback<UploadImageResult>()
        {
            @Override
            public void onSuccess(UploadImageResult result)
            {
                // which picks the field: 0 is the front, 1 is the back, and any other value is the
                // hand-held photo.
                if (which == 0)
                    mPositiveImage = result.getUploadPath();
                else if (which == 1)
                    mNegativeImage = result.getUploadPath();
                else
                    mHandImage = result.getUploadPath();
                // The view shows the returned URL, while the field keeps the upload path that is
                // sent on submit.
                GlideUtil.load(result.getUrl()).into(imageView);
            }

            @Override
            public void onError(int code, String msg)
            {
                // On failure the slot keeps its previous path.
                FToast.show(msg);
            }
        });
    }

    private void requestSubmit()
    {
        final String name = mBinding.etName.getText().toString().trim();
        final String number = mBinding.etIdentifyNumber.getText().toString().trim();
        final String mobile = mBinding.etMobile.getText().toString().trim();
        // Checks run in the order type, text fields, photos; the first failure shows its toast and
        // stops.
        if (TextUtils.isEmpty(mType))
        {
            FToast.show("请选择认证类型");
            return;
        }
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(number) || TextUtils.isEmpty(mobile))
        {
            FToast.show("请填写姓名、身份证号和手机号");
            return;
        }
        if (TextUtils.isEmpty(mPositiveImage) || TextUtils.isEmpty(mNegativeImage) || TextUtils.isEmpty(mHandImage))
        {
            FToast.show("请上传身份证照片");
            return;
        }

        final PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "user")
                .put("act", "attestation")
                .put("authentication_type", mType)
                .put("authentication_name", name)
                .put("identify_number", number)
                .put("contact", mobile)
                .put("identify_positive_image", mPositiveImage)
                .put("identify_nagative_image", mNegativeImage)
                .put("identify_hold_image", mHandImage)
                .put("invite_id", mBinding.etInvite.getText().toString().trim())
                .put("society_code", mBinding.etInviteCode.getText().toString().trim());
        request.execute(new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    final UserModel user = UserModelDao.query();
                    if (user != null)
                    {
                        // 1 marks the cached user as under review, using the same encoding as
                        // is_authentication.
                        user.setIs_authentication(1);
                        UserModelDao.insertOrUpdate(user);
                    }
                    finish();
                }
            }
        });
    }

    /**
     * 认证信息（user/authent）的返回
     */
    public static class AuthentResponse extends BaseResponse
    {
        /** 0未认证 1审核中 2已认证 3未通过 */
        int is_authentication;
        /** 未通过的原因 */
        String investor_send_info;
        /**
         * Type already on record, used to prefill the type field.
         */
        String authentication_type;
        String authentication_name;
        String identify_number;
        /**
         * Contact mobile, prefilled into the mobile field and sent back as contact.
         */
        String contact;
        /** 可选的认证类型 */
        List<String> authent_list;
    }
}
