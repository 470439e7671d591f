package com.raltedex.live.module.livemusic.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.live.module.livemusic.databinding.LmusicViewSearchMusicListBinding;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.livemusic.common.LiveMusicInterface;
import com.raltedex.live.module.livemusic.model.MusicModel;
import com.raltedex.live.module.livemusic.model.Music_searchResponse;
import com.sd.libcore.view.FControlView;

import java.util.ArrayList;

/**
 * 搜索歌曲的结果，关键字为空时清空结果
 */
public class SearchMusicListView extends FControlView
{
    private final LmusicViewSearchMusicListBinding mBinding;
    private Callback mCallback;
    /**
     * 最近一次搜索的关键字，旧请求的结果回来时丢弃
     */
    private String mKeyword;

    public SearchMusicListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.lmusic_view_search_music_list);
        mBinding = LmusicViewSearchMusicListBinding.bind(getContentView());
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

    public void searchMusic(final String keyword)
    {
        mKeyword = keyword;
        if (TextUtils.isEmpty(keyword))
        {
            mBinding.viewMusicList.setData(new ArrayList<MusicModel>());
            return;
        }
        LiveMusicInterface.requestSearchMusic(keyword, 1, new AppRequestCallback<Music_searchResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk() && TextUtils.equals(keyword, mKeyword))
                {
                    mBinding.viewMusicList.setData(getActModel().getList());
                }
            }
        });
    }
}
