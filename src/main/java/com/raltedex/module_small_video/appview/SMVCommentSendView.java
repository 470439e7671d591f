/*
 * Comment input bar for short videos, made of an edit text, an @-friend button and an emoji panel
 * toggle. setCommentTarget stores a reply target and changes the hint. The keyboard's send action
 * hands the text, that target and the mentioned users to a CommentSendCallback, then resets the
 * bar to a top-level comment. The @ button or the input's mask callback opens a friend picker
 * activity, and an activity-result observer, registered only while the view is attached, adds the
 * chosen user as a mention span. The emoji panel and soft keyboard are shown one at a time, and
 * emoji delete removes a whole token ending in "]".
 */
package com.raltedex.module_small_video.appview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.chat.appview.ChatExpressionView;
import com.raltedex.live.module.chat.model.ChatExpressionModel;
import com.raltedex.live.module.common.model.SMVCommentAtUserModel;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.smv.publish.act.SmvAtFriendActivity;
import com.raltedex.live.module.smv.publish.view.SMVCommentEditText;
import com.raltedex.module_small_video.model.SMVideoCommentModel;
import com.sd.lib.context.FContext;
import com.sd.lib.eventact.observer.ActivityResultObserver;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FToast;
import com.sd.libcore.view.FControlView;

import java.util.List;

