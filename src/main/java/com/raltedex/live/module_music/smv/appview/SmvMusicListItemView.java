/*
 * Shows one music row and decides from three inputs which extra controls appear: whether the audio
 * is already downloaded, whether the row is selected, and the model's playing or downloading flag.
 * A downloaded, selected, playing row shows the playing tag, the use button and the scroll
 * selector loaded with the model. A not-downloaded, selected, downloading row shows only the
 * loading tag. Every other case hides all of them. Clicks on the row or on the use button go to
 * the callback with the last bound model.
 */
package com.raltedex.live.module_music.smv.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module_music.R;
import com.raltedex.live.module_music.databinding.MusicSmvMusicListItemBinding;
import com.raltedex.live.module_music.smv.model.SmvMusicModel;
import com.sd.lib.dldmgr.FDownloadManager;
import com.sd.lib.utils.FDateUtil;
import com.sd.libcore.view.FViewGroup;

public class SmvMusicListItemView extends FViewGroup
{
    private final MusicSmvMusicListItemBinding mBinding;

    private Callback mCallback;
    private SmvMusicModel mMusicModel;

    public SmvMusicListItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.music_smv_music_list_item);
        mBinding = MusicSmvMusicListItemBinding.bind(getContentView());
        setOnClickListener(this);
        mBinding.tvUseMusic.setOnClickListener(this);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void bindData(SmvMusicModel model, final boolean selected)
    {
        mMusicModel = model;
        mBinding.tvMusicName.setText(model.getAudio_name());

        mBinding.tvArtistName.setText(model.getArtist_name());

        // The length is treated as seconds and converted to milliseconds for the formatter; for
        // example, 95 is passed as 95000.
        mBinding.tvMusicTime.setText(FDateUtil.formatDuring2mmss(model.getTime_len() * 1000));


        // Every optional control is hidden first because the view is reused across rows; the
        // branches below only turn controls back on.
        mBinding.ivTagLoading.setVisibility(View.GONE);
        mBinding.ivTagPlaying.setVisibility(View.GONE);
        mBinding.tvUseMusic.setVisibility(View.GONE);

        // Removing the track view also clears its stored start time, so a row without a track
        // reports 0.
        mBinding.viewScrollSelect.removeTrackView();
        mBinding.viewScrollSelect.setVisibility(View.GONE);

        final String url = model.getAudio_link();
        // A non-null file from the download manager for this link counts as downloaded.
        final boolean exists = FDownloadManager.getDefault().getDownloadFile(url) != null;
        if (exists)
        {
            if (selected)
            {
                if (model.isPlaying())
                {
                    mBinding.ivTagPlaying.setVisibility(View.VISIBLE);
                    mBinding.tvUseMusic.setVisibility(View.VISIBLE);
                    mBinding.viewScrollSelect.setVisibility(View.VISIBLE);
                    mBinding.viewScrollSelect.setData(model);
                }
            }
        } else
        {
            if (selected)
            {
                if (model.isDownloading())
                {
                    mBinding.ivTagLoading.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == this)
        {
            // Clicks before the first bindData are ignored. Once a model is bound, mCallback must
            // be set.
            if (mMusicModel != null)
            {
                mCallback.onClickItem(mMusicModel);
            }
        } else if (v == mBinding.tvUseMusic)
        {
            if (mMusicModel != null)
            {
                // The start time is read at click time from the scroll selector. It is 0 if no
                // position was reported since the selector was last reset.
                final int startTime = mBinding.viewScrollSelect.getStartTime();
                mCallback.onClickUse(mMusicModel, startTime);
            }
        }
    }

    public interface Callback
    {
        void onClickItem(SmvMusicModel model);

        void onClickUse(SmvMusicModel model, int startTime);
    }
}
