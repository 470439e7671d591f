/*
 * Shows one category's music list and keeps it in step with the shared business object through
 * three stream callbacks bound to this view. When attached, it asks the business for its
 * category's list. While rows are bound, it fills a position-to-link map so that a download
 * update, which carries only a URL, can be turned back into the row to refresh. Play-state updates
 * redraw the whole list. setBusiness must be called before attaching, since requestData and every
 * callback's tag read mBusiness.
 */
package com.raltedex.live.module_music.smv.appview;

import android.content.Context;

import com.raltedex.live.module_music.R;
import com.raltedex.live.module_music.databinding.MusicSmvMusicListBinding;
import com.raltedex.live.module_music.smv.adapter.SmvMusicListAdapter;
import com.raltedex.live.module_music.smv.business.SmvSelectMusicBusiness;
import com.raltedex.live.module_music.smv.model.SmvMusicListResponse;
import com.raltedex.live.module_music.smv.model.SmvMusicModel;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.collection.map.IUniqueMap;
import com.sd.lib.collection.map.impl.FUniqueMap;
import com.sd.lib.dldmgr.DownloadInfo;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.libcore.view.FControlView;

public class SmvMusicListView extends FControlView
{
    private final MusicSmvMusicListBinding mBinding;

    /**
     * Filled during binding and cleared whenever a new list arrives, so positions from an earlier
     * list are not matched to new links.
     */
    private final IUniqueMap<Integer, String> mMapUrl = new FUniqueMap<>();

    private final String mCategoryId;
    private SmvMusicListAdapter mAdapter;
    private SmvSelectMusicBusiness mBusiness;

    public SmvMusicListView(String categoryId, Context context)
    {
        super(context, null);
        mCategoryId = categoryId;
        setContentView(R.layout.music_smv_music_list);
        mBinding = MusicSmvMusicListBinding.bind(getContentView());

        // getAdapter creates the adapter on its first call, here, and later calls return that same
        // instance with its callback already set.
        mBinding.viewRecycler.setAdapter(getAdapter());

        FStreamManager.getInstance().bindStream(mRequestMusicListCallback, this);
        FStreamManager.getInstance().bindStream(mDownloadStateCallback, this);
        FStreamManager.getInstance().bindStream(mPlayStateCallback, this);
    }

    public void setBusiness(SmvSelectMusicBusiness business)
    {
        mBusiness = business;
    }

    private void requestData()
    {
        mBusiness.requestMusicList(mCategoryId);
    }

    private final SmvMusicListAdapter.Callback mAdapterCallback = new SmvMusicListAdapter.Callback()
    {
        @Override
        public void onClickItem(SmvMusicModel model)
        {
            mBusiness.clickMusic(model);
        }

        @Override
        public void onClickUse(SmvMusicModel model, int startTime)
        {
            mBusiness.useMusic(model, startTime);
        }
    };

    private SmvMusicListAdapter getAdapter()
    {
        if (mAdapter == null)
        {
            mAdapter = new SmvMusicListAdapter()
            {
                @Override
                public void onBindData(FRecyclerViewHolder<SmvMusicModel> holder, int position, SmvMusicModel model)
                {
                    // Null models are skipped so the map holds only real links. The position is
                    // recorded before the normal row binding runs.
                    if (model != null)
                    {
                        mMapUrl.put(position, model.getAudio_link());
                    }
                    super.onBindData(holder, position, model);
                }
            };
            mAdapter.setCallback(mAdapterCallback);
        }
        return mAdapter;
    }

    private final SmvSelectMusicBusiness.RequestMusicListCallback mRequestMusicListCallback = new SmvSelectMusicBusiness.RequestMusicListCallback()
    {
        @Override
        public void bsRequestMusicListFinish(String categoryId, SmvMusicListResponse response)
        {
            // Results for other categories are ignored. All pages share one business, and their
            // callbacks report its tag, so each page can see every finish event.
            if (categoryId.equals(mCategoryId))
            {
                if (response != null && response.isOk())
                {
                    // The map is cleared before new data because old positions may now hold
                    // different links; it refills as rows bind.
                    mMapUrl.clear();
                    getAdapter().getDataHolder().setData(response.getList());
                }
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return mBusiness.getTag();
        }
    };

    private final SmvSelectMusicBusiness.DownloadStateCallback mDownloadStateCallback = new SmvSelectMusicBusiness.DownloadStateCallback()
    {
        @Override
        public void bsUpdateItemStateDownload(DownloadInfo info)
        {
            // Only links recorded while binding are found. An update for any other link causes no
            // refresh.
            Integer position = mMapUrl.getKeyByValue(info.getUrl());
            if (position != null)
            {
                getAdapter().notifyItemViewChanged(position);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return mBusiness.getTag();
        }
    };

    private final SmvSelectMusicBusiness.PlayStateCallback mPlayStateCallback = new SmvSelectMusicBusiness.PlayStateCallback()
    {
        @Override
        public void bsUpdateItemStatePlay()
        {
            // The event names no item, so every row is rebound to pick up the new playing state.
            getAdapter().notifyDataSetChanged();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return mBusiness.getTag();
        }
    };

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // The list is requested again each time this view is attached to a window.
        requestData();
    }
}
