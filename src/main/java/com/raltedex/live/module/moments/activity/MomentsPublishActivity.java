/*
 * Composes and publishes a moment of text plus optional images. A text watcher caps input at
 * MAX_LENGTH and updates a counter, and the image view's callbacks add or replace local paths
 * through the picker. Publishing shows a progress dialog, uploads any images, maps the results to
 * MomentsImage, then requestPublish validates and sends. Each branch dismisses the dialog, and
 * success closes the screen.
 */
package com.raltedex.live.module.moments.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.model.UploadImageResult;
import com.raltedex.live.module.common.stream.ComStreamImageUploader;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.moments.R;
import com.raltedex.live.module.moments.common.MomentsInterface;
import com.raltedex.live.module.moments.model.MomentsImage;
import com.raltedex.live.module.moments.utils.MediaSelectorUtil;
import com.raltedex.live.module.moments.view.SelectLocalImageView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.sd.lib.systemui.statusbar.FStatusBarUtils;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FViewBinder;
import com.sd.lib.utils.context.FToast;
import com.sd.libcore.utils.FCommonCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布朋友圈
 */
public class MomentsPublishActivity extends BaseActivity
{
    /**
     * Character cap for the text; longer input is cut back to it.
     */
    private static final int MAX_LENGTH = 255;
    private FTitle view_title;
    private EditText et_input;
    private TextView tv_content_length;
    private SelectLocalImageView view_select_image;
    private Button btn_publish;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        FStatusBarUtils.setTransparent(MomentsPublishActivity.this);
        setContentView(R.layout.moments_act_publish);

        view_title = findViewById(R.id.view_title);
        view_title.getItemMiddle().textTop().setText("发布");

        et_input = findViewById(R.id.et_input);
        tv_content_length = findViewById(R.id.tv_content_length);

        view_select_image = findViewById(R.id.view_select);

        btn_publish = findViewById(R.id.btn_publish);
        btn_publish.setOnClickListener(this);

        et_input.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Over-long input has its tail deleted. The delete re-enters afterTextChanged with
                // length 255, which takes the else branch and refreshes the counter; e.g. pasting
                // 300 characters leaves 255 plus a toast.
                if (s.length() > MAX_LENGTH)
                {
                    s.delete(MAX_LENGTH, s.length());
                    FToast.show(getResources().getString(R.string.lo_str_max_input_char, MAX_LENGTH));
                } else
                {
                    FViewBinder.setTextView(tv_content_length, getResources().getString(R.string.lo_str_limit_text_length, s.length(), MAX_LENGTH), "");
                }
            }
        });

        view_select_image.setCallback(new SelectLocalImageView.Callback()
        {
            @Override
            public void onClickAdd()
            {
                // The picker is limited to the slots still free in the image view.
                MediaSelectorUtil.selectPicture(getActivity(), view_select_image.getLeftCount(), true, new OnResultCallbackListener<LocalMedia>()
                {
                    @Override
                    public void onResult(List<LocalMedia> result)
                    {
                        List<String> listPath = MediaSelectorUtil.getResultPaths(result, view_select_image.getListImages(), true);
                        view_select_image.addImages(listPath);
                    }

                    @Override
                    public void onCancel()
                    {
                    }
                });
            }

            @Override
            public void onClickImage(final int index, String url)
            {
                // Tapping an image picks exactly one replacement; get(0) needs at least one
                // returned path, or it throws IndexOutOfBoundsException.
                MediaSelectorUtil.selectPicture(getActivity(), 1, true, new OnResultCallbackListener<LocalMedia>()
                {
                    @Override
                    public void onResult(List<LocalMedia> result)
                    {
                        List<String> listPath = MediaSelectorUtil.getResultPaths(result, view_select_image.getListImages(), true);
                        view_select_image.replaceImage(index, listPath.get(0));
                    }

                    @Override
                    public void onCancel()
                    {
                    }
                });
            }

            @Override
            public void onImageRemove(int index, String url)
            {

            }
        });
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == btn_publish)
        {
            // Shown before any upload; every later branch dismisses it.
            showProgressDialog("");
            final List<String> listImages = view_select_image.getListImages();
            if (FCollectionUtil.isEmpty(listImages))
            {
                //没有选择图片
                requestPublish(null);
            } else
            {
                //上传图片数据
                ComStreamImageUploader.DEFAULT.comUploadImageList(getActivity(), listImages, new FCommonCallback<List<UploadImageResult>>()
                {
                    @Override
                    public void onSuccess(List<UploadImageResult> result)
                    {
                        // Keeps only each upload's URL, in result order.
                        List<MomentsImage> listUrl = new ArrayList<>();
                        if (!FCollectionUtil.isEmpty(result))
                        {
                            for (UploadImageResult item : result)
                            {
                                MomentsImage image = new MomentsImage();
                                image.setUrl(item.getUrl());
                                listUrl.add(image);
                            }
                        }

                        requestPublish(listUrl);
                    }

                    @Override
                    public void onError(int code, String msg)
                    {
                        dismissProgressDialog();
                        FToast.show(msg);
                    }
                });
            }
        }
    }

    /**
     * Rejects the post when both the text and the image list are empty; otherwise sends them, with
     * null and 0 for the two middle arguments.
     */
    private void requestPublish(List<MomentsImage> listImage)
    {
        // Sent as typed with no trimming; whitespace-only text has nonzero length, so it passes
        // the check.
        final String content = et_input.getText().toString();

        //验证
        if (TextUtils.isEmpty(content) && FCollectionUtil.isEmpty(listImage))
        {
            dismissProgressDialog();
            FToast.show("请输入您要发表的内容");
            return;
        }

        MomentsInterface.requestMomentsPublish(content, null, 0, listImage, new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                // On failure the server's error is shown and the screen stays open for another
                // try.
                if (getActModel().isOk())
                {
                    FToast.show("发布成功！");
                    finish();
                } else
                {
                    FToast.show(getActModel().getError());
                }
            }

            @Override
            public void onFinish()
            {
                // Dismissed whatever the outcome.
                super.onFinish();
                dismissProgressDialog();
            }
        });
    }
}
