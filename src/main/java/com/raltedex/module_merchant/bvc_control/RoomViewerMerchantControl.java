/*
 * Viewer-side merchant control. It inherits all goods tag, push and click handling from
 * RoomMerchantControl. It only hands each new goods display view outward, through its own Callback
 * proxy built for the room tag.
 */
package com.raltedex.module_merchant.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_merchant.bvc_view.MerchantGoodsDisplayView;
import com.sd.lib.stream.FStream;

public class RoomViewerMerchantControl extends RoomMerchantControl
{
    public RoomViewerMerchantControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void attachDisplayView(MerchantGoodsDisplayView displayView)
    {
        RoomStreamFactory factory = new RoomStreamFactory(getStreamTagRoom());
        Callback service = factory.build(Callback.class);
        service.attachDisplayView(displayView);
    }

    public interface Callback extends FStream
    {
        void attachDisplayView(View view);
    }
}
