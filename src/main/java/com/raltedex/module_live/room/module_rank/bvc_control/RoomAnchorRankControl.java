/*
 * Receives anchor rank text from the room business through a bound stream and shows it in a rank
 * view. The view is created lazily, the first time a rank arrives. The view is also offered to the
 * room host through a Callback stream tagged with the room, so the host decides where it is
 * placed.
 */
package com.raltedex.module_live.room.module_rank.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.module_page.bvc_business.RoomBusiness;
import com.raltedex.module_live.room.module_rank.bvc_view.RoomAnchorRankView;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

public class RoomAnchorRankControl extends BaseRoomControl
{
    /**
     * Bound to this control in the constructor, so the room business can push rank updates into
     * it.
     */
    private final RoomBusiness.AnchorRankCallback mAnchorRankCallback = new RoomBusiness.AnchorRankCallback()
    {
        @Override
        public void bsShowAnchorRank(String rank)
        {
            getAnchorRankView().setData(rank);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            // Returning the room tag limits delivery to streams of the same room.
            return getStreamTagRoom();
        }
    };

    private RoomAnchorRankView mRoomAnchorRankView;

    public RoomAnchorRankControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FStreamManager.getInstance().bindStream(mAnchorRankCallback, this);
    }

    /**
     * Creates the view only once. It still sends attachRoomAnchorRankView on every call, so each
     * rank update sends the same instance to the host again.
     */
    private RoomAnchorRankView getAnchorRankView()
    {
        if (mRoomAnchorRankView == null)
        {
            mRoomAnchorRankView = new RoomAnchorRankView(getActivity(), null);
        }
        new RoomStreamFactory(getStreamTagRoom()).build(Callback.class)
                .attachRoomAnchorRankView(mRoomAnchorRankView);
        return mRoomAnchorRankView;
    }

    public interface Callback extends FStream
    {
        void attachRoomAnchorRankView(View view);
    }
}
