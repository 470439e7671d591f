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

import java.util.ArrayList;

/**
 * 搜索歌曲的结果，关键字为空时清空结果
 */
public class SearchMusicListView extends BaseMusicListView
{
    private final LmusicViewSearchMusicListBinding mBinding;
    /**
     * 最近一次搜索的关键字，旧请求的结果回来时丢弃
     */
    private String mKeyword;

    public SearchMusicListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.lmusic_view_search_music_list);
        mBinding = LmusicViewSearchMusicListBinding.bind(getContentView());
        initMusicList(mBinding.viewMusicList);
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
