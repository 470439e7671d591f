/*
 * Builds the side bar of buttons shown beside a small video: user avatar with a live badge, follow
 * button, like, comment and share counters, and an audio animation view. Clicks on the avatar,
 * follow, like, comment and share views all go to onClick. onClick ignores them until
 * setCanClick(true) is called, and otherwise forwards them to a SideBarCallback, falling back to a
 * built-in default when none is set. The like icon's selected state drives its drawable through a
 * select listener, so a user tap plays the like animation while setHasDigg sets the state
 * silently. Counters accept ints or strings and abbreviate values of 10000 and up.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.utils.FMathUtil;
import com.sd.lib.utils.FNumberUtil;
import com.sd.lib.utils.FViewBinder;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.viewlistener.ext.booleans.FViewSelectListener;
import com.sd.libcore.view.CircleImageView;

/**
 * 小视频右侧按钮操作
 */
public class SMVideoSideBarView extends BaseAppView {

    private CircleImageView mSmvIvUserIcon;
    private ImageView mSmvIvLiveState;
    private ImageView mSmvTvFocus;
    private LinearLayout mSmvLlLike;
    private ImageView mSmvIvLike;
    private TextView mSmvTvLike;
    private LinearLayout mSmvLlComment;
    private TextView mSmvTvComment;
    private LinearLayout mSmvLlShare;
    private TextView mSmvTvShare;
    private SMVSideBarAudioView mAudioView;

    private SideBarCallback mCallback;
    /**
     * Starts false, so every click is dropped until the owner calls setCanClick(true); this also
     * applies to clickLike.
     */
    private boolean canClick;

    public SMVideoSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The layout must be inflated before initView looks up its child views, and the listeners
        // need those views, hence this order.
        setContentView(R.layout.smv_view_side_bar);

