/*
 * Owns a lazily created observable layout that holds an optional bottom extend content view, and
 * decides whether that layout is shown. Content changes, send-message and send-gift panel
 * visibility notifications, and clicks on the switch menu all end up changing the layout's
 * visibility. The layout is forced GONE while either panel is visible, and is otherwise shown
 * unless the user hid it with the switch. mIsHideByUser and mBottomExtendVisibility are the state
 * these paths share. A visibility listener on the layout runs only while this control is attached
 * to a window, and it keeps the switch menu's open/close state in step with the layout.
 */
package com.raltedex.module_live.room.module_bottom_extend.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.module_bottom.bvc_control.RoomBottomControl;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuBottomExtendSwitch;
import com.raltedex.module_live.room.module_send_gift.stream.StreamSendGiftViewVisibility;
import com.raltedex.module_live.room.module_send_gift.stream.StreamSendGiftViewVisibilityListener;
import com.raltedex.module_live.room.module_send_msg.stream.StreamSendMsgViewVisibility;
import com.raltedex.module_live.room.module_send_msg.stream.StreamSendMsgViewVisibilityListener;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.viewlistener.ext.integers.FViewVisibilityListener;
import com.sd.lib.views.FObservableLayout;

/**
 * 直播间底部扩展控制器
 */
public class RoomBottomExtendControl extends BaseRoomControl
{
    // 记录是否主动隐藏
    private boolean mIsHideByUser = false;
    // 底部扩展UI的可见性状态
    private int mBottomExtendVisibility = View.VISIBLE;
    /**
     * Stays null until setBottomExtendContent first runs; until then visibility decisions are only
     * stored in mBottomExtendVisibility.
     */
    private FObservableLayout mObservableLayout;

