/*
 * Drives the broadcaster side of per-minute paid live. A menu click asks
 * RoomCreatorTimePayBusiness to show the price dialog, and the business answers through
 * bsShowSetPriceDialog. The confirmed price goes back through requestOpenPayMode, and a success
 * callback closes the dialog. Business callbacks then feed price, viewer count and a countdown
 * into a lazily built info view, which is handed out through the Callback stream. An upgrade menu
 * item asks for confirmation before calling requestPayUpgrade. Each stream implementation answers
 * with the room tag, and the business is started on attach and torn down on detach.
 */
package com.raltedex.module_live_pay.bvc_control.time_pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.module_live.model.VideoMonitorLiveModel;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuPayMode;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuPayModeUpgrade;
import com.raltedex.module_live_pay.appview.RoomTimePayInfoCreatorView;
import com.raltedex.module_live_pay.bvc_business.time_pay.RoomCreatorTimePayBusiness;
import com.raltedex.module_live_pay.dialog.RoomPaySetPriceDialog;
import com.raltedex.module_live_pay.model.OpenPayModeResponse;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

public class RoomCreatorTimePayControl extends BaseRoomControl
{
    /**
     * Both fields are built on first use. mSetPriceDialog is set back to null on dismiss, so each
     * later opening builds a new dialog.
     */
    private RoomTimePayInfoCreatorView mPayInfoView;
    private RoomPaySetPriceDialog mSetPriceDialog;

    private final RoomCreatorTimePayBusiness mBusiness;

