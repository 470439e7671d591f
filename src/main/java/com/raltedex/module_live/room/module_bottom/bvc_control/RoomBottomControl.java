/*
 * Base for the room's bottom menu bar. It lazily creates one display view and updates it from
 * room-tagged streams (share button, extend switch, send-message visibility) and from IM unread
 * events. While attached, the display view is registered as an ignore view of the room's vertical
 * scroll stream and shown the current C2C unread totals. Subclasses supply the concrete view
 * through createDisplayView.
 */
package com.raltedex.module_live.room.module_bottom.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.im.event.ERefreshIMUnread;
import com.raltedex.live.module.im.model.IMTotalUnreadModel;
import com.raltedex.live.module.im.utils.IMUtils;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamVerticalScrollView;
import com.raltedex.module_live.room.module_bottom.bvc_view.RoomBottomDisplayView;
import com.raltedex.module_live.room.module_page.bvc_business.RoomBusiness;
import com.raltedex.module_live.room.module_send_msg.stream.StreamSendMsgViewVisibilityListener;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

public abstract class RoomBottomControl extends BaseRoomControl
{
    private RoomBottomDisplayView mDisplayView;

    public RoomBottomControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Field initializers run before this body, so the three stream objects already exist when
        // they are bound to this control.
        FStreamManager.getInstance().bindStream(mShowShareCallback, this);
        FStreamManager.getInstance().bindStream(mControlStream, this);
        FStreamManager.getInstance().bindStream(mStreamSendMsgViewVisibilityListener, this);
    }

    /**
     * 未读消息总数变化
     */
    private final FEventObserver<ERefreshIMUnread> mERefreshIMUnreadObserver = new FEventObserver<ERefreshIMUnread>()
    {
        @Override
        public void onEvent(ERefreshIMUnread event)
        {
            // Unlike the stream callbacks, this observer does not create the display view. Events
            // that arrive before the view exists are dropped, and the attach listener later loads
            // the current unread model.
            if (mDisplayView != null)
            {
                mDisplayView.setUnreadMessageModel(event.model);
            }
        }
    }.setLifecycle(this);

    /**
     * 显示分享按钮
     */
    private final RoomBusiness.ShowShareCallback mShowShareCallback = new RoomBusiness.ShowShareCallback()
    {
        @Override
        public void bsShowShare(boolean show)
        {
            // Goes through getDisplayView, so a share update can be the first call that creates
            // the display view.
            getDisplayView().showMenuShare(show);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            // Returns the room tag, the same tag this control passes to RoomStreamFactory.
            return getStreamTagRoom();
        }
    };

    /**
     * 控制底部扩展开关按钮
     */
    public interface ControlStream extends FStream
    {
        void showMenuBottomExtendSwitch(boolean show);

        void setMenuBottomExtendSwitchStateOpen();

        void setMenuBottomExtendSwitchStateClose();
    }

    private final ControlStream mControlStream = new ControlStream()
    {
        @Override
        public void showMenuBottomExtendSwitch(boolean show)
        {
            getDisplayView().showMenuBottomExtendSwitch(show);
        }

        @Override
        public void setMenuBottomExtendSwitchStateOpen()
        {
            getDisplayView().setMenuBottomExtendSwitchStateOpen();
        }

        @Override
        public void setMenuBottomExtendSwitchStateClose()
        {
            getDisplayView().setMenuBottomExtendSwitchStateClose();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    protected RoomBottomDisplayView getDisplayView()
    {
        if (mDisplayView == null)
        {
            // Created once and cached. The attach listener is added only on this first creation,
            // so it is never registered twice.
            mDisplayView = createDisplayView();
            mDisplayView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener()
            {
                @Override
                public void onViewAttachedToWindow(View v)
                {
                    // Tells the room's StreamVerticalScrollView to ignore this bar while it is on
                    // screen; the detach callback undoes this.
                    new RoomStreamFactory(getStreamTagRoom())
                            .build(StreamVerticalScrollView.class)
                            .addIgnoreView(v);

                    // Attaching refreshes the unread count directly, which covers ERefreshIMUnread
                    // events missed before the view was created.
                    final IMTotalUnreadModel model = IMUtils.getC2CTotalUnreadModel();
                    mDisplayView.setUnreadMessageModel(model);
                }

                @Override
                public void onViewDetachedFromWindow(View v)
                {
                    new RoomStreamFactory(getStreamTagRoom())
                            .build(StreamVerticalScrollView.class)
                            .removeIgnoreView(v);
                }
            });
        }
        return mDisplayView;
    }

    protected abstract RoomBottomDisplayView createDisplayView();

    private final StreamSendMsgViewVisibilityListener mStreamSendMsgViewVisibilityListener = new StreamSendMsgViewVisibilityListener()
    {
        @Override
        public void onSendMsgViewVisibilityChanged(boolean visible)
        {
            if (visible)
            {
                final RoomBottomDisplayView displayView = getDisplayView();
                // INVISIBLE rather than GONE keeps the bar's layout space while the send-message
                // view is showing.
                displayView.setVisibility(View.INVISIBLE);
            } else
            {
                final RoomBottomDisplayView displayView = getDisplayView();
                displayView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };
}
