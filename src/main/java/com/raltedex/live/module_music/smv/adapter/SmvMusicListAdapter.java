/*
 * Binds music rows, each backed by an item view, and keeps row selection in a select manager tied
 * to this adapter. A row click first updates that selection and then goes to the outer callback. A
 * use click passes straight through with the chosen start time. The selected flag read at bind
 * time decides which controls the row shows.
 */
package com.raltedex.live.module_music.smv.adapter;

import android.view.ViewGroup;

import com.raltedex.live.module_music.R;
import com.raltedex.live.module_music.databinding.MusicSmvItemMusicListBinding;
import com.raltedex.live.module_music.smv.appview.SmvMusicListItemView;
import com.raltedex.live.module_music.smv.model.SmvMusicModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.selectable.FAdapterSelectManager;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;

public class SmvMusicListAdapter extends FSimpleRecyclerAdapter<SmvMusicModel>
{
    /**
     * Selection lives here rather than on the models, and every bind reads it through isSelected.
     */
    private final SelectManager<SmvMusicModel> mSelectManager = new FAdapterSelectManager<>(this);

    private Callback mCallback;

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.music_smv_item_music_list;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<SmvMusicModel> holder, int position, SmvMusicModel model)
    {
        // A new binding and callback are made on each bind, so a recycled row is always wired to
        // this adapter's current state.
        final MusicSmvItemMusicListBinding binding = MusicSmvItemMusicListBinding.bind(holder.itemView);
        binding.viewItem.setCallback(new Callback()
        {
            @Override
            public void onClickItem(SmvMusicModel model)
            {
                // Selection is updated before the outer callback runs, so any rebinding the
                // callback triggers already sees the new selection. setCallback must have been
                // called before any click.
                mSelectManager.performClick(model);
                mCallback.onClickItem(model);
            }

            @Override
            public void onClickUse(SmvMusicModel model, int startTime)
            {
                mCallback.onClickUse(model, startTime);
            }
        });

        final boolean selected = mSelectManager.isSelected(model);
        binding.viewItem.bindData(model, selected);
    }

    /**
     * Has the same two methods as the item view's callback, so one implementation serves both
     * levels.
     */
    public interface Callback extends SmvMusicListItemView.Callback
    {
    }
}
