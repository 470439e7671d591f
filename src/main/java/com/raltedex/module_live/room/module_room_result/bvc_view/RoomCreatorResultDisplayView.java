/*
 * Shows the room creator the end-of-broadcast summary: avatar, nickname, a blurred copy of the
 * avatar tinted with the main color, the viewer count, the ticket count, and the Back Home, Share
 * and Delete Video buttons. Callers push data in through the bind methods and receive button
 * presses through ClickCallback. The hardware Back key also triggers the back-home callback. That
 * Back handling is active only while the view is attached, because the activity key observer is
 * registered in onAttachedToWindow and removed in onDetachedFromWindow.
 */
package com.raltedex.module_live.room.module_room_result.bvc_view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomCreatorResultDisplayBinding;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module.umeng.share.stream.ShareStreamInfo;
import com.raltedex.module_live.model.Video_end_videoResponse;
import com.sd.lib.eventact.observer.ActivityKeyEventObserver;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.extend.FCancelableViewDetector;
import com.sd.libcore.view.FViewGroup;

public class RoomCreatorResultDisplayView extends FViewGroup
{
    private final ViewRoomCreatorResultDisplayBinding mBinding;

    /**
     * Receives every button press and the Back key; set it before the view can be clicked or
     * attached, because onClick and onBackPressed call it directly.
     */
    private ClickCallback mClickCallback;

    public interface ClickCallback
    {
        void onClickBackHome();

        void onClickShare();

        void onClickDeleteVideo();
    }

    public void setClickCallback(ClickCallback clickCallback)
    {
        mClickCallback = clickCallback;
    }

    public RoomCreatorResultDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setConsumeTouchEvent(true);
        setContentView(R.layout.view_room_creator_result_display);
        // The binding wraps the content view that setContentView just inflated, so these two calls
        // must stay in this order.
        mBinding = ViewRoomCreatorResultDisplayBinding.bind(getContentView());

        // The view itself listens for clicks; onClick routes each press by comparing the clicked
        // view with these buttons.
        mBinding.tvBackHome.setOnClickListener(this);
        mBinding.tvShare.setOnClickListener(this);
        mBinding.tvDeleteVideo.setOnClickListener(this);
    }

    /**
     * 绑定创建者信息
     *
     * @param creatorModel
     */
    public void bindCreatorData(UserModel creatorModel)
    {
        // A null creator leaves any previously bound name and images as they are.
        if (creatorModel == null)
        {
            return;
        }
        mBinding.tvNickName.setText(creatorModel.getNick_name());
        GlideUtil.loadHeadImage(creatorModel.getHead_image()).into(mBinding.ivHeadImage);

        // The background reuses the head image and is tinted with the main color at 30% alpha;
        // getColorWithAlpha shows the arithmetic.
        int bgColor = ContextCompat.getColor(getContext(), R.color.res_main_color);
        bgColor = getColorWithAlpha(bgColor, 0.3f);
        mBinding.ivBg.setBlurColor(bgColor);
        GlideUtil.loadHeadImage(creatorModel.getHead_image()).into(mBinding.ivBg);
    }

    /**
     * 绑定直播结算数据
     *
     * @param videoEndVideoResponse
     */
    public void bindResultData(Video_end_videoResponse videoEndVideoResponse)
    {
        //观看人数
        mBinding.tvViewerNumber.setText(String.valueOf(videoEndVideoResponse.getWatch_number()));
        //获得映票
        mBinding.tvTicket.setText(String.valueOf(videoEndVideoResponse.getVote_number()));

        // Only a flag of exactly 1 shows Delete Video; INVISIBLE keeps the button's layout space,
        // so neighbouring views do not shift.
        if (videoEndVideoResponse.getHas_delvideo() == 1)
        {
            FViewUtil.setVisibility(mBinding.tvDeleteVideo, View.VISIBLE);
        } else
        {
            FViewUtil.setVisibility(mBinding.tvDeleteVideo, View.INVISIBLE);
        }
    }

    /**
     * 分享按钮显示状态，为false时如果所有平台都未开启，则不显示
     *
     * @param showShare true-不显示
     */
    public void bindShowShare(boolean showShare)
    {
        // Despite the parameter name, true hides the button. False shows it only if at least one
        // of the four share platforms is enabled, so with every platform off the button stays
        // hidden.
        if (showShare)
        {
            mBinding.tvShare.setVisibility(View.INVISIBLE);
        } else
        {
            boolean isShareEnable = ShareStreamInfo.DEFAULT.shareIsPrivateChatEnable() ||
                    ShareStreamInfo.DEFAULT.shareIsQQEnable() ||
                    ShareStreamInfo.DEFAULT.shareIsSinaEnable() ||
                    ShareStreamInfo.DEFAULT.shareIsWechatEnable();
            mBinding.tvShare.setVisibility(isShareEnable ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view)
    {
        // The base handler runs first; each branch then forwards to one callback method.
        super.onClick(view);
        if (view == mBinding.tvBackHome)
        {
            mClickCallback.onClickBackHome();
        } else if (view == mBinding.tvShare)
        {
            mClickCallback.onClickShare();
        } else if (view == mBinding.tvDeleteVideo)
        {
            mClickCallback.onClickDeleteVideo();
        }
    }

    //--------------------------------------------------拦截Back按键--------------------------------------------------

    private final FCancelableViewDetector mCancelableViewDetector = new FCancelableViewDetector(this)
    {
        @Override
        protected boolean onBackPressed()
        {
            // Back behaves exactly like tapping Back Home; returning true marks the key as handled
            // here.
            mClickCallback.onClickBackHome();
            return true;
        }
    };

    private final ActivityKeyEventObserver mActivityKeyEventObserver = new ActivityKeyEventObserver()
    {
        @Override
        public boolean onActivityDispatchKeyEvent(Activity activity, KeyEvent event)
        {
            // Each key event the activity dispatches is offered to the detector, and its true
            // result is passed on so the activity treats the event as consumed.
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
        // Registering on attach and unregistering on detach limits Back interception to the time
        // the view is in a window.
        mActivityKeyEventObserver.register(getActivity());
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        mActivityKeyEventObserver.unregister();
    }

    /**
     * Replaces the color's alpha byte and keeps its RGB. With ratio 0.3, 0.3 * 255 = 76.5
     * truncates to 76, so 76 goes into the top byte; ratios outside 0..1 clamp to 0 or 255.
     */
    private static int getColorWithAlpha(int color, float ratio)
    {
        int alpha = (int) (ratio * 255);
        alpha = Math.min(255, Math.max(0, alpha));
        // Masking with 0xffffff drops the old alpha, so the addition cannot carry into the new
        // alpha byte.
        return (alpha << 24) + (color & 0xffffff);
    }
}
