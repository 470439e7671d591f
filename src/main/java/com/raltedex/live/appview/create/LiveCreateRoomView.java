/*
 * Drives the set-up screen for a live room on top of LiveCreateBaseView, which supplies the form
 * fields and the start and agreement click hooks. Beauty, camera-flip and start clicks are passed
 * to a host Callback. The goods entry is shown to users whose store level is above zero. Goods
 * picked elsewhere arrive as a MerchantELiveGoods event and are stored for the create request.
 * requestAddVideo checks the category rule, sends the form plus the goods once at a time, and
 * reports an ok response through onCreateSuccess.
 */
package com.raltedex.live.appview.create;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveCreateAgreementActivity;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.HomeTabTitleModel;
import com.raltedex.live.model.Video_add_videoActModel;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_merchant.event.MerchantELiveGoods;
import com.raltedex.module_shop.activity.SelectLiveRecommendGoodsActivity;
import com.raltedex.module_shop.model.SellItemModel;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.utils.context.FToast;

import java.util.List;

public class LiveCreateRoomView extends LiveCreateBaseView
{
    /**
     * Receives the actions this view does not handle itself; until setCallback is called, beauty,
     * camera-flip and start clicks are dropped and a created room is not reported.
     */
    public interface Callback
    {
        void onClickStart();

        /**
         * 点击开关摄像头
         */
        void onClickFlipCamera();

        /**
         * 点击美颜
         */
        void onClickBeauty();

        /**
         * Called only when the server response reports isOk(); a failed response produces no
         * callback here.
         */
        void onCreateSuccess(Video_add_videoActModel model);
    }

    private Callback mCallback;

    /**
     * 当前摄像头方向
     */
    private boolean mFrontCamera = true;

    public LiveCreateRoomView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // fl_room_background comes from the base view and is always hidden on this screen.
        fl_room_background.setVisibility(GONE);
        // When no user is stored, ll_live_goods keeps the visibility given by the layout.
        UserModel user = UserModelDao.query();
        if (user != null)
        {
            // Any store level above zero shows the goods entry, e.g. level 1 shows it and level 0
            // hides it.
            if (user.getStore_level() > 0)
            {
                ll_live_goods.setVisibility(VISIBLE);
            } else
            {
                ll_live_goods.setVisibility(GONE);
            }
        }
    }

    @Override
    protected List<HomeTabTitleModel> getCategoryList()
    {
        return AppRuntimeWorker.getListTags();
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    @Override
    public void onClick(View v)
    {
        // The base class handles its own clicks first; this override reacts only to the three ids
        // below.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_beauty)
        {
            clickBeauty();
        } else if (id == R.id.ll_camera_flip)
        {
            clickToggleCamera();
        } else if (id == R.id.ll_live_goods)
        {
            // listGoods stays null until the first MerchantELiveGoods event, and is passed to the
            // picker as it is.
            SelectLiveRecommendGoodsActivity.start(getActivity(), listGoods);
        }
    }

    private void clickBeauty()
    {
        if (mCallback != null)
        {
            mCallback.onClickBeauty();
        }
    }

    /**
     * 点击开关摄像头
     */
    private void clickToggleCamera()
    {
        // Only the local flag flips here; the callback is not told the new direction.
        if (mFrontCamera)
        {
            mFrontCamera = false;
        } else
        {
            mFrontCamera = true;
        }
        if (mCallback != null)
        {
            mCallback.onClickFlipCamera();
        }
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
        LiveCreateAgreementActivity.startLive(getActivity());
    }

    /**
     * True from the moment a create request is sent until it finishes, so repeated taps cannot
     * send a second request.
     */
    private boolean mProcessIntercept;

    public void requestAddVideo()
    {
        if (mProcessIntercept)
        {
            return;
        }

        // A category is required only when classification is on (getIs_classify() == 1) and the
        // room is not private (getEnablePrivate() == 0); for example 1, 0 and an empty category
        // shows a toast, while a private room skips the check.
        if (AppRuntimeWorker.getIs_classify() == 1 && (getEnablePrivate() == 0) && (TextUtils.isEmpty(getCategoryId())))
        {
            FToast.show("请选择分类");
            return;
        }

        // Set before the request, so a second call made while it is running returns at the first
        // check.
        mProcessIntercept = true;
        showProgressDialog("");
        // mVideoGoods is null unless a goods event has arrived, so a room can be created without
        // goods.
        CommonInterface.requestAddVideo(
                getCoverImage(),
                getLiveTopic(),
                getCategoryId(),
                getCity(),
                getProvince(),
                getSharePlatform(),
                getEnableLocation(),
                getEnablePrivate(),
                mVideoGoods,
                new AppRequestCallback<Video_add_videoActModel>()
                {
                    @Override
                    public void onSuccess()
                    {
                        // onSuccess can still carry a result that is not ok, which is why the
                        // check is repeated here.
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
                        // Hiding the dialog and clearing the flag here lets requestAddVideo run
                        // again once the request ends.
                        super.onFinish();
                        dismissProgressDialog();
                        mProcessIntercept = false;
                    }
                });
    }

    private List<SellItemModel> listGoods;
    private String mVideoGoods;

    /**
     * Registered against this view through setLifecycle(this); each event replaces the stored
     * list, the goods form and the shown count together.
     */
    private FEventObserver<MerchantELiveGoods> mMerchantELiveGoods = new FEventObserver<MerchantELiveGoods>()
    {
        @Override
        public void onEvent(MerchantELiveGoods event)
        {
            List<SellItemModel> list = event.list;
            // The label shows only the count, e.g. three selected items display "3".
            String size = String.valueOf(list.size());
            tv_live_goods.setText(size);
            mVideoGoods = event.getVideoGoods();
            listGoods = list;
        }
    }.setLifecycle(this);
}
