/*
 * Comment bar with a text field and an emoji toggle, whose expression panel is hosted in a bottom
 * extension layout. setData supplies the post ID and, optionally, the comment being replied to;
 * until a non-empty ID is set, sending does nothing. Two flags track whether the soft keyboard is
 * up (from a keyboard listener registered while attached) and whether the panel is open. Together
 * they decide when a touch elsewhere in the activity collapses the bar. A successful send clears
 * the text, hides keyboard and panel, and passes the server data to the Callback.
 */
package com.raltedex.live.module.moments.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.module.common.span.IMExpressionSpan;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.moments.R;
import com.raltedex.live.module.moments.common.MomentsInterface;
import com.raltedex.live.module.moments.model.MomentsCommentModel;
import com.raltedex.live.module.moments.model.MomentsExpressionModel;
import com.raltedex.live.module.moments.model.MomentsTriggerModel;
import com.sd.lib.bodyscroller.ext.FKeyboardListener;
import com.sd.lib.span.utils.FEditTextSpanHandler;
import com.sd.lib.utils.FKeyboardUtil;
import com.sd.lib.views.FObservableLayout;
import com.sd.libcore.view.FControlView;

public class MomentsInputView extends FControlView
{
    private EditText et_input;
    private LinearLayout ll_emoji;
    private FObservableLayout fl_bottom_extend;

    private MomentsInputExpressionView view_emoji;

    private FEditTextSpanHandler mEditTextSpanHandler;

    private Callback mCallback;
    /**
     * True while the expression panel is shown. It is flipped by the emoji button and cleared by
     * taps on the input, by outside touches and by a successful send.
     */
    private boolean isExpandEmoji = false;
    /**
     * Kept up to date only by mKeyboardCallback, which is registered only while this view is
     * attached to a window.
     */
    private boolean isActivatedKeyboard = false;
    private String mWeiboId;
    private MomentsCommentModel mComment;

