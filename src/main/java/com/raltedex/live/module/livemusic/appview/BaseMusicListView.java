package com.raltedex.live.module.livemusic.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.livemusic.model.MusicModel;
import com.sd.libcore.view.FControlView;

/**
 * 包着一个{@link MusicListView}的歌曲列表，点下载和选中歌曲交给{@link Callback}
 */
public abstract class BaseMusicListView extends FControlView
{
    private Callback mCallback;

    public BaseMusicListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * 设置布局后调用，长按不处理
     */
    protected void initMusicList(MusicListView musicListView)
    {
        musicListView.setCallback(new MusicListView.Callback()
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
}