    public RoomBottomExtendControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Each of the three listeners returns the room stream tag from getTagForStream, so it is
        // matched to this room's notifications.
        FStreamManager.getInstance().bindStream(mStreamSendMsgViewVisibilityListener, this);
        FStreamManager.getInstance().bindStream(mStreamSendGiftViewVisibilityListener, this);
        FStreamManager.getInstance().bindStream(mStreamClickMenuBottomExtendSwitch, this);
    }

    /**
     * Builds the layout once. It registers the content callback and applies the stored visibility,
     * so a decision made before creation carries over. It then points the switch-state listener at
     * the layout and passes the layout through Callback.attachBottomExtendLayout for this room's
     * tag.
     */
    private FObservableLayout getObservableLayout()
    {
        if (mObservableLayout == null)
        {
            mObservableLayout = new FObservableLayout(getContext());
            mObservableLayout.addCallback(mObservableLayoutCallback);
            mObservableLayout.setVisibility(mBottomExtendVisibility);

            mBottomExtendVisibilityListener.setView(mObservableLayout);
            // Refreshes the listener right after it is given the new view.
            mBottomExtendVisibilityListener.update();

            RoomStreamFactory streamFactory = new RoomStreamFactory(getStreamTagRoom());
            Callback callback = streamFactory.build(Callback.class);
            callback.attachBottomExtendLayout(mObservableLayout);
        }
        return mObservableLayout;
    }

    /**
     * Runs when the layout's content view changes; a null content means there is nothing to show
     * or toggle.
     */
    private final FObservableLayout.Callback mObservableLayoutCallback = new FObservableLayout.Callback()
    {
        @Override
        public void onContentChanged(View layout, View contentView)
        {
            RoomBottomControl.ControlStream controlStream = new RoomStreamFactory(getStreamTagRoom()).build(RoomBottomControl.ControlStream.class);

            if (contentView == null)
            {
                // Clears a previous user hide, so the next content starts visible as long as
                // neither panel is open.
                mIsHideByUser = false;
                controlStream.showMenuBottomExtendSwitch(false);
            } else
            {
                controlStream.showMenuBottomExtendSwitch(true);
            }

            // Recomputes visibility after every content change, including when content is added
            // while a panel is open.
            showOrHideBottomExtend();
        }
    };

    /**
     * Maps the layout's visibility onto the switch menu: VISIBLE makes it offer close, and GONE or
     * INVISIBLE makes it offer open.
     */
    private final FViewVisibilityListener<View> mBottomExtendVisibilityListener = new FViewVisibilityListener<View>()
    {
        @Override
        protected void onPropertyValueChanged(View property, Integer oldValue, Integer newValue)
        {
            RoomBottomControl.ControlStream controlStream = new RoomStreamFactory(getStreamTagRoom()).build(RoomBottomControl.ControlStream.class);
            if (newValue == View.VISIBLE)
            {
                controlStream.setMenuBottomExtendSwitchStateClose();
            } else
            {
                controlStream.setMenuBottomExtendSwitchStateOpen();
            }
        }
    };

    /**
     * Public entry for content; the first call creates the layout and hands it to the Callback.
     */
    public void setBottomExtendContent(View viewContent)
    {
        getObservableLayout().setContentView(viewContent);
    }

    /**
     * Stores the value even while no layout exists, so getObservableLayout can apply it when it
     * creates one.
     */
    private void setBottomExtendVisibility(int visibility)
    {
        mBottomExtendVisibility = visibility;

        if (mObservableLayout != null)
        {
            mObservableLayout.setVisibility(visibility);
        }
    }

    /**
     * If either panel is visible the layout is set to GONE, whatever the user chose; otherwise it
     * is set to VISIBLE only when the user has not hidden it, and is left unchanged if they have.
     * For example, the user hides the layout and then the gift panel opens: the layout goes GONE,
     * and when the panel closes it stays GONE because mIsHideByUser is true.
     */
    private void showOrHideBottomExtend()
    {
        RoomStreamFactory streamFactory = new RoomStreamFactory(getStreamTagRoom());
        StreamSendMsgViewVisibility msgViewVisibility = streamFactory.build(StreamSendMsgViewVisibility.class);
        StreamSendGiftViewVisibility giftViewVisibility = streamFactory.build(StreamSendGiftViewVisibility.class);

        if (msgViewVisibility.isSendMsgViewVisible() || giftViewVisibility.isSendGiftViewVisible())
        {
            setBottomExtendVisibility(View.GONE);
        } else
        {
            if (!mIsHideByUser)
            {
                setBottomExtendVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // The switch-state listener starts on attach and stops on detach, so the menu is only
        // updated while this control is in a window.
        mBottomExtendVisibilityListener.start();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        mBottomExtendVisibilityListener.stop();
    }

    private final StreamSendMsgViewVisibilityListener mStreamSendMsgViewVisibilityListener = new StreamSendMsgViewVisibilityListener()
    {
        @Override
        public void onSendMsgViewVisibilityChanged(boolean visible)
        {
            // The visible argument is ignored; showOrHideBottomExtend reads the current state of
            // both panels from their streams.
            showOrHideBottomExtend();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamSendGiftViewVisibilityListener mStreamSendGiftViewVisibilityListener = new StreamSendGiftViewVisibilityListener()
    {
        @Override
        public void onSendGiftViewVisibilityChanged(boolean visible)
        {
            // The visible argument is ignored here too; both panels are re-read, so either one
            // being open keeps the layout hidden.
            showOrHideBottomExtend();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Toggles the layout directly and records the user's choice, which showOrHideBottomExtend then
     * respects; it does nothing before the layout exists.
     */
    private final StreamClickMenuBottomExtendSwitch mStreamClickMenuBottomExtendSwitch = new StreamClickMenuBottomExtendSwitch()
    {
        @Override
        public void onClickMenuBottomExtendSwitch()
        {
            if (mObservableLayout != null)
            {
                if (mObservableLayout.getVisibility() == View.VISIBLE)
                {
                    // This flag stops showOrHideBottomExtend from showing the layout again when
                    // the panels close.
                    mIsHideByUser = true;
                    mObservableLayout.setVisibility(View.GONE);
                } else
                {
                    mIsHideByUser = false;
                    mObservableLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Implemented elsewhere for the room tag; it receives the layout once, when
     * getObservableLayout first creates it.
     */
    public interface Callback extends FStream
    {
        void attachBottomExtendLayout(View attach);
    }
}
