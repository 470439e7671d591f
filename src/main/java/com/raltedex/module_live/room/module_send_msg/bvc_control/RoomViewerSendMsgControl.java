/*
 * Binds the send-message control to the viewer business and adds viewer-only behavior. The input
 * view is hidden when the viewer quits the room. While the view is attached to a window, it is
 * registered as an ignored view with the room's vertical scroll stream.
 */
package com.raltedex.module_live.room.module_send_msg.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.stream.StreamVerticalScrollView;
import com.raltedex.module_live.room.module_page.bvc_business.RoomViewerBusiness;
import com.raltedex.module_live.room.module_send_msg.bvc_business.RoomSendMsgBusiness;
import com.raltedex.module_live.room.module_send_msg.bvc_business.RoomViewerSendMsgBusiness;
import com.raltedex.module_live.room.module_send_msg.bvc_view.RoomSendMsgDisplayView;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

/**
 * 观众发消息控制
 */
public class RoomViewerSendMsgControl extends RoomSendMsgControl
{
    private final RoomViewerBusiness.ViewerQuitRoomCallback mViewerQuitRoomCallback = new RoomViewerBusiness.ViewerQuitRoomCallback()
    {
        @Override
        public void bsViewerQuitRoom()
        {
            // Hiding goes through getDisplayView, so the view is created if it did not exist yet.
            getDisplayView().setVisibility(View.INVISIBLE);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomViewerSendMsgBusiness mBusiness = new RoomViewerSendMsgBusiness(getStreamTagRoom());

    public RoomViewerSendMsgControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Bound after the superclass constructor, beside the streams the base class binds, under
        // the same room tag.
        FStreamManager.getInstance().bindStream(mViewerQuitRoomCallback, this);
    }

    @Override
    protected RoomSendMsgBusiness getBusiness()
    {
        return mBusiness;
    }

    @Override
    protected void initDisplayView(RoomSendMsgDisplayView displayView)
    {
        super.initDisplayView(displayView);

        // Follows the input view's own attach state, so it is registered with the scroll stream
        // only while it is attached.
        displayView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener()
        {
            @Override
            public void onViewAttachedToWindow(View v)
            {
                // Each event builds a new stream proxy for the room tag instead of keeping one.
                new RoomStreamFactory(getStreamTagRoom()).build(StreamVerticalScrollView.class).addIgnoreView(v);
            }

            @Override
            public void onViewDetachedFromWindow(View v)
            {
                new RoomStreamFactory(getStreamTagRoom()).build(StreamVerticalScrollView.class).removeIgnoreView(v);
            }
        });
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
}