        initView();
        initListener();
    }

    private void initView() {
        mSmvIvUserIcon = (CircleImageView) findViewById(R.id.smv_iv_user_icon);
        mSmvIvLiveState = (ImageView) findViewById(R.id.smv_iv_live_state);
        mSmvTvFocus = (ImageView) findViewById(R.id.smv_tv_focus);
        mSmvLlLike = (LinearLayout) findViewById(R.id.smv_ll_like);
        mSmvIvLike = (ImageView) findViewById(R.id.smv_iv_like);
        mSmvTvLike = (TextView) findViewById(R.id.smv_tv_like);
        mSmvLlComment = (LinearLayout) findViewById(R.id.smv_ll_comment);
        mSmvTvComment = (TextView) findViewById(R.id.smv_tv_comment);
        mSmvLlShare = (LinearLayout) findViewById(R.id.smv_ll_share);
        mSmvTvShare = (TextView) findViewById(R.id.smv_tv_share);
        mAudioView = (SMVSideBarAudioView) findViewById(R.id.smv_audio_view);
        // Shows 0 in each counter until real counts arrive.
        setLikeCount(0);
        setCommentCount(0);
        setShareCount(0);
    }

    private void initListener() {
        mSmvIvUserIcon.setOnClickListener(this);
        mSmvTvFocus.setOnClickListener(this);
        mSmvLlLike.setOnClickListener(this);
        mSmvLlComment.setOnClickListener(this);
        mSmvLlShare.setOnClickListener(this);
        setLikeSelectListener();
    }

    private void setLikeSelectListener() {
        // Attaching the listener to the like icon makes every later setSelected change on it call
        // onPropertyValueChanged.
        mLikeSelectListener.setView(mSmvIvLike);
        mLikeSelectListener.update();
    }

    /**
     * Reacts to changes of the like icon's selected state: becoming selected swaps in the click
     * animation drawable and starts it, and becoming unselected restores the plain like drawable.
     */
    private FViewSelectListener<ImageView> mLikeSelectListener = new FViewSelectListener<ImageView>() {
        @Override
        protected void onPropertyValueChanged(ImageView view, Boolean oldValue, Boolean newValue) {
            if (newValue) {
                mSmvIvLike.setImageResource(R.drawable.smv_anim_like_btn_click);
                // The animation is started on the drawable that was just set, so this call must
                // follow setImageResource.
                FViewUtil.startAnimationDrawable(mSmvIvLike.getDrawable());
            } else {
                mSmvIvLike.setImageResource(R.drawable.smv_like);
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (!canClick) {
            return;
        }

        SideBarCallback callback = getCallback();

        switch (v.getId()) {
            case R.id.smv_iv_user_icon:
                callback.onUserIconClick();
                break;

            case R.id.smv_tv_focus:
                callback.onFocusBtnClick();
                break;

            case R.id.smv_ll_like:
                // The selection is flipped before the callback, so the callback receives the new
                // state; the flip also triggers mLikeSelectListener, e.g. an unliked icon becomes
                // selected, plays the animation and reports true.
                mSmvIvLike.setSelected(!mSmvIvLike.isSelected());
                callback.onLikeBtnClick(mSmvIvLike.isSelected());
                break;

            case R.id.smv_ll_comment:
                callback.onCommentBtnClick();
                break;

            case R.id.smv_ll_share:
                callback.onShareBtnClick();
                break;

            case R.id.smv_ll_play_watch:
                callback.onPlayWatchClick();
                break;

            default:
                break;
        }
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public void setCallback(SideBarCallback callback) {
        mCallback = callback;
    }

    /**
     * Lazily creates a default callback on first use, so onClick never calls through null; the
     * default does nothing except show a toast for likes, and it stays in place until setCallback
     * replaces it.
     */
    public SideBarCallback getCallback() {
        if (mCallback == null) {
            mCallback = new SideBarCallback() {
                @Override
                public void onUserIconClick() {

                }

                @Override
                public void onFocusBtnClick() {

                }

                @Override
                public void onLikeBtnClick(boolean selected) {
                    FToast.show("点赞");
                }

                @Override
                public void onCommentBtnClick() {

                }

                @Override
                public void onShareBtnClick() {

                }

                @Override
                public void onPlayWatchClick() {

                }
            };
        }
        return mCallback;
    }

    public void setUserIcon(String userIcon) {
        GlideUtil.load(userIcon).into(mSmvIvUserIcon);
    }

    public void setHasFocused(boolean hasFocused) {
        // Shows the follow button when the argument is true and hides it otherwise.
        FViewUtil.setVisibleOrInvisible(mSmvTvFocus, hasFocused);
    }

    public void setLiveState(boolean liveState) {
        FViewUtil.setVisibleOrInvisible(mSmvIvLiveState, liveState);
    }

    public void setHasDigg(boolean hasDigg) {
        // Detaching the select listener first keeps this state change from playing the like
        // animation, so loading a video's existing like state shows the static drawable; the
        // listener is reattached afterwards so user taps animate again.
        mLikeSelectListener.setView(null);
        mSmvIvLike.setSelected(hasDigg);
        if (hasDigg) {
            mSmvIvLike.setImageResource(R.drawable.smv_like_selected);
        } else {
            mSmvIvLike.setImageResource(R.drawable.smv_like);
        }
        mLikeSelectListener.setView(mSmvIvLike);
    }

    public void setLikeCount(int likeCount) {
        setLikeCount(String.valueOf(likeCount));
    }

    /**
     * Parses the string to a number; values of 10000 and up are shown in units of ten thousand
     * followed by w, e.g. 25000 becomes 2.5w, while 9999 is shown as is.
     */
    public void setLikeCount(String likeCount) {
        StringBuilder sb = new StringBuilder();
        long num = FNumberUtil.getLong(likeCount);
        if (num >= 10000) {
            sb.append(FMathUtil.divide(num, 10000.0, 1)).append("w");
        } else {
            sb.append(num);
        }
        FViewBinder.setTextView(mSmvTvLike, sb, "0");
    }

    public void setCommentCount(int commentCount) {
        setCommentCount(String.valueOf(commentCount));
    }

    /**
     * Same formatting as the like count, e.g. 12000 is shown as 1.2w.
     */
    public void setCommentCount(String commentCount) {
        StringBuilder sb = new StringBuilder();
        long num = FNumberUtil.getLong(commentCount);
        if (num >= 10000) {
            sb.append(FMathUtil.divide(num, 10000.0, 1));
            sb.append("w");
        } else {
            sb.append(num);
        }
        FViewBinder.setTextView(mSmvTvComment, sb, "0");
    }

    public void setShareCount(int shareCount) {
        setShareCount(String.valueOf(shareCount));
    }

    /**
     * Same formatting as the like and comment counts.
     */
    public void setShareCount(String shareCount) {
        StringBuilder sb = new StringBuilder();
        long num = FNumberUtil.getLong(shareCount);
        if (num >= 10000) {
            sb.append(FMathUtil.divide(num, 10000.0, 1));
            sb.append("w");
        } else {
            sb.append(num);
        }
        FViewBinder.setTextView(mSmvTvShare, sb, "0");
    }

    /**
     * true starts the audio view's animation and false stops it.
     */
    public void toggleAudioAnimation(boolean open) {
        if (open) {
            mAudioView.startAnimation();
        } else {
            mAudioView.stopAnimation();
        }
    }

    /**
     * 模拟点赞
     */
    public void clickLike() {
        // Goes through the same onClick path as a real tap, so it does nothing while clicking is
        // disabled and otherwise toggles the like state and notifies the callback.
        mSmvLlLike.performClick();
    }

    public interface SideBarCallback {

        /**
         * 点击了用户头像
         */
        void onUserIconClick();

        /**
         * 点击了关注按钮
         */
        void onFocusBtnClick();

        /**
         * 点击了点赞按钮
         *
         * @param isDigg true已点赞
         */
        void onLikeBtnClick(boolean isDigg);

        /**
         * 点击了评论按钮
         */
        void onCommentBtnClick();

        /**
         * 点击了分享按钮
         */
        void onShareBtnClick();

        /**
         * 点击了正在播放按钮
         */
        void onPlayWatchClick();

    }

}
