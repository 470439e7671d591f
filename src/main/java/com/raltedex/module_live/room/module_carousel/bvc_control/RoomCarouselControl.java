/*
 * Turns carousel data from the room's business layer into a carousel view, which is created on
 * first use. The constructor binds a CarouselCallback to FStreamManager with this control as its
 * owner, and tags it with the room's stream tag. When bsShowCarousel arrives, the list goes to the
 * view. Every fetch of the view also hands it to the Callback implementations under the same tag,
 * so something outside this control can place it in a layout.
 */
package com.raltedex.module_live.room.module_carousel.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.module_carousel.bvc_view.RoomCarouselView;
import com.raltedex.module_live.room.module_carousel.model.LiveCarouselModel;
import com.raltedex.module_live.room.module_page.bvc_business.RoomBusiness;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

import java.util.List;

public class RoomCarouselControl extends BaseRoomControl
{
    private RoomCarouselView mRoomCarouselView;

    private final RoomBusiness.CarouselCallback mAnchorRankCallback = new RoomBusiness.CarouselCallback()
    {
        @Override
        public void bsShowCarousel(List<LiveCarouselModel> listCarouselModel)
        {
            getCarouselView().setData(listCarouselModel);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazzStream)
        {
            return getStreamTagRoom();
        }
    };

    public RoomCarouselControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FStreamManager.getInstance().bindStream(mAnchorRankCallback, this);
    }

    /**
     * The view is built only on the first call, with the activity as its context. The attach call
     * below runs on every call, so each bsShowCarousel sends the same view instance to the
     * Callback stream again.
     */
    private RoomCarouselView getCarouselView()
    {
        if (mRoomCarouselView == null)
        {
            mRoomCarouselView = new RoomCarouselView(getActivity(), null);
        }
        new RoomStreamFactory(getStreamTagRoom()).build(Callback.class).attachRoomCarouselView(mRoomCarouselView);
        return mRoomCarouselView;
    }

    /**
     * The proxy that RoomStreamFactory builds for the room tag forwards attachRoomCarouselView to
     * whatever implements this interface under that tag.
     */
    public interface Callback extends FStream
    {
        void attachRoomCarouselView(View view);
    }
}
