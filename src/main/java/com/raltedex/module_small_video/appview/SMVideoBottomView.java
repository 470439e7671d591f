/*
 * Bottom bar over a short video that shows the author's avatar and nick name, an optional creation
 * time, a title that can hold tappable links, and scrolling audio-name text. Taps on the avatar or
 * nick name go to a BottomViewCallback, and getCallback supplies a no-op one when none is set.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_small_video.model.SMVideoAudioModel;
import com.sd.lib.utils.FViewBinder;
import com.sd.lib.utils.FViewUtil;
import com.sd.libcore.view.CircleImageView;

public class SMVideoBottomView extends BaseAppView
{
    private BottomViewCallback mCallback;

    private CircleImageView mSmvIvUserIcon;
    private TextView mSmvTvUserNick;
    private TextView mSmvTvCreateTime;
    private TextView mSmvTvVideoTitle;
    private SMVScrollTextView mSmvTvAudioInfo;

    /**
     * Read only inside setUserInfo, so changing it affects the creation time only from the next
     * setUserInfo call onward.
     */
    private boolean showCreateTime = false;

    public SMVideoBottomView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void init()
    {
        setContentView(R.layout.smv_bottom_view);
        initView();
        initListener();
    }

    private void initView()
    {
        mSmvIvUserIcon = (CircleImageView) findViewById(R.id.smv_iv_user_icon);
        mSmvTvUserNick = (TextView) findViewById(R.id.smv_tv_user_nick);
        mSmvTvCreateTime = (TextView) findViewById(R.id.smv_tv_create_time);
        mSmvTvVideoTitle = (TextView) findViewById(R.id.smv_tv_video_title);
        mSmvTvAudioInfo = (SMVScrollTextView) findViewById(R.id.smv_tv_audio_info);
    }

    private void initListener()
    {
        mSmvIvUserIcon.setOnClickListener(this);
        mSmvTvUserNick.setOnClickListener(this);
    }

    public void setAudioInfo(SMVideoAudioModel infoModel)
    {
        // A null model hides the audio line with INVISIBLE, keeping its space so the bar's layout
        // does not shift.
        if (infoModel == null)
        {
            mSmvTvAudioInfo.setVisibility(INVISIBLE);
            return;
        }

        // Made visible first, then FViewBinder.setTextViewVisibleOrGone binds the name and sets
        // the visibility that finally applies.
        mSmvTvAudioInfo.setVisibility(VISIBLE);
        String audioInfo = infoModel.getAudio_name();
        FViewBinder.setTextViewVisibleOrGone(mSmvTvAudioInfo, audioInfo);
    }

    public void setUserInfo(String userIcon, String nick, String createTime)
    {
        // An empty icon URL removes the avatar with GONE rather than keeping a blank circle.
        if (!TextUtils.isEmpty(userIcon))
        {
            GlideUtil.load(userIcon).into(mSmvIvUserIcon);
            mSmvIvUserIcon.setVisibility(VISIBLE);
        } else
        {
            mSmvIvUserIcon.setVisibility(GONE);
        }

        // Null nick name or creation time values are bound as empty text.
        FViewBinder.setTextView(mSmvTvUserNick, nick, "");
        FViewBinder.setTextView(mSmvTvCreateTime, createTime, "");
        FViewUtil.setVisibility(mSmvTvCreateTime, (showCreateTime ? VISIBLE : GONE));
    }

    public void setVideoTitle(CharSequence title)
    {
        FViewBinder.setTextView(mSmvTvVideoTitle, title, "");
        // LinkMovementMethod lets clickable spans in the title react to taps instead of the text
        // being inert.
        mSmvTvVideoTitle.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.smv_iv_user_icon:
            case R.id.smv_tv_user_nick:
                getCallback().onUserIconNickClick();
                break;
        }
    }

    public void setCallback(BottomViewCallback callback)
    {
        mCallback = callback;
    }

    /**
     * Lazily installs an empty callback so onClick never has to check for null; a callback set
     * later through setCallback replaces it.
     */
    public BottomViewCallback getCallback()
    {
        if (mCallback == null)
        {
            mCallback = new BottomViewCallback()
            {
                @Override
                public void onUserIconNickClick()
                {
                }
            };
        }
        return mCallback;
    }

    public void setShowCreateTime(boolean showCreateTime)
    {
        this.showCreateTime = showCreateTime;
    }

    public interface BottomViewCallback
    {
        /**
         * 用户头像或者昵称被点击的回调
         */
        void onUserIconNickClick();
    }
}
