/*
 * Shows a list of MusicModel rows and ties them to the download manager. The adapter is built on
 * first use and records each bound row's position against its audio id. While attached, the
 * download callback looks a model's id up in that map and rewrites only that row, so rows never
 * bound get no progress updates. A download click fetches the link, lyrics and length by id,
 * copies them onto the model and queues it for download; host callbacks receive download, select
 * and long-click events.
 */
package com.raltedex.live.module.livemusic.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.livemusic.R;
import com.raltedex.live.module.livemusic.adapter.MusicListAdapter;
import com.raltedex.live.module.livemusic.common.LiveMusicDownloadManager;
import com.raltedex.live.module.livemusic.common.LiveMusicInterface;
import com.raltedex.live.module.livemusic.model.MusicModel;
import com.raltedex.live.module.livemusic.model.Music_downurlResponse;
import com.sd.lib.adapter.callback.ItemLongClickCallback;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.collection.map.IUniqueMap;
import com.sd.lib.collection.map.impl.FUniqueMap;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.utils.LogUtil;
import com.sd.libcore.view.FControlView;

import java.util.List;

public class MusicListView extends FControlView
{
    private FPullToRefreshView mPullToRefreshView;
    private FRecyclerView rv_content;

    private MusicListAdapter mAdapter;

    private Callback mCallback;
    /**
     * Position-to-audio-id map filled as rows bind. It is cleared on setData and removeData so
     * positions from older data are not used for updates.
     */
    private final IUniqueMap<Integer, String> mMapPositionId = new FUniqueMap<>();

    public MusicListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.lmusic_view_music_list);

        mPullToRefreshView = findViewById(R.id.view_pull_to_refresh);
        rv_content = (FRecyclerView) findViewById(R.id.rv_content);
        ((SimpleItemAnimator) rv_content.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public interface Callback
    {
        void onClickDownload(MusicModel model);

        void onMusicSelected(MusicModel model);

        void onMusicLongClick(MusicModel model);
    }

    public FPullToRefreshView getPullToRefreshView()
    {
        // The constructor already looks this view up, so this branch, which also disables pulling,
        // runs only if that lookup found nothing.
        if (mPullToRefreshView == null)
        {
            mPullToRefreshView = findViewById(R.id.view_pull_to_refresh);
            mPullToRefreshView.setMode(PullToRefreshView.Mode.PULL_DISABLE);
        }
        return mPullToRefreshView;
    }

    public void setCallback(Callback callback)
    {
        this.mCallback = callback;
    }

    /**
     * Created lazily and attached to rv_content on the first call, so setData or appendData also
     * sets up the list.
     */
    private MusicListAdapter getAdapter()
    {
        if (mAdapter == null)
        {
            mAdapter = new MusicListAdapter()
            {
                @Override
                public void onBindData(FRecyclerViewHolder<MusicModel> holder, int position, MusicModel element)
                {
                    if (element != null)
                    {
                        // Recorded before the base bind so progress updates can find this row by
                        // its audio id.
                        mMapPositionId.put(position, element.getAudio_id());
                    }
                    super.onBindData(holder, position, element);
                }
            };

            mAdapter.setItemLongClickCallback(new ItemLongClickCallback<MusicModel>()
            {
                @Override
                public boolean onItemLongClick(int position, MusicModel itemData, View v)
                {
                    mCallback.onMusicLongClick(itemData);
                    return false;
                }
            });

            mAdapter.setCallback(new MusicListAdapter.Callback()
            {
                @Override
                public void onClickDownload(MusicModel model)
                {
                    // Starts the download-info request and tells the host at once, without waiting
                    // for the response.
                    requestMusicInfo(model);
                    mCallback.onClickDownload(model);
                }

                @Override
                public void onClickSelect(MusicModel model)
                {
                    mCallback.onMusicSelected(model);
                }
            });

            rv_content.setAdapter(mAdapter);
        }
        return mAdapter;
    }

    private void requestMusicInfo(final MusicModel model)
    {
        LiveMusicInterface.requestMusic_downurl(model.getAudio_id(), new AppRequestCallback<Music_downurlResponse>()
        {
            @Override
            public void onStart()
            {
                super.onStart();
                showProgressDialog("");
            }

            @Override
            public void onSuccess()
            {
                // Only a successful response fills in the link, lyrics and length and queues the
                // model. The progress dialog shown in onStart is dismissed in onFinish either way.
                if (getActModel().isOk())
                {
                    MusicModel musicInfo = getActModel().getAudio();
                    model.setAudio_link(musicInfo.getAudio_link());
                    model.setLrc_content(musicInfo.getLrc_content());
                    model.setTime_len(musicInfo.getTime_len());

                    LogUtil.i("addTask " + model.getAudio_id() + " " + MusicListView.this);
                    LiveMusicDownloadManager.getInstance().addTask(model);
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                dismissProgressDialog();
            }
        });
    }

    public void setData(List<MusicModel> data)
    {
        LogUtil.i("setData " + this);
        // Positions from the old list are dropped before the new rows bind and record theirs.
        mMapPositionId.clear();
        getAdapter().getDataHolder().setData(data);
    }

    public void appendData(List<MusicModel> data)
    {
        LogUtil.i("appendData " + this);
        // Appending keeps existing positions valid, so the map is left as it is.
        getAdapter().getDataHolder().addData(data);
    }

    public void removeData(MusicModel model)
    {
        LogUtil.i("removeData id:" + model.getAudio_id() + " " + this);
        // Drops all mappings and the download task for this id before removing the row, since the
        // rows below shift; rebinding records their new positions.
        mMapPositionId.removeByValue(model.getAudio_id());
        mMapPositionId.clear();
        LiveMusicDownloadManager.getInstance().removeTask(model.getAudio_id());
        getAdapter().getDataHolder().removeData(model);
        getAdapter().notifyDataSetChanged();
    }

    private final LiveMusicDownloadManager.Callback mDownloadCallback = new LiveMusicDownloadManager.Callback()
    {
        @Override
        public void onUpdate(MusicModel model)
        {
            String id = model.getAudio_id();
            // A null position means the row was never bound or its mapping was cleared, and the
            // update is skipped.
            Integer position = mMapPositionId.getKeyByValue(id);

            if (position != null)
            {
                final int progress = model.getProgress();
                // Logs only at progress 0, which keeps the log to the start of each download
                // instead of every tick.
                if (progress == 0)
                    LogUtil.i("onUpdate " + model.getAudio_id() + " position:" + position + " progress:" + progress + " " + MusicListView.this);
                getAdapter().getDataHolder().updateData(position, model);
            }
        }
    };

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Receives download progress only while attached; the callback is removed again on detach.
        LiveMusicDownloadManager.getInstance().addCallback(mDownloadCallback);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        LiveMusicDownloadManager.getInstance().removeCallback(mDownloadCallback);
    }
}
