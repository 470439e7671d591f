package com.raltedex.live.module.livemusic.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.live.module.livemusic.databinding.LmusicViewUserMusicListBinding;
import com.raltedex.live.module.livemusic.common.LiveMusicDownloadManager;
import com.raltedex.live.module.livemusic.model.MusicModel;
import com.sd.libcore.view.FControlView;

/**
 * 我的歌曲：已经下载到本地的歌曲，显示时刷新
 */
public class UserMusicListView extends FControlView
{
    private final LmusicViewUserMusicListBinding mBinding;
    private Callback mCallback;

    public UserMusicListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.lmusic_view_user_music_list);
        mBinding = LmusicViewUserMusicListBinding.bind(getContentView());
        mBinding.viewMusicList.setCallback(new MusicListView.Callback()
        {
            @Override
            public void onClickDownload(MusicModel model)
            {
                if (mCallback != null)
                {
                    mCallback.onClickDownload(model);
                }
            }

            @Override
            public void onMusicSelected(MusicModel model)
            {
                if (mCallback != null)
                {
                    mCallback.onMusicSelected(model);
                }
            }

            @Override
            public void onMusicLongClick(MusicModel model)
            {
            }
        });
    }

    public interface Callback
    {
        void onClickDownload(MusicModel model);

        void onMusicSelected(MusicModel model);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        mBinding.viewMusicList.setData(LiveMusicDownloadManager.getInstance().getDownloadedMusic());
    }
}
