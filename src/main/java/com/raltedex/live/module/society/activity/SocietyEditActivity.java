/*
 * Edits an existing society's icon, name and declaration, reusing the create layout. onCreate
 * rejects a non-positive EXTRA_SOCIETY_ID, then fills the form from a details request. The icon
 * URL from that response is reduced to its path and stored in mUploadedImageUrl, the same field a
 * new upload overwrites with its upload path. Submit runs the same ordered checks as creation and
 * sends a save request with the id. A successful save closes the screen without returning a
 * result.
 */
package com.raltedex.live.module.society.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.raltedex.live.module.society.model.Society_app_saveResponse;
import com.raltedex.live.module.society.model.Society_app_society_detailsResponse;
import com.raltedex.live.module.society.stream.SocietyStreamTitleGetter;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.context.FToast;
import com.sd.libcore.utils.FCommonCallback;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * 编辑公会资料
 */
public class SocietyEditActivity extends BaseActivity
{
    public static final String EXTRA_SOCIETY_ID = "extra_society_id";

    private ImageView iv_society_image;
    private SocietyCountInput et_society_name;
    private SocietyCountInput et_society_declaration;
    private TextView tv_submit;
    private FTitle mTitleView;
    /**
     * Path of the current icon: first the path part of the loaded image URL, later the upload path
     * of any new image. It is empty until the details load, which blocks submit.
     */
    private String mUploadedImageUrl;
    private int mSocietyId;
    private String societyTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mSocietyId = getIntent().getIntExtra(EXTRA_SOCIETY_ID, 0);
        if(mSocietyId<=0){
            finish();
            return;
        }
        // Uses the same layout as SocietyCreateActivity, so the view ids and the create-worded
        // hint strings are shared. The tip text view from that layout is not bound here.
        setContentView(R.layout.society_act_society_create);
        iv_society_image = (ImageView) findViewById(R.id.iv_society_image);
        et_society_name = (SocietyCountInput) findViewById(R.id.et_society_name);
        et_society_declaration = (SocietyCountInput) findViewById(R.id.et_society_declaration);
        tv_submit = (TextView) findViewById(R.id.tv_submit);

        societyTitle = SocietyStreamTitleGetter.DEFAULT.getSocietyTitle();

        et_society_name.setInputHint(String.format(getResources().getString(R.string.society_create_input_name), societyTitle));

        et_society_declaration.setInputHint(String.format(getResources().getString(R.string.society_create_declaration), societyTitle));


        iv_society_image.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        // Relies on onCreateTitleView having already set mTitleView, the only place it is
        // assigned.
        mTitleView.getItemMiddle().textTop()
                .setText(SocietyStreamTitleGetter.DEFAULT.getSocietyTitle() + "资料修改");

        // Called last so the views its callback fills are already bound.
        requestData();
    }




    @Override
    protected View onCreateTitleView() {
        mTitleView = new FTitle(this);
        return mTitleView;
    }

    private void requestData()
    {
        // Fetches the details of mSocietyId, and the form fields stay empty until this succeeds.
        SocietyInterface.requestSocietyDetails(mSocietyId, 0, 1, new AppRequestCallback<Society_app_society_detailsResponse>()
        {

            @Override
            public void onSuccess()
            {
                if(getActModel().isOk()){
                    String society_image = getActModel().getSociety_image();
                    try {
                        // java.net.URL splits the address, and getPath keeps only the part after
                        // the host, dropping scheme, host, port and query. For example, an image
                        // at host/img/a.png gives /img/a.png.
                        URL url = new URL(society_image);
                        String path = url.getPath();
                        mUploadedImageUrl = path;
                    } catch (MalformedURLException e) {
                        // A malformed address is rethrown unchecked, so the callback ends with an
                        // exception instead of filling the form.
                        throw new RuntimeException(e);
                    }
                    // Display uses the full URL, while the stored field keeps only the path.
                    ComStreamImageLoader.DEFAULT.comLoadImageDefault(getActivity(), society_image, iv_society_image);
                    et_society_name.setText(getActModel().getSociety_name());
                    et_society_declaration.setText(getActModel().getSociety_explain());
                }

            }
        });
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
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
                // A new upload replaces the loaded path, so the save sends the new icon.
                mUploadedImageUrl = result.getUploadPath();
                ComStreamImageLoader.DEFAULT.comLoadImageDefault(getActivity(), result.getUrl(), iv_society_image);
            }
        });
    }

    private void clickSubmit()
    {
        // Order matches creation: icon, name, name length, declaration, declaration length. Only
        // the first failure is shown.
        if (TextUtils.isEmpty(mUploadedImageUrl))
        {
            FToast.show(String.format(getResources().getString(R.string.society_create_icon_toast),societyTitle));
            return;
        }

        final String societyName = et_society_name.getText().trim();
        if (TextUtils.isEmpty(societyName))
        {
            FToast.show(String.format(getResources().getString(R.string.society_create_input_name),societyTitle));
            return;
        }

        if (!et_society_name.isWordCountLegal())
        {
            FToast.show(String.format(getResources().getString(R.string.society_create_name_over_count),societyTitle));
            return;
        }

        final String declaration = et_society_declaration.getText().trim();
        if (TextUtils.isEmpty(declaration))
        {
            FToast.show(String.format(getResources().getString(R.string.society_create_declaration),societyTitle));
            return;
        }

        if (!et_society_declaration.isWordCountLegal())
        {
            FToast.show(String.format(getResources().getString(R.string.society_create_declaration_over_count),societyTitle));
            return;
        }


        // mSocietyId selects which society is saved, and the other values are the checked, trimmed
        // form contents.
        SocietyInterface.requestSocietySave(mSocietyId,mUploadedImageUrl, societyName, declaration, "", new AppRequestCallback<Society_app_saveResponse>()
        {
            @Override
            public void onSuccess()
            {
                // On a non-ok response the screen stays open with the user's edits intact.
                if (getActModel().isOk())
                {
                    finish();
                }
            }
        });
    }
}
