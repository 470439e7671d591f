/*
 * Panel with two seek bars, one for music level and one for mic level, plus reset and close
 * buttons. Each bar shows its progress as text and forwards changes to a single optional Callback.
 * Button clicks go to the same Callback. setMusicProgress and setMicProgress move the bars from
 * code.
 */
package com.raltedex.module_live.room.module_creator_music.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomMusicEffectsBinding;
import com.sd.lib.progress.seek.SeekLayout;
import com.sd.libcore.view.FViewGroup;

public class RoomMusicEffectsView extends FViewGroup
{
    private final ViewRoomMusicEffectsBinding mBinding;

    public RoomMusicEffectsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_music_effects);
        // The binding wraps the inflated content view, so it must come after setContentView.
        mBinding = ViewRoomMusicEffectsBinding.bind(getContentView());

        mBinding.viewSeekMusic.setThumbView(mBinding.ivSeekThumbMusic);
        mBinding.viewSeekMic.setThumbView(mBinding.ivSeekThumbMic);

        mBinding.viewReset.setOnClickListener(this);
        mBinding.viewClose.setOnClickListener(this);

        mBinding.viewSeekMusic.setOnProgressChangeCallback(new SeekLayout.OnProgressChangeCallback()
        {
            @Override
            public void onProgressChanged(SeekLayout seekView, int progress, boolean fromUser)
            {
                // The label is updated even when no callback is set. fromUser is not checked, so
                // progress set from code is also shown and forwarded.
                mBinding.tvProgressMusic.setText(String.valueOf(progress));
                if (mCallback != null)
                {
                    mCallback.onProgressChangedMusic(progress);
                }
            }
        });
        mBinding.viewSeekMic.setOnProgressChangeCallback(new SeekLayout.OnProgressChangeCallback()
        {
            @Override
            public void onProgressChanged(SeekLayout seekView, int progress, boolean fromUser)
            {
                mBinding.tvProgressMic.setText(String.valueOf(progress));
                if (mCallback != null)
                {
                    mCallback.onProgressChangedMic(progress);
                }
            }
        });
    }

    /**
     * Stays null until setCallback is called. Every use checks for null first.
     */
    private Callback mCallback;

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void setMusicProgress(int progress)
    {
        mBinding.viewSeekMusic.setProgress(progress);
    }

    public void setMicProgress(int progress)
    {
        mBinding.viewSeekMic.setProgress(progress);
    }

    @Override
    public void onClick(View v)
    {
        // super.onClick runs first. With no callback set, reset and close clicks are ignored.
        super.onClick(v);
        if (mCallback != null)
        {
            if (v == mBinding.viewReset)
            {
                mCallback.onClickReset();
            } else if (v == mBinding.viewClose)
            {
                mCallback.onClickClose();
            }
        }
    }

    public interface Callback
    {
        void onProgressChangedMusic(int progress);

        void onProgressChangedMic(int progress);

        void onClickReset();

        void onClickClose();
    }
}
