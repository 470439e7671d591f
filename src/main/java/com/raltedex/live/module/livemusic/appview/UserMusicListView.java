package com.raltedex.live.module.livemusic.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.live.module.livemusic.databinding.LmusicViewUserMusicListBinding;
import com.raltedex.live.module.livemusic.common.LiveMusicDownloadManager;

/**
 * 我的歌曲：已经下载到本地的歌曲，显示时刷新
 */
public class UserMusicListView extends BaseMusicListView
{
    private final LmusicViewUserMusicListBinding mBinding;

    public UserMusicListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.lmusic_view_user_music_list);
        mBinding = LmusicViewUserMusicListBinding.bind(getContentView());
        initMusicList(mBinding.viewMusicList);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        mBinding.viewMusicList.setData(LiveMusicDownloadManager.getInstance().getDownloadedMusic());
    }
}
