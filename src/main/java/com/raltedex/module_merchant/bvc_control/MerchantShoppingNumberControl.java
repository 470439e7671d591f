/*
 * Connects MerchantShoppingNumberBusiness to the screen by implementing its AnimatorCallback. Each
 * message becomes a MerchantShoppingNumberAnimatorView, which is added to a lazily created display
 * view. The business is built with the room stream tag, started in onAttachedToWindow and
 * destroyed in onDetachedFromWindow, so animations run only while the control is attached. The
 * display view is handed outward once, through a Callback proxy built for the same room tag.
 */
package com.raltedex.module_merchant.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.module_animator.bvc_view.AnimatorView;
import com.raltedex.module_merchant.appview.MerchantShoppingNumberAnimatorView;
import com.raltedex.module_merchant.bvc_business.MerchantShoppingNumberBusiness;
import com.raltedex.module_merchant.bvc_view.MerchantShoppingNumberDisplayView;
import com.raltedex.module_merchant.model.custommsg.CustomMsgMerchantShopping;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

public class MerchantShoppingNumberControl extends BaseRoomControl
{
    private MerchantShoppingNumberDisplayView mDisplayView;
    private final MerchantShoppingNumberBusiness.AnimatorCallback mAnimatorCallback = new MerchantShoppingNumberBusiness.AnimatorCallback()
    {
        @Override
        public AnimatorView createView(CustomMsgMerchantShopping msgMerchantShopping)
        {
            // Each message gets a new animator view, bound to that message's data before the view
            // is returned to the player.
            MerchantShoppingNumberAnimatorView view =
                    new MerchantShoppingNumberAnimatorView(getContext(), null);
            view.bindData(msgMerchantShopping);
            return view;
        }

        @Override
        public void attachToWindow(AnimatorView view)
        {
            // The first attach creates the display view, so it exists only after some message has
            // been animated.
            getDisplayView().addAnimatorView((View) view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            // Returns the same room tag that is given to the business and to RoomStreamFactory.
            return getStreamTagRoom();
        }
    };
    private final MerchantShoppingNumberBusiness mBusiness = new MerchantShoppingNumberBusiness(getStreamTagRoom());

    public MerchantShoppingNumberControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The callback is bound here, before onAttachedToWindow starts the business, because the
        // business creates and attaches every view through AnimatorCallback.
        FStreamManager.getInstance().bindStream(mAnimatorCallback, this);
    }

    private MerchantShoppingNumberDisplayView getDisplayView()
    {
        // The null check means creation and the attachView hand-off happen once per control.
        if (mDisplayView == null)
        {
            mDisplayView =
                    new MerchantShoppingNumberDisplayView(getContext(), null);
            RoomStreamFactory factory = new RoomStreamFactory(getStreamTagRoom());
            Callback service = factory.build(Callback.class);
            service.attachView(mDisplayView);
        }
        return mDisplayView;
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
        // Detaching destroys the business, which stops its loop queue.
        mBusiness.onDestroy();
    }


    public interface Callback extends FStream
    {
        void attachView(View view);
    }
}
