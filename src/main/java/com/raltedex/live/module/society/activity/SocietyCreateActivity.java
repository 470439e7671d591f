/*
 * Lets the user create a society by uploading an icon, entering a name and a declaration, then
 * submitting. Tapping the icon uploads an image and stores the returned upload path in
 * mUploadedImageUrl, which submit requires. Submit checks the fields in a fixed order and shows
 * the first failure as a toast. On a successful create response, the new society id is returned to
 * the caller under "create_society_id" and the screen closes.
 */
package com.raltedex.live.module.society.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.model.UploadImageResult;
import com.raltedex.live.module.common.stream.ComStreamImageLoader;
import com.raltedex.live.module.common.stream.ComStreamUploadAppImage;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.society.R;
import com.raltedex.live.module.society.appview.SocietyCountInput;
import com.raltedex.live.module.society.common.SocietyInterface;
import com.raltedex.live.module.society.model.Society_app_createResponse;
import com.raltedex.live.module.society.stream.SocietyStreamTitleGetter;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.context.FToast;
import com.sd.libcore.utils.FCommonCallback;

/**
 * 创建公会
 */
public class SocietyCreateActivity extends BaseActivity
{

    private ImageView iv_society_image;
    private SocietyCountInput et_society_name;
    private SocietyCountInput et_society_declaration;
    private TextView tv_submit;
    private TextView tv_tip;
    private FTitle mTitleView;
    /**
     * Server-side path from the last successful upload. It stays null until the user uploads an
     * icon, and clickSubmit refuses to send while it is empty.
     */
    private String mUploadedImageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.society_act_society_create);

        iv_society_image = (ImageView) findViewById(R.id.iv_society_image);
        et_society_name = (SocietyCountInput) findViewById(R.id.et_society_name);
        et_society_declaration = (SocietyCountInput) findViewById(R.id.et_society_declaration);
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        tv_tip = (TextView) findViewById(R.id.tv_tip);
        iv_society_image.setOnClickListener(this);
        tv_submit.setOnClickListener(this);


        // The display name for a society comes from this getter and is substituted into each hint,
        // tip and toast string through String.format.
        String societyTitle = SocietyStreamTitleGetter.DEFAULT.getSocietyTitle();

        et_society_name.setInputHint(String.format(getResources().getString(R.string.society_create_input_name), societyTitle));

        et_society_declaration.setInputHint(String.format(getResources().getString(R.string.society_create_declaration), societyTitle));

        tv_tip.setText(String.format(getString(R.string.society_create_set_icon), societyTitle));
        // mTitleView is assigned only in onCreateTitleView, so this line relies on that hook
        // having run before it.
        mTitleView.getItemMiddle().textTop()
                .setText("创建"+societyTitle);
        mTitleView.getItemMiddle().textTop().setTextColor(getResources().getColor(R.color.res_text_gray_l));
        mTitleView.getItemMiddle().textTop().setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
    }

    @Override
    protected View onCreateTitleView()
    {
        mTitleView = new FTitle(this);
        return mTitleView;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // Views are compared by identity, so clicks on any other view get only the base handling.
        if (v == iv_society_image)
        {
            clickSocietyImage();
        } else if (v == tv_submit)
        {
            clickSubmit();
        }
    }

    private void clickSocietyImage()
    {
        ComStreamUploadAppImage.DEFAULT.comUploadAppImage(this, new FCommonCallback<UploadImageResult>()
        {

            @Override
            public void onError(int code, String msg)
            {
                FToast.show(msg);
            }

            @Override
            public void onSuccess(UploadImageResult result)
            {
                // The upload path is kept for the create request, while the full URL is used only
                // to show the picked image.
                mUploadedImageUrl = result.getUploadPath();
                ComStreamImageLoader.DEFAULT.comLoadImageDefault(getActivity(), result.getUrl(), iv_society_image);
            }
        });
    }

    private void clickSubmit()
    {
        final String societyTitle = SocietyStreamTitleGetter.DEFAULT.getSocietyTitle();

        // Checks run in this order: icon, empty name, name length, empty declaration, declaration
        // length. The first failure shows its toast and returns, so at most one message appears
        // per tap.
        if (TextUtils.isEmpty(mUploadedImageUrl))
        {
            FToast.show(String.format(getResources().getString(R.string.society_create_icon_toast), societyTitle));
            return;
        }

        final String societyName = et_society_name.getText().trim();
        if (TextUtils.isEmpty(societyName))
        {
            FToast.show(String.format(getResources().getString(R.string.society_create_input_name), societyTitle));
            return;
        }

        // The length check comes after the empty check on the trimmed text, so an all-space name
        // is reported as empty, not as too long.
        if (!et_society_name.isWordCountLegal())
        {
            FToast.show(String.format(getResources().getString(R.string.society_create_name_over_count), societyTitle));
            return;
        }

        final String declaration = et_society_declaration.getText().toString().trim();
        if (TextUtils.isEmpty(declaration))
        {
            FToast.show(String.format(getResources().getString(R.string.society_create_declaration), societyTitle));
            return;
        }

        if (!et_society_declaration.isWordCountLegal())
        {
            FToast.show(String.format(getResources().getString(R.string.society_create_declaration_over_count), societyTitle));
            return;
        }

        final String bgCode = "";

        // The request is sent only after every check has passed, and the fields are read now, so
        // later edits do not change what was sent.
        SocietyInterface.requestSocietyCreate(mUploadedImageUrl, societyName, declaration, bgCode, new AppRequestCallback<Society_app_createResponse>()
        {
            @Override
            public void onSuccess()
            {
                // A non-ok response leaves the screen open for another try. Only a success passes
                // the id back, and SocietyListActivity reads it after startActivityForResult.
                if (getActModel().isOk())
                {
                    Intent intent = new Intent();
                    intent.putExtra("create_society_id", getActModel().getSociety_id());
                    setResult(RESULT_OK, intent);

                    finish();
                }
            }
        });
    }
}
