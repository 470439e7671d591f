/*
 * Runs the broadcaster's side of pay-per-scene live rooms. A RoomCreatorScenePayBusiness keyed by
 * the room's stream tag drives the flow: it asks this control to show the set-price dialog,
 * receives the chosen price through requestOpenPayMode, then reports success, pay mode info and a
 * will-pay countdown. All of this comes back through four stream callbacks bound in the
 * constructor. The control turns those events into two lazily built UI pieces, a price dialog and
 * a pay info view that shows viewer counts. The pay info view is handed to whoever implements
 * Callback under the same room tag. The business is started when the view attaches to a window and
 * destroyed when it detaches.
 */
package com.raltedex.module_live_pay.bvc_control.scene_pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.module_live.model.VideoMonitorLiveModel;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live_pay.appview.RoomScenePayInfoView;
import com.raltedex.module_live_pay.bvc_business.scene_pay.RoomCreatorScenePayBusiness;
import com.raltedex.module_live_pay.dialog.RoomPaySetPriceDialog;
import com.raltedex.module_live_pay.model.OpenPayModeResponse;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

public class RoomCreatorScenePayControl extends BaseRoomControl
{
    private RoomPaySetPriceDialog mSetPriceDialog;
    private RoomScenePayInfoView mPayInfoView;

    public RoomCreatorScenePayControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Field initializers run before this constructor body, so every callback field is already
        // non-null when bound here, even though several are declared further down.
        FStreamManager.getInstance().bindStream(mPriceDialogCallback, this);
        FStreamManager.getInstance().bindStream(mRequestOpenPayModeCallback, this);
        FStreamManager.getInstance().bindStream(mWillPayCallback, this);
        FStreamManager.getInstance().bindStream(mPayInfoCallback, this);
    }

    /**
     * The business and all four callbacks share the room tag from getStreamTagRoom, which is how
     * stream events find this control and not one in another room.
     */
    private final RoomCreatorScenePayBusiness mBusiness = new RoomCreatorScenePayBusiness(getStreamTagRoom());

    //region PayInfoView

    private RoomScenePayInfoView getPayInfoView()
    {
        // The view is built once and cached for the life of the control. A will-pay countdown also
        // builds it, even if no pay mode info with type 1 has arrived yet.
        if (mPayInfoView == null)
        {
            mPayInfoView = new RoomScenePayInfoView(getContext(), null);
            mPayInfoView.showWatchNumber(true);

            // The proxy from RoomStreamFactory forwards to the Callback implementations registered
            // under the room tag. This control does not implement Callback itself, so adding the
            // view to the layout is left to that host.
            new RoomStreamFactory(getStreamTagRoom())
                    .build(Callback.class)
                    .attachPayInfoView(mPayInfoView);
        }
        return mPayInfoView;
    }

    private final RoomCreatorScenePayBusiness.PayInfoCallback mPayInfoCallback = new RoomCreatorScenePayBusiness.PayInfoCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }

        @Override
        public void bsShowPayModeInfo(Video_get_videoResponse response)
        {
            // Only a pay type equal to 1 updates the view. This response path sets the price alone
            // and leaves the viewer count as it was.
            if (response.getLive_pay_type() == 1)
            {
                getPayInfoView().setPrice(response.getLive_fee());
            }
        }

        @Override
        public void bsShowPayModeInfo(OpenPayModeResponse response)
        {
            // After opening pay mode both the price and the viewer count are set, as they are for
            // monitor updates below.
            if (response.getPay_type() == 1)
            {
                getPayInfoView().setPrice(response.getLive_fee());
                getPayInfoView().setWatchNumber(response.getLive_viewer());
            }
        }

        @Override
        public void bsUpdatePayModeInfo(VideoMonitorLiveModel model)
        {
            if (model.getLive_pay_type() == 1)
            {
                getPayInfoView().setPrice(model.getLive_fee());
                getPayInfoView().setWatchNumber(model.getLive_viewer());
            }
        }
    };

    //endregion PayInfoView

    //region SetPriceDialog

    private RoomPaySetPriceDialog getSetPriceDialog()
    {
        if (mSetPriceDialog == null)
        {
            mSetPriceDialog = new RoomPaySetPriceDialog(getActivity());
            mSetPriceDialog.setTextTitle("按场付费定价");
            mSetPriceDialog.setPayByScene();
            mSetPriceDialog.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickCancel(View v, DialogConfirmView view)
                {
                    dismissSetPriceDialog();
                }

                @Override
                public void onClickConfirm(View v, DialogConfirmView view)
                {
                    // Confirm does not close the dialog. It closes only in
                    // bsRequestOpenPayModeSuccess or on cancel, so a failed request leaves the
                    // entered price in place for another try.
                    final int inputPrice = mSetPriceDialog.getInputPrice();
                    mBusiness.requestOpenPayMode(inputPrice);
                }
            });
        }
        return mSetPriceDialog;
    }

    private void dismissSetPriceDialog()
    {
        if (mSetPriceDialog != null)
        {
            mSetPriceDialog.getDialoger().dismiss();
            // Nulling the field means the next show builds a fresh dialog with its title, mode and
            // callback set again. The previous input comes back only through bindPrice's
            // lastInputValue.
            mSetPriceDialog = null;
        }
    }

    //endregion SetPriceDialog

    private final RoomCreatorScenePayBusiness.PriceDialogCallback mPriceDialogCallback = new RoomCreatorScenePayBusiness.PriceDialogCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }

        @Override
        public void bsShowSetPriceDialog(int lastInputValue, int recommendPrice)
        {
            // Both calls return the same cached instance. Prices are bound before show so the
            // dialog appears with the last input and the recommended price already filled.
            getSetPriceDialog().bindPrice(lastInputValue, recommendPrice);
            getSetPriceDialog().getDialoger().show();
        }
    };

    private final RoomCreatorScenePayBusiness.RequestOpenPayModeCallback mRequestOpenPayModeCallback = new RoomCreatorScenePayBusiness.RequestOpenPayModeCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }

        @Override
        public void bsRequestOpenPayModeSuccess(OpenPayModeResponse response)
        {
            dismissSetPriceDialog();
        }
    };

    private final RoomCreatorScenePayBusiness.WillPayCallback mWillPayCallback = new RoomCreatorScenePayBusiness.WillPayCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }

        @Override
        public void bsUpdateWillPayCountDown(long countDown)
        {
            // The countdown value is passed straight to the view. Any formatting or handling of
            // zero is up to RoomScenePayInfoView.
            getPayInfoView().updateWillPayCountDown(countDown);
        }
    };

    //region ControlCallback

    public interface Callback extends FStream
    {
        void attachPayInfoView(View view);
    }

    //endregion ControlCallback

    //region show/dismiss

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // init runs on every attach and onDestroy on every detach, so a control that is detached
        // and re-attached re-initialises the same business instance.
        mBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        mBusiness.onDestroy();
    }

    //endregion show/dismiss
}
