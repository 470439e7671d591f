package com.raltedex.live.module.livemusic.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.module.livemusic.databinding.LmusicItemMusicListBinding;
import com.raltedex.live.module.livemusic.model.MusicModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * 歌曲列表：未下载的显示"下载"，下载中显示进度，已下载的显示"选择"
 */
public class MusicListAdapter extends FSimpleRecyclerAdapter<MusicModel>
{
    private Callback mCallback;

    public interface Callback
    {
        void onClickDownload(MusicModel model);

        void onClickSelect(MusicModel model);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.lmusic_item_music_list;
    }

    @Override
    public void onBindData(final FRecyclerViewHolder<MusicModel> holder, int position, final MusicModel model)
    {
        final LmusicItemMusicListBinding binding = LmusicItemMusicListBinding.bind(holder.itemView);
        binding.tvMusicName.setText(model.getAudio_name());
        binding.tvMusicSinger.setText(model.getArtist_name());
        binding.tvTime.setText(formatTime(model.getTime_len()));

        binding.tvDownload.setVisibility(View.GONE);
        binding.viewProgress.setVisibility(View.GONE);
        binding.tvSelect.setVisibility(View.GONE);
        if (model.isDownloaded())
        {
            binding.tvSelect.setVisibility(View.VISIBLE);
        } else if (model.getProgress() > 0)
        {
            binding.viewProgress.setVisibility(View.VISIBLE);
            binding.tvProgress.setText(model.getProgress() + "%");
        } else
        {
            binding.tvDownload.setVisibility(View.VISIBLE);
        }

        binding.tvDownload.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallback != null)
                {
                    mCallback.onClickDownload(model);
                }
            }
        });
        binding.tvSelect.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallback != null)
                {
                    mCallback.onClickSelect(model);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                return notifyItemLongClickCallback(model, v);
            }
        });
    }

    /**
     * 秒数显示成"分:秒"，如125显示"02:05"
     */
    private static String formatTime(long seconds)
    {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }
}
