/*
 * Connects the send-message input view to a RoomSendMsgBusiness supplied by the subclass.
 * getDisplayView creates the view lazily, wires its send and mode callbacks to the business, and
 * asks the room through the Callback stream to place it in the layout. Streams bound in the
 * constructor let other room modules show or hide the view, prefill its text and open it from the
 * bottom menu. The business reports hints, enable state and tips back through its own Callback.
 * Attaching to the window initializes the business and starts visibility tracking; detaching
 * undoes both.
 */
package com.raltedex.module_live.room.module_send_msg.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuSendMsg;
import com.raltedex.module_live.room.module_send_msg.bvc_business.RoomSendMsgBusiness;
import com.raltedex.module_live.room.module_send_msg.bvc_view.RoomSendMsgDisplayView;
import com.raltedex.module_live.room.module_send_msg.stream.StreamSendMsgViewVisibility;
import com.raltedex.module_live.room.module_send_msg.stream.StreamSendMsgViewVisibilityListener;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.viewlistener.ext.integers.FViewVisibilityListener;

public abstract class RoomSendMsgControl extends BaseRoomControl
{
    private RoomSendMsgDisplayView mDisplayView;

    public RoomSendMsgControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Each bound stream answers getTagForStream with the room tag, which pairs it with that
        // room's other streams.
        FStreamManager.getInstance().bindStream(mStreamSendMsgViewVisibility, this);
        FStreamManager.getInstance().bindStream(mCallback, this);
        FStreamManager.getInstance().bindStream(mControlStream, this);
        FStreamManager.getInstance().bindStream(mStreamClickMenuSendMsg, this);
    }

    protected abstract RoomSendMsgBusiness getBusiness();

    private final StreamSendMsgViewVisibility mStreamSendMsgViewVisibility = new StreamSendMsgViewVisibility()
    {
        @Override
        public boolean isSendMsgViewVisible()
        {
            // Reports false while the view has not been created, and does not create it.
            return mDisplayView != null && mDisplayView.getVisibility() == View.VISIBLE;
        }

        @Override
        public void showSendMsgView(boolean show)
        {
            if (show)
            {
                getDisplayView().setVisibility(View.VISIBLE);
            } else
            {
                // Hiding never creates the view, and it uses INVISIBLE rather than GONE.
                if (mDisplayView != null)
                {
                    mDisplayView.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomSendMsgBusiness.Callback mCallback = new RoomSendMsgBusiness.Callback()
    {
        @Override
        public void bsUpdateEditHint(String hint)
        {
            // Any update from the business creates the input view if it does not exist yet,
            // because getDisplayView is lazy.
            getDisplayView().setEditHint(hint);
        }

        @Override
        public void bsUpdateEditEnable(boolean enable)
        {
            getDisplayView().setEditEnable(enable);
        }

        @Override
        public void bsShowTips(String text)
        {
            FToast.show(text);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final ControlStream mControlStream = new ControlStream()
    {
        @Override
        public void setEditContent(String content)
        {
            // Shows the view before filling it, so a prefill from another module always opens the
            // input.
            getDisplayView().setVisibility(View.VISIBLE);
            getDisplayView().setEditContent(content);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final FViewVisibilityListener<View> mDisplayViewVisibilityListener = new FViewVisibilityListener<View>()
    {
        @Override
        protected void onPropertyValueChanged(View observer, Integer oldValue, Integer newValue)
        {
            // Only visibility changes of the current input view are forwarded, as a
            // shown-or-hidden flag, to the room's visibility listeners.
            if (observer == mDisplayView)
            {
                final boolean show = newValue == View.VISIBLE;
                new RoomStreamFactory(getStreamTagRoom()).build(StreamSendMsgViewVisibilityListener.class).onSendMsgViewVisibilityChanged(show);
            }
        }
    };

    private final StreamClickMenuSendMsg mStreamClickMenuSendMsg = new StreamClickMenuSendMsg()
    {
        @Override
        public void onClickMenuSendMsg()
        {
            getDisplayView().setVisibility(View.VISIBLE);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    public RoomSendMsgDisplayView getDisplayView()
    {
        if (mDisplayView == null)
        {
            mDisplayView = new RoomSendMsgDisplayView(getContext(), null);
            mDisplayView.setCallback(new RoomSendMsgDisplayView.Callback()
            {
                @Override
                public void onClickSend(String content)
                {
                    // The mode is read from the view at click time. The input is cleared only when
                    // the business accepts the text, so rejected text stays in place for editing.
                    if (mDisplayView.isPopMode())
                    {
                        if (getBusiness().sendPopMsg(content))
                        {
                            mDisplayView.setEditContent("");
                        }
                    } else
                    {
                        if (getBusiness().sendMsg(content))
                        {
                            mDisplayView.setEditContent("");
                        }
                    }
                }

                @Override
                public void onSendModeChanged(boolean isPopMode)
                {
                    // Switching between normal and pop mode refreshes the hint from the business,
                    // and for viewers the enable state too.
                    getBusiness().updateEditHint(isPopMode);
                }
            });

            // Visibility tracking is bound here once the view exists and is started in
            // onAttachedToWindow.
            mDisplayViewVisibilityListener.setView(mDisplayView);

            // Subclass setup runs before the view is handed to the layout, so any listeners it
            // adds are in place when the view attaches.
            initDisplayView(mDisplayView);

            new RoomStreamFactory(getStreamTagRoom()).build(Callback.class).attachSendMsgView(mDisplayView);
        }
        return mDisplayView;
    }

    /**
     * Hook for subclasses, called once when the input view is created; it does nothing by default.
     */
    protected void initDisplayView(RoomSendMsgDisplayView displayView)
    {

    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // The business is initialized before the hint update. The hint update creates the input
        // view, so the view exists before tracking starts.
        getBusiness().init();
        getBusiness().updateEditHint(getDisplayView().isPopMode());
        mDisplayViewVisibilityListener.start();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Releases the business and stops visibility tracking. The view itself is kept and reused
        // on the next attach.
        getBusiness().onDestroy();
        mDisplayViewVisibilityListener.stop();
    }

    /**
     * Lets other modules prefill the input; mControlStream implements it.
     */
    public interface ControlStream extends FStream
    {
        /**
         * 设置编辑框内容，并显示编辑框
         *
         * @param text
         */
        void setEditContent(String text);
    }

    /**
     * Called once for each created input view so the room can add that view to its layout.
     */
    public interface Callback extends FStream
    {
        /**
         * 把发言View添加到xml中
         *
         * @param view
         */
        void attachSendMsgView(View view);
    }
}
