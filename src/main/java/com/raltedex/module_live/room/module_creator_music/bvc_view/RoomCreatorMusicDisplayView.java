/*
 * Displays the host's music playback panel and forwards its button taps to a Callback. Owners push
 * state in through setters: track text, a play or pause icon, and current and total times rendered
 * as mm:ss by FDateUtil, while lyrics are driven directly on the LrcView returned by getLrcView.
 * Four clickable views use this view as their listener, and onClick maps each one to a Callback
 * method, so setCallback must be called before the panel can be tapped.
 */
package com.raltedex.module_live.room.module_creator_music.bvc_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomCreatorMusicDisplayBinding;
import com.raltedex.module_live.room.module_creator_music.view.lrc.LrcView;
import com.sd.lib.utils.FDateUtil;
import com.sd.libcore.view.FViewGroup;

/**
 * 主播音乐播放显示界面
 */
public class RoomCreatorMusicDisplayView extends FViewGroup
{
    private Callback mCallback;
    /**
     * Binding to the inflated layout, created once in the constructor right after setContentView,
     * so every other member can rely on it.
     */
    private final ViewRoomCreatorMusicDisplayBinding mBinding;

    public RoomCreatorMusicDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_creator_music_display);

        mBinding = ViewRoomCreatorMusicDisplayBinding.bind(getContentView());

        // All four controls share this view's onClick, which tells them apart by reference.
        mBinding.viewPlayControl.setOnClickListener(this);
        mBinding.tvMusicEffect.setOnClickListener(this);
        mBinding.tvChangeMusic.setOnClickListener(this);
        mBinding.tvCloseMusic.setOnClickListener(this);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void setTextMusicInfo(String text)
    {
        mBinding.tvMusicInfo.setText(text);
        // Selecting the text view lets it run a marquee when its layout enables one, so long track
        // info can scroll.
        mBinding.tvMusicInfo.setSelected(true);
    }

    public void setMusicState(boolean isPlaying)
    {
        if (isPlaying)
        {
            mBinding.ivPlayControl.setImageResource(R.drawable.room_ic_pause_music);
        } else
        {
            mBinding.ivPlayControl.setImageResource(R.drawable.room_ic_play_music);
        }
    }

    public void setTimeCurrent(long time)
    {
        String formatedTime = FDateUtil.formatDuring2mmss(time);
        mBinding.tvTimeCurrent.setText(formatedTime);
    }

    public void setTimeTotal(long time)
    {
        String formatedTime = FDateUtil.formatDuring2mmss(time);
        mBinding.tvTimeTotal.setText(formatedTime);
    }

    public LrcView getLrcView()
    {
        return mBinding.viewLrc;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);

        // Clicks from views other than the four bound controls reach no callback.
        if (v == mBinding.viewPlayControl)
        {
            mCallback.onClickPlayControl();
        } else if (v == mBinding.tvMusicEffect)
        {
            mCallback.onClickMusicEffect();
        } else if (v == mBinding.tvChangeMusic)
        {
            mCallback.onClickSelectMusic();
        } else if (v == mBinding.tvCloseMusic)
        {
            mCallback.onClickCloseMusic();
        }
    }

    public interface Callback
    {
        /**
         * 点击播放控制
         */
        void onClickPlayControl();

        /**
         * 点击音效设置
         */
        void onClickMusicEffect();

        /**
         * 点击选择音乐
         */
        void onClickSelectMusic();

        /**
         * 点击关闭音乐
         */
        void onClickCloseMusic();
    }
}