public class SMVCommentSendView extends FControlView
        implements TextWatcher, View.OnFocusChangeListener, TextView.OnEditorActionListener, ChatExpressionView.ExpressionViewCallback, SMVCommentEditText.Callback {
    /**
     * Request code for the friend picker; the observer below ignores every result that carries any
     * other code.
     */
    public static final int REQUEST_CODE_FRIEND = 1967;

    private SMVCommentEditText mSmvEtInput;
    private ImageView mSmvIvAt;
    private ImageView mSmvIvEmoji;
    private ChatExpressionView mViewEmoji;

    /**
     * Reply target and its parent; both are null after clearCommentTarget, so a send with no
     * target passes nulls to the callback.
     */
    private SMVideoCommentModel mCommentTarget;
    private SMVideoCommentModel mParentComment;

    private CommentSendCallback sendCallback;

    public SMVCommentSendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Matches only on the request code and never checks resultCode, so a cancelled picker also
     * reaches selectFriend, which drops a null intent.
     */
    private final ActivityResultObserver mActivityResultObserver = new ActivityResultObserver() {
        @Override
        public void onActivityResult(Activity origin, int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_CODE_FRIEND) {
                selectFriend(data);
            }
        }
    };

    /**
     * 设置评论的目标
     *
     * @param targetComment 回复评论的目标
     * @param parentComment 回复评论的父评论
     */
    public void setCommentTarget(SMVideoCommentModel targetComment, SMVideoCommentModel parentComment) {
        // When replies are disabled the call is ignored, leaving the previous target and hint in
        // place.
        if (!mSmvEtInput.isEnabled()) {
            return;
        }

        mCommentTarget = targetComment;
        mParentComment = parentComment;

        StringBuilder sb = new StringBuilder();
        // Reads the nick name from the target, so targetComment must be non-null here.
        sb.append("回复：").append(mCommentTarget.getNick_name());
        mSmvEtInput.setHint(sb);

        // Gaining focus triggers onFocusChange, which opens the soft keyboard for the reply.
        mSmvEtInput.requestFocus();
    }

    public void clearCommentTarget() {
        mCommentTarget = null;
        mParentComment = null;
        // The hint reflects the enabled state at this moment; setCanReplay alone does not change
        // it.
        if (mSmvEtInput.isEnabled()) {
            mSmvEtInput.setHint(R.string.smv_comment_send_edit_hint);
        } else {
            mSmvEtInput.setHint(R.string.smv_comment_send_not_enabled);
        }
        clearText();
    }

    public void setCanReplay(boolean canReplay) {
        mSmvEtInput.setEnabled(canReplay);
    }

    public void setSendCallback(CommentSendCallback sendCallback) {
        this.sendCallback = sendCallback;
    }

    /**
     * Lazily installs a no-op callback so doComment can call it without a null check; a later
     * setSendCallback replaces it.
     */
    public CommentSendCallback getSendCallback() {
        if (sendCallback == null) {
            sendCallback = new CommentSendCallback() {
                @Override
                public void onSendClick(SMVideoCommentModel targetComment, SMVideoCommentModel parentComment, String comment, List<SMVCommentAtUserModel> atUserList) {

                }
            };
        }
        return sendCallback;
    }

    private void init() {
        // The layout must be inflated before initView looks up children, and the views must exist
        // before initListener wires them.
        setContentView(R.layout.smv_view_comment_send);
        initView();
        initListener();
    }

    private void initView() {
        mSmvEtInput = (SMVCommentEditText) findViewById(R.id.smv_et_comment_input);

        mSmvIvAt = (ImageView) findViewById(R.id.smv_iv_comment_at);
        mSmvIvEmoji = (ImageView) findViewById(R.id.smv_iv_comment_emoji);
        mViewEmoji = (ChatExpressionView) findViewById(R.id.view_emoji);
    }

    private void initListener() {
        // Clicks on the @ icon, emoji icon and input all land in onClick below and are told apart
        // by view id.
        mSmvIvAt.setOnClickListener(this);
        mSmvIvEmoji.setOnClickListener(this);
        mViewEmoji.setCallback(this);

        mSmvEtInput.setOnClickListener(this);
        mSmvEtInput.addTextChangedListener(this);
        mSmvEtInput.setOnFocusChangeListener(this);
        mSmvEtInput.setOnEditorActionListener(this);
        mSmvEtInput.setCallback(this);
    }

    public String getText() {
        return mSmvEtInput.getContent().toString();
    }

    public void clearText() {
        // Clears the mention ids along with the text, so the id list used for duplicate checks in
        // selectFriend matches the empty field.
        mSmvEtInput.setText(null);
        mSmvEtInput.clearUserId();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    private void doComment() {
        String text = getText();

        // Whitespace-only input such as "   " trims to empty, shows a toast and sends nothing,
        // leaving the text as typed.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            FToast.show(getResources().getString(R.string.smv_comment_input_empty));
            return;
        }

        //评论内容只取出content属性，不转html，也不去首尾空格
        List<SMVCommentAtUserModel> atUserList = mSmvEtInput.getAtUserList();
        // The untrimmed text is sent together with the current reply target and parent.
        getSendCallback().onSendClick(mCommentTarget, mParentComment, text, atUserList);

        // After sending, clearCommentTarget also restores the default hint, so the next comment is
        // top-level.
        clearText();
        clearCommentTarget();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.smv_iv_comment_at:
                onClickAt();
                break;
            case R.id.smv_et_comment_input:
                // Tapping the input closes the emoji panel and brings the keyboard back.
                hideEmotionView();
                break;
            case R.id.smv_iv_comment_emoji:
                onClickEmoji();
                break;
            default:
                break;
        }
    }

    private void onClickAt() {
        Intent intent = new Intent(getActivity(), SmvAtFriendActivity.class);
        getActivity().startActivityForResult(intent, REQUEST_CODE_FRIEND);
    }

    private void onClickEmoji() {
        // Toggles the panel; the icon shows a keyboard while the panel is open and an emoji face
        // while it is closed.
        if (mViewEmoji.getVisibility() == VISIBLE) {
            hideEmotionView();
        } else {
            showEmotionView();
        }
    }

    private void showEmotionView() {
        FViewUtil.setVisibleOrGone(mViewEmoji, true);
        mSmvIvEmoji.setImageResource(R.drawable.chat_ic_send_bar_keyboard);
        // Hides the keyboard so it and the emoji panel are not shown together.
        hideInputMethod();
    }

    private void hideEmotionView() {
        FViewUtil.setVisibleOrGone(mViewEmoji, false);
        showInputMethod();
        mSmvIvEmoji.setImageResource(R.drawable.smv_ic_emoji);
    }

    public void showInputMethod() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Restores focusability first if it was lost, because the forced keyboard request
            // needs a focused, focusable field.
            if (!mSmvEtInput.isFocusable()) {
                mSmvEtInput.setFocusable(true);
                mSmvEtInput.setFocusableInTouchMode(true);
                mSmvEtInput.requestFocus();
                mSmvEtInput.setCursorVisible(true);
            }
            imm.showSoftInput(mSmvEtInput, InputMethodManager.SHOW_FORCED);
        }
    }

    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mSmvEtInput.getWindowToken(), 0);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus gain opens the soft keyboard and focus loss closes it, using the service from
        // FContext.get().
        if (hasFocus) {
            InputMethodManager imm = (InputMethodManager) FContext.get().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(mSmvEtInput, 0);
            }
        } else {
            InputMethodManager imm = (InputMethodManager) FContext.get().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(mSmvEtInput.getWindowToken(), 0);
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME send action submits and is consumed; other actions return false and get
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            doComment();
            return true;
        }
        return false;
    }

    @Override
    public void onClickDelete() {
        // Edits a copy of the text around the cursor, then writes it back and places the cursor at
        // the new position.
        StringBuilder sb = new StringBuilder();
        sb.append(mSmvEtInput.getText());

        int selection = mSmvEtInput.getSelectionStart();
        // A cursor at 0 has nothing before it, so nothing is deleted.
        if (selection > 0 && selection <= sb.length()) {
            // Example: "ab[x]" with the cursor at 5 ends in "]", the last "[" in "ab[x" is at 2,
            // so 2 to 5 is removed, leaving "ab" with the cursor at 2; with no "[" only the "]"
            // goes.
            if (String.valueOf(sb.charAt(selection - 1)).equals("]")) {
                int start = sb.toString().substring(0, selection - 1).lastIndexOf("[");
                if (start < 0) {
                    start = selection - 1;
                }
                sb.delete(start, selection);
                selection = start;
            } else {
                sb.deleteCharAt(selection - 1);
                selection = selection - 1;
            }
            mSmvEtInput.setText(sb);
            mSmvEtInput.setSelection(selection);
        }
    }

    @Override
    public void onClickExpression(ChatExpressionModel emotionModel) {
        StringBuilder sb = new StringBuilder();
        sb.append(mSmvEtInput.getText());

        int selection = mSmvEtInput.getSelectionStart();
        // Inserts the key at the cursor and moves the cursor past it; a 4-character key at cursor
        // 2 leaves the cursor at 6.
        sb.insert(selection, emotionModel.getKey());
        mSmvEtInput.setText(sb);

        mSmvEtInput.setSelection(selection + emotionModel.getKey().length());
    }

    // @我的好友处理
    private void selectFriend(Intent data) {
        if (data == null) {
            return;
        }
        // The picker must return the user as a Serializable under this extra key; a missing user
        // is ignored.
        UserModel model = (UserModel) data.getSerializableExtra("extra_key_friend");
        if (model == null) {
            return;
        }

        // A user already mentioned in the text is not added twice; a toast is shown instead.
        if (isExist(mSmvEtInput.getUserIds(), model.getUser_id())) {
            FToast.show(getResources().getString(R.string.smv_publish_tips11));
            return;
        }

        try {
            // Closing the emoji panel brings the keyboard back before the mention span is added.
            hideEmotionView();
            mSmvEtInput.addAtSpan("@", model.getNick_name(), model.getUser_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty or null list, or an empty id, counts as not present; otherwise ids are compared
     * with equals.
     */
    private boolean isExist(List<String> list, String id) {
        if (FCollectionUtil.isEmpty(list)) {
            return false;
        }
        if (TextUtils.isEmpty(id)) {
            return false;
        }

        for (String item : list) {
            if (id.equals(item)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onInputMaskCallback() {
        // The input's mask callback opens the same friend picker as the @ icon.
        onClickAt();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers on attach and unregisters on detach, so picker results arrive only while the
        // view is in a window.
        mActivityResultObserver.register(getActivity());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mActivityResultObserver.unregister();
    }

    /**
     * Receives each send; the reply target and parent comment may both be null for a top-level
     * comment.
     */
    public interface CommentSendCallback {
        void onSendClick(SMVideoCommentModel replyToCommentModel, SMVideoCommentModel parentComment, String comment, List<SMVCommentAtUserModel> atUserList);
    }
}
