/*
 * Listens on the room-tagged send-message visibility stream. On each change it looks up the swipe
 * menu inside the root layout that the StreamRootLayout proxy supplies, and sets the menu's pull
 * gesture to the opposite of the visibility flag.
 */
package com.raltedex.module_live.room.module_viewer_common.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamRootLayout;
import com.raltedex.module_live.room.module_send_msg.stream.StreamSendMsgViewVisibilityListener;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.swipemenu.FSwipeMenu;
import com.sd.lib.swipemenu.SwipeMenu;

/**
 * 发送消息视图显示时禁止侧滑菜单拉动
 */
public class RoomViewerCommonControl extends BaseRoomControl
{
    public RoomViewerCommonControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The listener's field initializer has already run at this point, so a non-null listener
        // is bound.
        FStreamManager.getInstance().bindStream(mStreamSendMsgViewVisibilityListener, this);
    }

    private final StreamSendMsgViewVisibilityListener mStreamSendMsgViewVisibilityListener = new StreamSendMsgViewVisibilityListener()
    {
        @Override
        public void onSendMsgViewVisibilityChanged(boolean visible)
        {
            SwipeMenu menu = getSwipeMenu();
            // The menu is null when the root layout or the view_swipe_menu id is not found; the
            // change is then ignored and not applied later.
            if (menu != null)
            {
                if (visible)
                {
                    menu.setPullEnable(false);
                } else
                {
                    menu.setPullEnable(true);
                }
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private FSwipeMenu getSwipeMenu()
    {
        // The lookup is repeated on every event rather than cached, so it always uses whatever
        // root layout the proxy returns at that moment.
        StreamRootLayout streamRootLayout = new RoomStreamFactory(getStreamTagRoom()).build(StreamRootLayout.class);
        View rootLayout = streamRootLayout.getRootLayout();
        if (rootLayout == null)
        {
            return null;
        }

        return (FSwipeMenu) rootLayout.findViewById(R.id.view_swipe_menu);
    }
}
