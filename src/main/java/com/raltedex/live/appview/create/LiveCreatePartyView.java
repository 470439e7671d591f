/*
 * Party-room form built on the base create view: it hides camera flip, beauty and goods, shows the
 * background picker and takes its categories from the party tags in AppRuntimeWorker. A tap on
 * start is only forwarded to Callback.onClickStart. requestAddParty is a separate public call that
 * collects the base getters plus the background path, submits them through PartyCommonInterface
 * and reports an ok response through Callback.onCreateSuccess. Overlapping submissions are blocked
 * by a flag that is cleared when the request finishes.
 */
package com.raltedex.live.appview.create;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;
import com.raltedex.live.activity.LiveCreateAgreementActivity;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.model.HomeTabTitleModel;
import com.raltedex.live.model.Video_add_videoActModel;
import com.raltedex.live.module.common.glide.RequestOptionsDefault;
import com.raltedex.live.module.common.model.UploadImageResult;
import com.raltedex.live.module.common.stream.ComStreamUploadAppImage;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_live_party.common.PartyCommonInterface;
import com.sd.lib.context.FContext;
import com.sd.lib.utils.context.FToast;
import com.sd.libcore.utils.FCommonCallback;

import java.util.List;

public class LiveCreatePartyView extends LiveCreateBaseView
{

    /**
     * May be null, in which case start taps and create results are silently dropped.
     */
    private Callback mCallback;

    /**
     * Upload path of the chosen background; null is passed to the request if none was chosen.
     */
    private String mBackgroundImage;//房间背景
    /**
     * True while an add-party request is in flight; it is set before the request and cleared in
     * onFinish.
     */
    private boolean mProcessIntercept;


    /**
     * The base constructor has already bound these protected views, so they can be hidden or shown
     * here.
     */
    public LiveCreatePartyView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        ll_camera_flip.setVisibility(View.GONE);
        ll_beauty.setVisibility(View.INVISIBLE);
        ll_live_goods.setVisibility(View.GONE);

        fl_room_background.setVisibility(View.VISIBLE);

    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    @Override
    public void onClick(View v)
    {
        // The base switch ignores the background frame, so it is matched here after super has run.
        super.onClick(v);
        if (fl_room_background == v)
        {
            clickPartyImageBg();
        }
    }

    private void clickPartyImageBg()
    {
        // Uses the origin-image upload variant, unlike the cover picker in the base class; errors
        // leave the previous background.
        ComStreamUploadAppImage.DEFAULT.comUploadOriginAppImageAlbum(getActivity(), new FCommonCallback<UploadImageResult>()
        {
            @Override
            public void onSuccess(UploadImageResult result)
            {
                mBackgroundImage = result.getUploadPath();
                Glide.with(FContext.get())
                        .load(result.getUrl())
                        .apply(new RequestOptionsDefault())
                        .into(iv_room_background);

            }

            @Override
            public void onError(int code, String msg)
            {

            }
        });
    }

    @Override
    protected List<HomeTabTitleModel> getCategoryList()
    {
        // Called from the base constructor, so it must not rely on fields of this class.
        return AppRuntimeWorker.getPartyListTags();
    }

    @Override
    protected void onClickStart()
    {
        if (mCallback != null)
        {
            mCallback.onClickStart();
        }
    }

    @Override
    protected void onClickAgreement()
    {
        LiveCreateAgreementActivity.startParty(getActivity());
    }

    public void requestAddParty()
    {
        // A second call while a request is running returns at once, without a new progress dialog
        // or request.
        if (mProcessIntercept)
        {
            return;
        }
        mProcessIntercept = true;
        showProgressDialog("");
        PartyCommonInterface.requestAddParty(getCoverImage(), getLiveTopic(), getCategoryId(), getCity(), getProvince(),
                getSharePlatform(), getEnableLocation(), getEnablePrivate(), mBackgroundImage, new AppRequestCallback<Video_add_videoActModel>()
                {
                    @Override
                    public void onSuccess()
                    {
                        // A non-ok response produces no callback and no toast here.
                        if (getActModel().isOk())
                        {
                            if (mCallback != null)
                            {
                                mCallback.onCreateSuccess(getActModel());
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e)
                    {
                        super.onError(e);
                        FToast.show(e.getMessage());
                    }

                    @Override
                    public void onFinish()
                    {
                        // Runs after success or error, so the progress dialog is dismissed and a
                        // new submission is allowed again.
                        super.onFinish();
                        dismissProgressDialog();
                        mProcessIntercept = false;
                    }
                });
    }

    public interface Callback
    {

        /**
         * 点击了开始直播按钮
         */
        void onClickStart();

        /**
         * 创建房间成功
         */
        void onCreateSuccess(Video_add_videoActModel actModel);
    }
}
