/*
 * Bottom input bar for private chat. It switches between text and voice input, swaps the show and
 * hide expression icons, and shows either send or more depending on whether visible text exists.
 * Clicks and the record button's touches go to the Callback, which owns the panels under the bar.
 * insertExpression and deleteExpression edit the text at the cursor.
 */
package com.raltedex.live.module.chat.appview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.databinding.ChatViewChatSendBarBinding;
import com.raltedex.live.module.chat.model.ChatExpressionModel;
import com.sd.libcore.view.FAppView;

/**
 * 私聊底部输入栏：文字/语音切换、表情、更多、发送
 */
public class ChatSendBarView extends FAppView
{
    private final ChatViewChatSendBarBinding mBinding;
    private Callback mCallback;

    public ChatSendBarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.chat_view_chat_send_bar);
        mBinding = ChatViewChatSendBarBinding.bind(getContentView());

        mBinding.ivVoice.setOnClickListener(this);
        mBinding.ivKeyboard.setOnClickListener(this);
        mBinding.ivShowExpression.setOnClickListener(this);
        mBinding.ivHideExpression.setOnClickListener(this);
        mBinding.ivMore.setOnClickListener(this);
        mBinding.tvSend.setOnClickListener(this);
        mBinding.tvRecord.setText("按住说话");
        mBinding.tvRecord.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Touches are consumed only when a callback handles them, so without one the
                // record button acts as a plain view.
                return mCallback != null && mCallback.onTouchRecord(event);
            }
        });
        mBinding.etContent.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Every edit rechecks whether send or more should be shown.
                updateSendState();
            }
        });
        // Starts in text mode with the expression icon closed; updateSendState then shows more,
        // because the field is empty.
        showVoiceMode(false);
        showExpressionState(false);
        updateSendState();
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // With no callback set, clicks change nothing here, not even the local mode switches.
        if (mCallback == null)
            return;

        if (v == mBinding.ivVoice)
        {
            showVoiceMode(true);
            // Entering voice mode also closes any open bottom panel; showVoiceMode has already
            // reset the expression icon.
            mCallback.onClickHideBottomExtend();
        } else if (v == mBinding.ivKeyboard)
        {
            showVoiceMode(false);
        } else if (v == mBinding.ivShowExpression)
        {
            // Opening expressions first leaves voice mode, so the text field is visible to receive
            // inserted keys.
            showVoiceMode(false);
            showExpressionState(true);
            mCallback.onClickShowExpression();
        } else if (v == mBinding.ivHideExpression)
        {
            showExpressionState(false);
            mCallback.onClickHideBottomExtend();
        } else if (v == mBinding.ivMore)
        {
            showExpressionState(false);
            mCallback.onClickMore();
        } else if (v == mBinding.tvSend)
        {
            final String text = mBinding.etContent.getText().toString();
            // Whitespace-only text is not sent and stays in the field. Other text is sent
            // untrimmed and the field is cleared, which swaps send back to more through the
            // watcher.
            if (!TextUtils.isEmpty(text.trim()))
            {
                mCallback.onClickSend(text);
                mBinding.etContent.setText("");
            }
        }
    }

    /**
     * 在光标处插入表情
     */
    public void insertExpression(ChatExpressionModel model)
    {
        // A negative selection start, which EditText reports when there is no cursor, is clamped
        // to 0, so the key goes at the start.
        final int selection = Math.max(0, mBinding.etContent.getSelectionStart());
        mBinding.etContent.getText().insert(selection, model.getKey());
    }

    /**
     * 删除光标前的一个字符或一个表情
     */
    public void deleteExpression()
    {
        final Editable text = mBinding.etContent.getText();
        final int selection = mBinding.etContent.getSelectionStart();
        if (selection <= 0)
            return;

        int start = selection - 1;
        // An expression key ending in ']' is removed whole. For "hi[smile]" with the cursor at 9,
        // start moves from 8 to the '[' at 2, "[smile]" is deleted and "hi" is left. With no '['
        // before it, only the ']' is removed.
        if (text.charAt(start) == ']')
        {
            final int open = text.toString().lastIndexOf('[', start);
            if (open >= 0)
                start = open;
        }
        text.delete(start, selection);
    }

    public void showExpressionState(boolean show)
    {
        mBinding.ivShowExpression.setVisibility(show ? View.GONE : View.VISIBLE);
        mBinding.ivHideExpression.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showVoiceMode(boolean voice)
    {
        mBinding.ivVoice.setVisibility(voice ? View.GONE : View.VISIBLE);
        mBinding.ivKeyboard.setVisibility(voice ? View.VISIBLE : View.GONE);
        mBinding.tvRecord.setVisibility(voice ? View.VISIBLE : View.GONE);
        mBinding.etContent.setVisibility(voice ? View.GONE : View.VISIBLE);
        // Voice mode always resets the expression icons to the closed state.
        if (voice)
            showExpressionState(false);
        updateSendState();
    }

    private void updateSendState()
    {
        // Text hidden in voice mode counts as no text, so more is shown even while the field still
        // holds a draft.
        final boolean hasText = mBinding.etContent.getVisibility() == View.VISIBLE
                && mBinding.etContent.getText().length() > 0;
        mBinding.tvSend.setVisibility(hasText ? View.VISIBLE : View.GONE);
        mBinding.ivMore.setVisibility(hasText ? View.GONE : View.VISIBLE);
    }

    public interface Callback
    {
        void onClickSend(String text);

        void onClickShowExpression();

        void onClickMore();

        void onClickHideBottomExtend();

        boolean onTouchRecord(MotionEvent event);
    }
}
