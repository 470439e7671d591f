/*
 * Opens the room creator's store for a viewer. clickShopStore requests the store info for
 * getCreatorId(). While the request runs, a progress indicator is shown from onStart and hidden in
 * onFinish. Only a response whose isOk is true is passed to the Callback stream's bsGotoStore.
 */
package com.raltedex.module_live.room.module_viewer_plugin.bvc_business;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_shop.common.ShopCommonInterface;
import com.raltedex.module_shop.model.StoreInfoResponse;
import com.sd.lib.stream.FStream;

/**
 * 观众插件
 */
public class RoomViewerPluginBusiness extends BaseRoomBusiness
{
    public RoomViewerPluginBusiness(String streamTagRoom)
    {
        super(streamTagRoom);
    }

    /**
     * 跳转到店铺
     */
    public void clickShopStore()
    {
        // The request carries getHttpTag(), tying it to this business's HTTP tag.
        ShopCommonInterface.requestStoreInfo(getCreatorId(), new AppRequestCallback<StoreInfoResponse>(getHttpTag())
        {
            @Override
            public void onStart()
            {
                super.onStart();
                RoomViewerPluginBusiness.this.getProgress().bsShowProgress("");
            }

            @Override
            public void onSuccess()
            {
                // A response that is not OK is ignored here; the only visible effect is the
                // progress being hidden in onFinish.
                if (getActModel().isOk())
                {
                    RoomViewerPluginBusiness.this.getStream(Callback.class).bsGotoStore(getActModel());
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Hides the progress that onStart showed.
                RoomViewerPluginBusiness.this.getProgress().bsHideProgress();
            }
        });
    }

    public interface Callback extends FStream
    {
        /**
         * 跳转到店铺
         *
         * @param info 店铺信息
         */
        void bsGotoStore(StoreInfoResponse info);
    }
}
