/*
 * Base for the room shop controls. It owns a RoomShopBusiness tagged with the room stream tag,
 * calls its init when attached and its onDestroy when detached, and listens for buy-success
 * events. At most one buy-success dialog is kept: each event dismisses the current one and shows a
 * new one that schedules its own dismissal after 5000 ms.
 */
package com.raltedex.module_shop.bvc_control;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_shop.bvc_business.RoomShopBusiness;
import com.raltedex.module_shop.dialog.ShopGoodsBuySuccessDialog;
import com.raltedex.module_shop.model.custommsg.CustomMsgShopBuySuccess;
import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

abstract class RoomShopControl extends BaseRoomControl
{
    public RoomShopControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FStreamManager.getInstance().bindStream(mShopGoodsBuySuccessCallback, this);
    }

    private ShopGoodsBuySuccessDialog mBuySuccessDialog;
    /**
     * Created after super(...) returns and before the bindStream call in the constructor body.
     */
    private final RoomShopBusiness mBusiness = new RoomShopBusiness(getStreamTagRoom());

    /**
     * Creates the dialog lazily; the dismiss listener clears the field so the next call builds a
     * new instance instead of reusing a closed one.
     */
    private ShopGoodsBuySuccessDialog getBuySuccessDialog()
    {
        if (mBuySuccessDialog == null)
        {
            mBuySuccessDialog = new ShopGoodsBuySuccessDialog(getActivity());
            mBuySuccessDialog.setOnDismissListener(new Dialoger.OnDismissListener()
            {
                @Override
                public void onDismiss(Dialoger dialoger)
                {
                    mBuySuccessDialog = null;
                }
            });
        }
        return mBuySuccessDialog;
    }

    private void dismissBuySuccessDialog()
    {
        if (mBuySuccessDialog != null)
        {
            mBuySuccessDialog.dismiss();
            // Cleared directly so the next getBuySuccessDialog call always creates a new instance.
            mBuySuccessDialog = null;
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        mBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        mBusiness.onDestroy();
    }

    private final RoomShopBusiness.ShopGoodsBuySuccessCallback mShopGoodsBuySuccessCallback = new RoomShopBusiness.ShopGoodsBuySuccessCallback()
    {
        @Override
        public void bsShopGoodsBuySuccess(CustomMsgShopBuySuccess msg)
        {
            // Drops any dialog still showing, so the three calls below all act on the same newly
            // built instance.
            dismissBuySuccessDialog();

            getBuySuccessDialog().initData(msg);
            getBuySuccessDialog().show();
            getBuySuccessDialog().startDismissRunnable(5000);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };
}
