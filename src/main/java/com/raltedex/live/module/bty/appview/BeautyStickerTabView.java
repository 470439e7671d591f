/*
 * Lists beauty stickers horizontally and handles taps according to each sticker's download state.
 * Tapping a reset item or a downloaded sticker selects it through the adapter's select manager,
 * which reports the choice to the Callback. Tapping a sticker that is not downloaded starts a
 * BeautyStickerDownloadTask instead. The adapter records which download link is bound at each
 * position in mMapPositionUrl, and an event observer uses that map to redraw only the row whose
 * sticker state changed. A long press on a downloaded sticker offers to delete its file.
 */
package com.raltedex.live.module.bty.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.raltedex.live.module.bty.R;
import com.raltedex.live.module.bty.adapter.BeautyStickerAdapter;
import com.raltedex.live.module.bty.event.EBeautyStickerStateChange;
import com.raltedex.live.module.bty.model.BeautyStickerModel;
import com.raltedex.live.module.bty.task.BeautyStickerDownloadTask;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.adapter.callback.ItemLongClickCallback;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.collection.map.IUniqueMap;
import com.sd.lib.collection.map.impl.FUniqueMap;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;

import java.util.List;

public class BeautyStickerTabView<T extends BeautyStickerModel> extends FControlView
{
    private FRecyclerView rv_content;

    private BeautyStickerAdapter<T> mAdapter;
    private Callback<T> mCallback;

    /**
     * Position to download link, filled while rows are bound and cleared by setData; getKeyByValue
     * turns a link back into its row.
     */
    private final IUniqueMap<Integer, String> mMapPositionUrl = new FUniqueMap<>();

    /**
     * Tied to this view through setLifecycle; events for links that are not in the map are
     * ignored.
     */
    private final FEventObserver<EBeautyStickerStateChange> mStickerStateChangeObserver = new FEventObserver<EBeautyStickerStateChange>()
    {
        @Override
        public void onEvent(EBeautyStickerStateChange event)
        {
            final String url = event.mModel.getDownload_link();
            final Integer position = mMapPositionUrl.getKeyByValue(url);
            if (position != null)
            {
                // Only the matching row is rebound, so a state change redraws one item rather than
                // the whole list.
                getAdapter().notifyItemViewChanged(position);
            }
        }
    }.setLifecycle(this);

    public BeautyStickerTabView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.bty_view_beauty_sticker_tab);

        rv_content = findViewById(R.id.rv_content);

        // Change animations are turned off so rebinding a row when its download state changes does
        // not run the change animation.
        final SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rv_content.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        rv_content.setLinearLayoutManager(LinearLayoutManager.HORIZONTAL);
        rv_content.setAdapter(getAdapter());
    }

    public void setCallback(Callback<T> callback)
    {
        mCallback = callback;
    }

    private BeautyStickerAdapter<T> getAdapter()
    {
        if (mAdapter == null)
        {
            mAdapter = new BeautyStickerAdapter<T>()
            {
                @Override
                public void onBindData(FRecyclerViewHolder<T> holder, int position, T item)
                {
                    // The link is recorded before the base binding runs; binding a new item at a
                    // position replaces that position's entry, and null items add none.
                    if (item != null)
                    {
                        mMapPositionUrl.put(position, item.getDownload_link());
                    }
                    super.onBindData(holder, position, item);
                }
            };

            mAdapter.setItemClickCallback(new ItemClickCallback<T>()
            {
                @Override
                public void onItemClick(int position, final T item, View view)
                {
                    // Reset items are selected without looking at the download state.
                    if (item.isReset())
                    {
                        mAdapter.getSelectManager().performClick(item);
                    } else
                    {
                        final int state = item.getState();
                        switch (state)
                        {
                            // downloaded
                            case 3:
                                mAdapter.getSelectManager().performClick(item);
                                break;
                            // not downloaded yet
                            case 0:
                                final BeautyStickerDownloadTask task = new BeautyStickerDownloadTask(item);
                                task.start();
                                break;
                            // Taps on items in any other state do nothing, so no second download
                            // task is started for them.
                            default:
                                break;
                        }
                    }
                }
            });

            mAdapter.setItemLongClickCallback(new ItemLongClickCallback<T>()
            {
                @Override
                public boolean onItemLongClick(int position, T item, View view)
                {
                    // Only downloaded stickers offer deletion; true is returned only when the
                    // dialog is shown.
                    if (item.getState() == 3)
                    {
                        showDeleteStickerDialog(item);
                        return true;
                    }
                    return false;
                }
            });

            mAdapter.getSelectManager().addCallback(new SelectManager.Callback<T>()
            {
                @Override
                public void onSelectedChanged(boolean selected, T item)
                {
                    // Only selections are reported; deselection of the previous item is ignored.
                    if (selected)
                    {
                        if (mCallback != null)
                        {
                            mCallback.onBeautyStickerSelected(item);
                        }
                    }
                }
            });
        }
        return mAdapter;
    }

    /**
     * The message asks the user to confirm deleting the sticker named by getName.
     */
    private void showDeleteStickerDialog(final BeautyStickerModel model)
    {
        final FDialogConfirmView dialog = new FDialogConfirmView(getActivity());
        dialog.setTextContent("确定要删除贴纸：" + model.getName() + "？");
        dialog.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickConfirm(View v, DialogConfirmView dialog)
            {
                // Base handling runs first, then the file is deleted and every row is rebound so
                // the sticker shows its new state.
                super.onClickConfirm(v, dialog);
                model.deleteStickerFile();
                getAdapter().notifyDataSetChanged();
            }
        });
        dialog.getDialoger().show();
    }

    public void setData(List<T> list)
    {
        // Positions from the old list no longer match, so they are dropped before the new data is
        // bound.
        mMapPositionUrl.clear();
        getAdapter().getDataHolder().setData(list);

        if (list != null && list.size() > 0)
        {
            // A non-empty list selects its first item directly through the select manager, so the
            // download-state check in the tap handler is not applied, and the callback is told.
            getAdapter().getSelectManager().performClick(0);
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // On each attach with data, all rows are rebound so they match the models' current state.
        if (getAdapter().getDataHolder().size() > 0)
        {
            getAdapter().notifyDataSetChanged();
        }
    }

    public interface Callback<T>
    {
        void onBeautyStickerSelected(T item);
    }
}
