/*
 * Moves the room's scroll layout to follow the soft keyboard height. The keyboard callback is
 * added when the view attaches and removed when it detaches. A rise in height is ignored while any
 * dialog of the activity is open. Otherwise the include_scroll_layout view is scrolled up by the
 * height. A height of zero first hides the send-message view and then scrolls back to the top.
 */
package com.raltedex.module_live.room.module_keyboard.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamRootLayout;
import com.raltedex.module_live.room.module_send_msg.stream.StreamSendMsgViewVisibility;
import com.sd.lib.bodyscroller.ext.FKeyboardListener;
import com.sd.lib.dialoger.impl.FDialoger;

import java.util.List;

/**
 * 处理键盘弹起事件控制器
 */
public class RoomKeyboardControl extends BaseRoomControl
{

    public RoomKeyboardControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    //-------------------- life cycle start --------------------

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Adding on attach and removing on detach keeps at most one registration per attached
        // view, and no callback is left on the activity after detach.
        FKeyboardListener.of(getActivity()).addCallback(mKeyboardCallback);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        FKeyboardListener.of(getActivity()).removeCallback(mKeyboardCallback);
    }

    //-------------------- life cycle end --------------------

    private View getRootLayout()
    {
        return new RoomStreamFactory(getStreamTagRoom())
                .build(StreamRootLayout.class)
                .getRootLayout();
    }

    /**
     * 处理键盘高度改变
     */
    private void processKeyboardHeightChanged(int height)
    {
        // Zero means the keyboard has closed, so the send-message view is hidden. This happens
        // even if the root layout lookup below fails.
        if (height == 0)
        {
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamSendMsgViewVisibility.class)
                    .showSendMsgView(false);
        }

        // When the root layout or the scroll view is missing, the method stops without scrolling.
        // The send-message view may already have been hidden by then.
        View rootLayout = getRootLayout();
        if (rootLayout == null)
        {
            return;
        }

        View layScroll = rootLayout.findViewById(R.id.include_scroll_layout);
        if (layScroll == null)
        {
            return;
        }

        // The vertical scroll equals the keyboard height. For example, a 700 px keyboard scrolls
        // the content up by 700 px, and a later height of 0 returns it to 0.
        layScroll.scrollTo(0, height);
        layScroll.requestLayout();
    }

    /**
     * 键盘高度监听
     */
    private final FKeyboardListener.Callback mKeyboardCallback = new FKeyboardListener.Callback()
    {
        @Override
        public void onKeyboardHeightChanged(int height, FKeyboardListener keyboardListener)
        {
            // Only rising heights are filtered. A keyboard opened inside a dialog therefore leaves
            // the room layout where it is, while a close (height 0) is always handled.
            if (height > 0)
            {
                List<FDialoger> listDialoger = FDialoger.getAll(getActivity());
                if (listDialoger != null && listDialoger.size() > 0)
                {
                    return;
                }
            }

            processKeyboardHeightChanged(height);
        }
    };

}
