/*
 * Shows a viewer the end-of-broadcast screen: the anchor's avatar and nickname, a blurred tinted
 * background, the watcher count, the follow state, and the Back Home, Share and Follow buttons,
 * whose presses go to ClickCallback. Data arrives either piece by piece through the separate bind
 * methods or all at once through bindData. bindData acts only when the response reports the video
 * as stopped. The hardware Back key is routed to the back-home callback while the view is
 * attached, through an activity key observer registered on attach and removed on detach.
 */
package com.raltedex.module_live.room.module_room_result.bvc_view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomViewerResultDisplayBinding;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module.umeng.share.stream.ShareStreamInfo;
import com.sd.lib.eventact.observer.ActivityKeyEventObserver;
import com.sd.lib.utils.extend.FCancelableViewDetector;
import com.sd.libcore.view.FViewGroup;

public class RoomViewerResultDisplayView extends FViewGroup
{
    private final ViewRoomViewerResultDisplayBinding mBinding;

    /**
     * Taps are ignored while this is null, but the Back key handler calls it directly, so it must
     * be set before the view is attached.
     */
    private ClickCallback mClickCallback;

    public interface ClickCallback
    {
        void onClickBackHome();

        void onClickShare();

        void onClickFollow();
    }

    public void setClickCallback(ClickCallback clickCallback)
    {
        mClickCallback = clickCallback;
    }

    public RoomViewerResultDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setConsumeTouchEvent(true);
        setContentView(R.layout.view_room_viewer_result_display);
        // The binding wraps the view inflated by setContentView, so this must come after it.
        mBinding = ViewRoomViewerResultDisplayBinding.bind(getContentView());

        mBinding.tvBackHome.setOnClickListener(this);
        mBinding.tvShare.setOnClickListener(this);
        mBinding.tvFollow.setOnClickListener(this);
    }

    /**
     * 绑定主播信息
     *
     * @param creatorModel
     */
    public void bindCreatorData(UserModel creatorModel)
    {
        // A null anchor leaves the current name and images in place.
        if (creatorModel == null)
        {
            return;
        }
        mBinding.tvNickName.setText(creatorModel.getNick_name());
        // Read once and used for both the small avatar and the blurred background.
        String headImage = creatorModel.getHead_image();
        GlideUtil.loadHeadImage(headImage).into(mBinding.ivHeadImage);

        // The main color is tinted to 30% alpha before it is applied as the blur color over the
        // avatar background.
        int bgColor = ContextCompat.getColor(getContext(), R.color.res_main_color);
        bgColor = getColorWithAlpha(bgColor, 0.3f);
        mBinding.ivBg.setBlurColor(bgColor);
        GlideUtil.loadHeadImage(headImage).into(mBinding.ivBg);
    }

    /**
     * 绑定观看人数
     *
     * @param watchNumber
     */
    public void bindWatchNumber(int watchNumber)
    {
        // Negative counts display as 0; for example -5 shows "0" and 12 shows "12".
        watchNumber = watchNumber < 0 ? 0 : watchNumber;
        mBinding.tvWatchNumber.setText(String.valueOf(watchNumber));
    }

    /**
     * 绑定关注状态
     *
     * @param hasFollow
     */
    public void bindHasFollow(boolean hasFollow)
    {
        // Only the label changes; onClick does not read it, so the caller must call this again
        // after the follow state changes.
        String text = hasFollow ? "已关注" : "关注";
        mBinding.tvFollow.setText(text);
    }

    /**
     * 绑定分享按钮显示状态
     *
     * @param hasShare true-不显示
     */
    public void bindHasShare(boolean hasShare)
    {
        // True hides the button but keeps its space. False shows it only when at least one share
        // platform is enabled.
        if (hasShare)
        {
            mBinding.tvShare.setVisibility(View.INVISIBLE);
        } else
        {
            boolean isShareEnable = ShareStreamInfo.DEFAULT.shareIsPrivateChatEnable()
                    || ShareStreamInfo.DEFAULT.shareIsQQEnable()
                    || ShareStreamInfo.DEFAULT.shareIsSinaEnable()
                    || ShareStreamInfo.DEFAULT.shareIsWechatEnable();
            mBinding.tvShare.setVisibility(isShareEnable ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 视频已停止时，绑定视频信息
     *
     * @param videoGetVideoResponse
     */
    public void bindData(Video_get_videoResponse videoGetVideoResponse)
    {
        // A response for a video that has not stopped leaves the view unchanged.
        if (videoGetVideoResponse.isVideoStoped())
        {
            mBinding.tvNickName.setText(videoGetVideoResponse.getNick_name());
            String headImage = videoGetVideoResponse.getHead_image();
            GlideUtil.loadHeadImage(headImage).into(mBinding.ivHeadImage);

            int bgColor = ContextCompat.getColor(getContext(), R.color.res_main_color);
            bgColor = getColorWithAlpha(bgColor, 0.3f);
            mBinding.ivBg.setBlurColor(bgColor);
            GlideUtil.loadHeadImage(headImage).into(mBinding.ivBg);

            //观看人数
            int watchNumber = videoGetVideoResponse.getWatch_number();
            // Going through bindWatchNumber applies the negative clamp here too.
            bindWatchNumber(watchNumber);
            //未直播，无需显示分享按钮
            mBinding.tvShare.setVisibility(View.GONE);
            // Only a focus flag of exactly 1 counts as followed.
            boolean hasFollowed = videoGetVideoResponse.getHas_focus() == 1;
            bindHasFollow(hasFollowed);
        }
    }

    @Override
    public void onClick(View view)
    {
        super.onClick(view);
        // Without a callback, a tap does nothing beyond the base handler.
        if (mClickCallback != null)
        {
            if (view == mBinding.tvShare)
            {
                mClickCallback.onClickShare();
            } else if (view == mBinding.tvBackHome)
            {
                mClickCallback.onClickBackHome();
            } else if (view == mBinding.tvFollow)
            {
                mClickCallback.onClickFollow();
            }
        }
    }

    //--------------------------------------------------拦截Back按键--------------------------------------------------

    private final FCancelableViewDetector mCancelableViewDetector = new FCancelableViewDetector(this)
    {
        @Override
        protected boolean onBackPressed()
        {
            // Back acts like tapping Back Home, and returning true marks the key as handled.
            mClickCallback.onClickBackHome();
            return true;
        }
    };

    private final ActivityKeyEventObserver mActivityKeyEventObserver = new ActivityKeyEventObserver()
    {
        @Override
        public boolean onActivityDispatchKeyEvent(Activity activity, KeyEvent event)
        {
            // The detector decides from the activity's key events whether Back applies; a true
            // result is reported as consumed.
            if (mCancelableViewDetector.dispatchKeyEvent(event))
            {
                return true;
            }
            return false;
        }
    };

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Back interception lasts only while the view is attached, ending with the unregister in
        // onDetachedFromWindow.
        mActivityKeyEventObserver.register(getActivity());
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        mActivityKeyEventObserver.unregister();
    }

    /**
     * Puts ratio * 255, truncated and clamped to 0..255, into the alpha byte; for 0.3 that is 76,
     * while the RGB bits stay unchanged.
     */
    private static int getColorWithAlpha(int color, float ratio)
    {
        int alpha = (int) (ratio * 255);
        alpha = Math.min(255, Math.max(0, alpha));
        // The mask clears the old alpha so the shifted alpha can be added without a carry.
        return (alpha << 24) + (color & 0xffffff);
    }
}