    public RoomCreatorTimePayControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The business gets the same room tag that every callback below returns from
        // getTagForStream, so its stream calls and these handlers share one tag.
        mBusiness = new RoomCreatorTimePayBusiness(getStreamTagRoom());
        // Java runs the field initializers before the constructor body, so none of these stream
        // fields is null when it is bound to this view through FStreamManager.
        FStreamManager.getInstance().bindStream(mPriceDialogCallback, this);
        FStreamManager.getInstance().bindStream(mRequestOpenPayModeCallback, this);
        FStreamManager.getInstance().bindStream(mWillPayCallback, this);
        FStreamManager.getInstance().bindStream(mPayInfoCallback, this);
        FStreamManager.getInstance().bindStream(mStreamClickMenuPayMode, this);
        FStreamManager.getInstance().bindStream(mStreamClickMenuPayModeUpgrade, this);
    }

    private final RoomCreatorTimePayBusiness.PriceDialogCallback mPriceDialogCallback = new RoomCreatorTimePayBusiness.PriceDialogCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }

        @Override
        public void bsShowSetPriceDialog(int price, int countPerMinute)
        {
            // getSetPriceDialog returns the same instance on both calls, so binding the price and
            // showing the dialog act on one dialog.
            getSetPriceDialog().bindPrice(price, countPerMinute);
            getSetPriceDialog().getDialoger().show();
        }
    };

    private final RoomCreatorTimePayBusiness.RequestOpenPayModeCallback mRequestOpenPayModeCallback = new RoomCreatorTimePayBusiness.RequestOpenPayModeCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }

        @Override
        public void bsRequestOpenPayModeSuccess(OpenPayModeResponse response)
        {
            // Confirming in the price dialog does not close it; it is closed only here, once the
            // business reports that the pay mode opened.
            dismissSetPriceDialog();
        }
    };

    private final RoomCreatorTimePayBusiness.WillPayCallback mWillPayCallback = new RoomCreatorTimePayBusiness.WillPayCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }

        @Override
        public void bsUpdateWillPayCountDown(long timeSecond)
        {
            getPayInfoView().updateWillPayCountDown(timeSecond);
        }
    };

    private final RoomCreatorTimePayBusiness.PayInfoCallback mPayInfoCallback = new RoomCreatorTimePayBusiness.PayInfoCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }

        @Override
        public void bsShowPayModeInfo(OpenPayModeResponse response)
        {
            // Only pay type 0 updates the view; any other value leaves the shown price and watcher
            // count as they were. The two overloads below use the same check.
            if (response.getPay_type() == 0)
            {
                getPayInfoView().setPrice(response.getLive_fee());
                getPayInfoView().setWatchNumber(response.getLive_viewer());
            }
        }

        @Override
        public void bsUpdatePayModeInfo(VideoMonitorLiveModel liveModel)
        {
            if (liveModel.getLive_pay_type() == 0)
            {
                getPayInfoView().setPrice(liveModel.getLive_fee());
                getPayInfoView().setWatchNumber(liveModel.getLive_viewer());
            }
        }

        @Override
        public void bsShowPayModeInfo(Video_get_videoResponse response)
        {
            // This overload reads no viewer count, so only the price is refreshed and the shown
            // watcher number stays as it was.
            if (response.getLive_pay_type() == 0)
            {
                getPayInfoView().setPrice(response.getLive_fee());
            }
        }
    };

    private final StreamClickMenuPayMode mStreamClickMenuPayMode = new StreamClickMenuPayMode()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }

        @Override
        public void onClickMenuPayMode()
        {
            // Nothing is shown directly here; the business calls back bsShowSetPriceDialog with
            // the price and per-minute count to display.
            mBusiness.showSetPriceDialog();
        }
    };

    private final StreamClickMenuPayModeUpgrade mStreamClickMenuPayModeUpgrade = new StreamClickMenuPayModeUpgrade()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }

        @Override
        public void onClickMenuPayModeUpgrade()
        {
            {
                // A new confirm dialog is built for each click. It is not cancelable, and only the
                // confirm button leads to requestPayUpgrade.
                final DialogConfirmView dialog = new FDialogConfirmView(getActivity());
                dialog.setTextTitle("按时付费提档");
                dialog.setTextContent("确定提档？");
                dialog.setCallback(new DialogConfirmView.Callback()
                {
                    @Override
                    public void onClickConfirm(View v, DialogConfirmView dialog)
                    {
                        super.onClickConfirm(v, dialog);
                        mBusiness.requestPayUpgrade();
                    }
                });
                dialog.getDialoger().setCancelable(false);
                dialog.getDialoger().show();
            }
        }
    };

    private RoomTimePayInfoCreatorView getPayInfoView()
    {
        if (mPayInfoView == null)
        {
            mPayInfoView = new RoomTimePayInfoCreatorView(getContext(), null);

            // The info view is created once and passed to whichever Callback implementation is
            // registered under the room tag; later calls reuse it without attaching again.
            new RoomStreamFactory(getStreamTagRoom())
                    .build(RoomCreatorTimePayControl.Callback.class)
                    .attachPayInfoView(mPayInfoView);
        }
        return mPayInfoView;
    }

    private RoomPaySetPriceDialog getSetPriceDialog()
    {
        if (mSetPriceDialog == null)
        {
            mSetPriceDialog = new RoomPaySetPriceDialog(getActivity());
            mSetPriceDialog.setTextTitle("按时付费定价");
            mSetPriceDialog.setPayByTime();
            // Cancel skips super and closes through dismissSetPriceDialog, which also drops the
            // instance. Confirm neither calls super nor dismisses, so the dialog remains open
            // until bsRequestOpenPayModeSuccess.
            mSetPriceDialog.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickCancel(View v, DialogConfirmView dialog)
                {
                    dismissSetPriceDialog();
                }

                @Override
                public void onClickConfirm(View v, DialogConfirmView dialog)
                {
                    // The price entered in the dialog is sent unchanged; opening the pay mode is
                    // left to the business.
                    int price = mSetPriceDialog.getInputPrice();
                    mBusiness.requestOpenPayMode(price);
                }
            });
        }
        return mSetPriceDialog;
    }

    private void dismissSetPriceDialog()
    {
        // The null check makes a second dismiss a no-op, whether it comes from cancel or from the
        // success callback.
        if (mSetPriceDialog != null)
        {
            mSetPriceDialog.getDialoger().dismiss();
            mSetPriceDialog = null;
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // init here is paired with onDestroy in onDetachedFromWindow, so business work runs only
        // while the control is attached.
        mBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        mBusiness.onDestroy();
    }

    /**
     * Implemented under the room tag by whichever code receives the lazily built pay info view to
     * attach.
     */
    public interface Callback extends FStream
    {
        void attachPayInfoView(View view);
    }
}