    public MomentsInputView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.moments_view_input);

        et_input = findViewById(R.id.et_input);
        ll_emoji = findViewById(R.id.ll_emoji);
        fl_bottom_extend = findViewById(R.id.fl_bottom_extend);

        ll_emoji.setOnClickListener(this);
        et_input.setOnClickListener(this);

        //键盘回车
        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                if (actionId == EditorInfo.IME_ACTION_SEND)
                {
                    onClickSend();
                    return true;
                } else
                {
                    return false;
                }
            }
        });

        // Turns on activity touch listening, which onActivityTouch below relies on to collapse the
        // bar on outside touches.
        setListenActivityTouchEvent(true);
    }

    private FObservableLayout getBottomExtend()
    {
        return fl_bottom_extend;
    }

    private void showBottomExtendExpression()
    {
        getBottomExtend().setContentView(getExpressionView());
    }

    private void removeBottomExtend()
    {
        fl_bottom_extend.setContentView(null);
    }

    private View getExpressionView()
    {
        if (view_emoji == null)
        {
            // Created once and reused, so toggling the panel does not rebuild the expression grid
            // or reset its page.
            view_emoji = new MomentsInputExpressionView(getActivity(), null);
            view_emoji.setCallback(new MomentsInputExpressionView.ExpressionViewCallback()
            {
                @Override
                public void onClickDelete()
                {
                    getEditTextSpanHandler().removeCursorSpan();
                }

                @Override
                public void onClickExpression(MomentsExpressionModel model)
                {
                    String key = model.getKey();
                    // The bracketed key, such as [face3], is inserted with an image span drawn
                    // over it, so the text read in onClickSend carries the key rather than the
                    // picture.
                    getEditTextSpanHandler().insertSpan(key, new IMExpressionSpan(getContext(), model.getResId()));
                }

                @Override
                public void onClickExpressionSend()
                {
                    onClickSend();
                }
            });
        }
        return view_emoji;
    }

    @Override
    public boolean onActivityTouch(boolean isTouchSelf)
    {
        // Acts only on touches outside this view while it is visible and either the keyboard or
        // the panel is open. It then closes both and returns true; any other touch goes to the
        // default handling.
        if (!isTouchSelf && getVisibility() == View.VISIBLE && (isActivatedKeyboard || isExpandEmoji))
        {
            FKeyboardUtil.hide(et_input);
            et_input.clearFocus();
            isExpandEmoji = false;
            removeBottomExtend();
            return true;
        }
        return super.onActivityTouch(isTouchSelf);
    }

    public void request()
    {
        FKeyboardUtil.show(et_input);
    }

    private final FKeyboardListener.Callback mKeyboardCallback = new FKeyboardListener.Callback()
    {
        @Override
        public void onKeyboardHeightChanged(int height, FKeyboardListener keyboardListener)
        {
            // A height above zero means the soft keyboard is on screen.
            isActivatedKeyboard = height > 0;
        }
    };

    public FEditTextSpanHandler getEditTextSpanHandler()
    {
        if (mEditTextSpanHandler == null)
        {
            mEditTextSpanHandler = new FEditTextSpanHandler(et_input);
        }
        return mEditTextSpanHandler;
    }

    public void setData(String weiboId, MomentsCommentModel comment)
    {
        // An empty post ID is ignored entirely, leaving the previous ID, reply target and hint in
        // place.
        if (TextUtils.isEmpty(weiboId))
        {
            return;
        }

        mWeiboId = weiboId;
        mComment = comment;
        if (mComment != null)
        {
            // Replying to a comment puts the target's nickname into the hint; otherwise the plain
            // comment hint is shown.
            String hint = String.format(getResources().getString(R.string.moments_comment_to_comment), mComment.getNickname());
            et_input.setHint(hint);
        } else
        {
            et_input.setHint(getResources().getString(R.string.moments_operate_item_comment));
        }
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == ll_emoji)
        {
            onClickEmoji();
        } else if (v == et_input)
        {
            // Tapping the text field closes the panel and brings the keyboard back, so the two
            // never show at once.
            isExpandEmoji = false;
            hideEmojiView();
        }
    }

    private void onClickSend()
    {
        if (TextUtils.isEmpty(mWeiboId))
        {
            return;
        }
        String content = et_input.getText().toString();

        // An empty reply ID makes this a top-level comment on the post.
        String to_comment_id = mComment == null ? "" : mComment.getComment_id();
        MomentsInterface.requestMomentsComment(mWeiboId, to_comment_id, content, new AppRequestCallback<MomentsTriggerModel>()
        {
            @Override
            public void onSuccess()
            {
                // State is cleared only when the response reports success; on any other result the
                // typed text and panel stay as they are.
                if (getActModel().isOk())
                {
                    MomentsTriggerModel.Data resp = getActModel().getData();

                    et_input.setText("");
                    FKeyboardUtil.hide(et_input);
                    isExpandEmoji = false;
                    removeBottomExtend();
                    if (MomentsInputView.this.mCallback != null)
                    {
                        MomentsInputView.this.mCallback.onSend(resp);
                    }
                }
            }
        });
    }

    private void onClickEmoji()
    {
        // Each tap flips between the panel and the keyboard: showEmojiView hides the keyboard, and
        // hideEmojiView shows it again.
        isExpandEmoji = !isExpandEmoji;
        if (isExpandEmoji)
        {
            showEmojiView();
        } else
        {
            hideEmojiView();
        }
    }

    private void hideEmojiView()
    {
        removeBottomExtend();
        FKeyboardUtil.show(et_input);
    }

    private void showEmojiView()
    {
        showBottomExtendExpression();
        FKeyboardUtil.hide(et_input);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so the listener holds this callback
        // only while the view is on screen.
        FKeyboardListener.of(getActivity()).addCallback(mKeyboardCallback);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        FKeyboardListener.of(getActivity()).removeCallback(mKeyboardCallback);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public interface Callback
    {
        void onSend(MomentsTriggerModel.Data resp);
    }
}
