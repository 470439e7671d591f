/*
 * Shows the room's message input panel, which has a text field, a send button and a send-mode
 * switch, and reports the send click and mode changes through a Callback set by the owner. The
 * panel starts invisible. While visible, the back key or a touch outside the panel hides it again.
 * Showing the panel raises the soft keyboard on the text field and hiding it lowers the keyboard,
 * so visibility and keyboard stay in step.
 */
package com.raltedex.module_live.room.module_send_msg.bvc_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomSendMsgDisplayBinding;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.switchbutton.SwitchButton;
import com.sd.lib.utils.FKeyboardUtil;
import com.sd.libcore.business.stream.StreamActivityBackPressed;
import com.sd.libcore.view.FControlView;

/**
 * 发言展示
 */
public class RoomSendMsgDisplayView extends FControlView
{
    /**
     * Set through setCallback. The switch and send listeners call it with no null check, so it
     * must be set before the user can reach either control.
     */
    private Callback mCallback;

    private final StreamActivityBackPressed mStreamActivityBackPressed = new StreamActivityBackPressed()
    {
        @Override
        public boolean onActivityBackPressed()
        {
            // Consumes the back press only while the panel is visible, hiding it instead of
            // letting the activity handle the press. When the panel is already hidden it returns
            // false, so the press passes on.
            if (getVisibility() == VISIBLE)
            {
                setVisibility(INVISIBLE);
                return true;
            } else
            {
                return false;
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            // Scopes this back-press listener to the tag from getStreamTagActivity, so it receives
            // back presses dispatched under that tag.
            return getStreamTagActivity();
        }
    };

    private final ViewRoomSendMsgDisplayBinding mBinding;

    public RoomSendMsgDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setContentView(R.layout.view_room_send_msg_display);
        mBinding = ViewRoomSendMsgDisplayBinding.bind(getContentView());

        mBinding.sbPop.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback()
        {
            @Override
            public void onCheckedChanged(boolean isSetChecked, SwitchButton tag)
            {
                mCallback.onSendModeChanged(isSetChecked);
            }
        });

        mBinding.etContent.setOnKeyListener(new OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // The key action is not checked, so both key-down and key-up of Enter are
                // consumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER)
                {
                    //屏蔽回车键
                    return true;
                }
                return false;
            }
        });

        mBinding.tvSend.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The raw text is passed on as is, with no trimming or empty check, so an empty
                // field yields an empty string.
                String content = mBinding.etContent.getText().toString();
                mCallback.onClickSend(content);
            }
        });

        // Enables onActivityTouch below, which hides the panel on outside touches.
        setListenActivityTouchEvent(true);
        // Registers the back-press listener, with this view passed as the owner it is bound to.
        FStreamManager.getInstance().bindStream(mStreamActivityBackPressed, this);

        // Starts hidden. The owner reveals it with setVisibility(VISIBLE), which also raises the
        // keyboard through onVisibilityChanged.
        setVisibility(INVISIBLE);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    /**
     * 当前发言模式是否为弹窗模式
     *
     * @return
     */
    public boolean isPopMode()
    {
        // The switch's checked state is the mode: checked means pop mode, unchecked means panel
        // mode, matching onSendModeChanged.
        return mBinding.sbPop.isChecked();
    }

    public void setEditEnable(boolean enable)
    {
        mBinding.etContent.setEnabled(enable);
    }

    public void setEditHint(String hint)
    {
        mBinding.etContent.setHint(hint);
    }

    public void setEditContent(String content)
    {
        // A null content clears the field instead of being passed to setText.
        if (content == null)
        {
            content = "";
        }
        mBinding.etContent.setText(content);
        // Puts the cursor after the last character, so typing continues the given text.
        mBinding.etContent.setSelection(mBinding.etContent.getText().length());

        // The keyboard is raised after a 100 ms delay posted on the field, not at once.
        mBinding.etContent.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                FKeyboardUtil.show(mBinding.etContent);
            }
        }, 100);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility)
    {
        super.onVisibilityChanged(changedView, visibility);
        // Ignores visibility changes of ancestors and reacts only when this view itself is shown
        // or hidden.
        if (changedView == this)
        {
            if (visibility == VISIBLE)
            {
                FKeyboardUtil.show(mBinding.etContent);
            } else
            {
                FKeyboardUtil.hide(mBinding.etContent);
            }
        }
    }

    @Override
    public boolean onActivityTouch(boolean isTouchInside)
    {
        boolean result;
        // An outside touch while visible hides the panel and returns true. Inside touches, and any
        // touch while hidden, go to the base class.
        if (!isTouchInside && getVisibility() == VISIBLE)
        {
            setVisibility(INVISIBLE);
            result = true;
        } else
        {
            result = super.onActivityTouch(isTouchInside);
        }
        return result;
    }

    //region interface

    /**
     * 回调
     */
    public interface Callback
    {
        /**
         * 点击发送
         *
         * @param content 文本内容
         */
        void onClickSend(String content);

        /**
         * 切换发言模式
         *
         * @param isPop true-弹窗模式，false-面板模式
         */
        void onSendModeChanged(boolean isPop);
    }

    //endregion interface
}
