/*
 * Shared base for the anchor and viewer merchant controls: it shows a room's goods tag and
 * pushed-goods banner and handles clicks on them. RoomShopBusiness callbacks bound in the
 * constructor drive the view's lifetime. Showing the tag or receiving a push lazily creates a
 * MerchantGoodsDisplayView, and hiding the tag detaches and drops it. Clicking the tag opens a
 * lazily created pushed-goods dialog. Clicking a push opens a web page, either straight from the
 * goods url or after fetching one from the server. Subclasses decide only where the display view
 * is attached, via attachDisplayView.
 */
package com.raltedex.module_merchant.bvc_control;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_merchant.bvc_view.MerchantGoodsDisplayView;
import com.raltedex.module_merchant.dialog.MerchantGoodsPushedDialog;
import com.raltedex.module_shop.bvc_business.RoomShopBusiness;
import com.raltedex.module_shop.common.ShopCommonInterface;
import com.raltedex.module_shop.model.App_pai_user_open_goods_urlActModel;
import com.raltedex.module_shop.model.ShopGoodsDetailModel;
import com.raltedex.module_shop.model.custommsg.CustomMsgShopPush;
import com.sd.lib.http.IRequest;
import com.sd.lib.http.RequestManager;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

abstract class RoomMerchantControl extends BaseRoomControl
{
    private MerchantGoodsDisplayView mDisplayView;
    private MerchantGoodsPushedDialog mPushedDialog;

    public RoomMerchantControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Both callback fields are declared further down but are instance initializers, which run
        // before this constructor body, so neither is null here.
        FStreamManager.getInstance().bindStream(mShopGoodsTagCallback, this);
        FStreamManager.getInstance().bindStream(mShopGoodsPushCallback, this);
    }

    private final RoomShopBusiness.ShopGoodsTagCallback mShopGoodsTagCallback = new RoomShopBusiness.ShopGoodsTagCallback()
    {
        @Override
        public void bsShowShopGoodsTag(boolean show)
        {
            if (show)
            {
                // Showing the tag only makes sure the display view exists; repeated shows reuse
                // it.
                getDisplayView();
            } else
            {
                // Hiding drops the view, so the next show or push builds and attaches a new one.
                removeDisplayView();
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomShopBusiness.ShopGoodsPushCallback mShopGoodsPushCallback = new RoomShopBusiness.ShopGoodsPushCallback()
    {
        @Override
        public void bsShowShopGoodsPush(CustomMsgShopPush msg)
        {
            // A push also creates the display view if the tag was hidden. It then binds the
            // message and asks the push view to dismiss itself after a delay of 5000.
            getDisplayView().getPushView().bindData(msg);
            getDisplayView().getPushView().startDismissDelay(5000);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final MerchantGoodsDisplayView.Callback mClickCallback = new MerchantGoodsDisplayView.Callback()
    {
        @Override
        public void onClickGoodsTag()
        {
            getPushedDialog().show();
        }

        @Override
        public void onClickGoodsPush(ShopGoodsDetailModel shopGoodsDetailModel)
        {
            // Type 1 opens getUrl() at once; any other type fetches the url from the server first.
            if (shopGoodsDetailModel.getType() == 1)
            {
                // setNeedFloat(true) is set before the page opens, just as on the fetched-url
                // path.
                LiveInfo.get(getActivity()).setNeedFloat(true);
                LiveWebViewActivity.startNotTitle(getActivity(), shopGoodsDetailModel.getUrl());
            } else
            {
                requestShopGoodsUrl(shopGoodsDetailModel);
            }
        }
    };

    private MerchantGoodsDisplayView getDisplayView()
    {
        if (mDisplayView == null)
        {
            mDisplayView = new MerchantGoodsDisplayView(getContext(), null);
            // The click callback is set before the view is attached, so clicks reach it from the
            // start.
            mDisplayView.setCallback(mClickCallback);
            attachDisplayView(mDisplayView);
        }
        return mDisplayView;
    }

    private MerchantGoodsPushedDialog getPushedDialog()
    {
        if (mPushedDialog == null)
        {
            mPushedDialog = new MerchantGoodsPushedDialog(getActivity());
            // The creator id is set once, when the dialog is first built, and reused on later
            // opens.
            mPushedDialog.setData(LiveInfo.get(getActivity()).getCreatorId());
        }
        return mPushedDialog;
    }

    //请求商品url信息
    private void requestShopGoodsUrl(final ShopGoodsDetailModel shopGoodsDetailModel)
    {
        String creatorId = LiveInfo.get(getActivity()).getCreatorId();
        ShopCommonInterface.requestShopGoodsUrl(shopGoodsDetailModel.getGoods_id(),
                creatorId, new AppRequestCallback<App_pai_user_open_goods_urlActModel>(getHttpTag())
                {
                    @Override
                    public void onPrepare(IRequest request)
                    {
                        super.onPrepare(request);
                        // Each new goods-url request is passed to cancelRequestIdentifier while it
                        // is being prepared, before it is sent.
                        RequestManager.getInstance().cancelRequestIdentifier(request);
                    }

                    @Override
                    public void onSuccess()
                    {
                        // The page opens only when the response reports ok; otherwise nothing is
                        // shown here.
                        if (getActModel().isOk())
                        {
                            LiveInfo.get(getActivity()).setNeedFloat(true);
                            LiveWebViewActivity.startNotTitle(getActivity(), getActModel().getUrl());
                        }
                    }
                });
    }

    private void removeDisplayView()
    {
        // The null check makes a repeated hide a no-op.
        if (mDisplayView != null)
        {
            mDisplayView.detach();
            mDisplayView = null;
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Cancels requests made under this control's HTTP tag, including pending goods-url
        // lookups.
        RequestManager.getInstance().cancelTag(getHttpTag());
    }

    /**
     * Called once for each newly created display view, after its click callback is set. Both shown
     * subclasses pass the view to a room-tagged Callback proxy.
     */
    protected abstract void attachDisplayView(MerchantGoodsDisplayView displayView);
}
