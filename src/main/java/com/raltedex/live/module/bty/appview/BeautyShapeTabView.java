/*
 * Shows a horizontal list of shape items with a seek layout that edits the selected item's
 * progress. A BeautyShapeAdapter created on first use supplies the list data and a select manager,
 * and a tap selects an item only when the Callback's checkBeautyShape approves it. Selecting an
 * item copies its range and value into the seek layout and records it as mSelectedBeauty. Later
 * seek changes write back into that item, redraw its row and report it to the callback. Taps do
 * nothing until setCallback has been called.
 */
package com.raltedex.live.module.bty.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.raltedex.live.module.bty.R;
import com.raltedex.live.module.bty.adapter.BeautyShapeAdapter;
import com.raltedex.live.module.bty.model.BeautyShapeModel;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.progress.pgb.FProgressBar;
import com.sd.lib.progress.seek.FSeekLayout;
import com.sd.lib.progress.seek.SeekLayout;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FViewGroup;

import java.util.List;

public class BeautyShapeTabView<T extends BeautyShapeModel> extends FViewGroup
{
    private FSeekLayout view_seek_layout;
    private FProgressBar pgb_progress;
    private FRecyclerView rv_content;

    private BeautyShapeAdapter<T> mAdapter;
    private Callback<T> mCallback;
    /**
     * Receives seek changes; it is null while a new selection is being applied, so the seek
     * updates made then are not written into any model.
     */
    private T mSelectedBeauty;

    public BeautyShapeTabView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.bty_view_beauty_tab);

        view_seek_layout = findViewById(R.id.view_seek_layout);
        pgb_progress = findViewById(R.id.pgb_progress);
        rv_content = findViewById(R.id.rv_content);

        // Change animations are turned off so that redrawing a row on each seek step does not run
        // the change animation.
        final SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rv_content.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        rv_content.setLinearLayoutManager(LinearLayoutManager.HORIZONTAL);
        rv_content.setAdapter(getAdapter());

        register();
    }

    private void register()
    {
        view_seek_layout.setOnProgressChangeCallback(new SeekLayout.OnProgressChangeCallback()
        {
            @Override
            public void onProgressChanged(SeekLayout seekLayout, int progress, boolean fromUser)
            {
                // Before any selection, or while one is being applied, there is no target and the
                // progress is not stored.
                if (mSelectedBeauty != null)
                {
                    mSelectedBeauty.setProgress(progress);
                    // The row index is looked up each time because setData can replace the list.
                    getAdapter().notifyItemChanged(getAdapter().getDataHolder().indexOf(mSelectedBeauty));

                    if (mCallback != null)
                    {
                        mCallback.onBeautyShapeProgressChanged(mSelectedBeauty);
                    }
                }
            }
        });

        getAdapter().getSelectManager().addCallback(new SelectManager.Callback<T>()
        {
            @Override
            public void onSelectedChanged(boolean selected, T item)
            {
                // The model's own selected flag follows the manager, for the item being selected
                // and for the one being deselected.
                item.setSelected(selected);

                if (selected)
                {
                    // Cleared before the seek layout is updated, so any progress change those
                    // calls report cannot land on the previously selected item.
                    mSelectedBeauty = null;

                    view_seek_layout.setMax(item.getMaxProgress());
                    view_seek_layout.setMin(item.getMinProgress());
                    view_seek_layout.setProgress(item.getProgress());

                    // A range that spans zero, such as -50 to 50, starts the progress bar at 0;
                    // other ranges, such as 0 to 100, pass null instead.
                    if (item.getMinProgress() < 0 && item.getMaxProgress() > 0)
                    {
                        pgb_progress.setStartProgress(0);
                    } else
                    {
                        pgb_progress.setStartProgress(null);
                    }

                    // A reset item hides the seek layout; any other item shows it.
                    if (item.isReset())
                    {
                        view_seek_layout.setVisibility(View.GONE);
                    } else
                    {
                        view_seek_layout.setVisibility(View.VISIBLE);
                    }

                    // Set only after the seek layout has taken the item's values, so user seeks
                    // from here on go to this item.
                    mSelectedBeauty = item;

                    if (mCallback != null)
                    {
                        mCallback.onBeautyShapeSelected(item);
                    }
                }
            }
        });
    }

    public void setCallback(Callback<T> callback)
    {
        mCallback = callback;
    }

    public void setData(List<T> list)
    {
        getAdapter().getDataHolder().setData(list);

        // Scrolls to the selected item when there is one; a negative index skips the scroll.
        final int index = getAdapter().getSelectManager().getSelectedIndex();
        if (index >= 0)
        {
            rv_content.smoothScrollToPosition(index);
        }
    }

    private BeautyShapeAdapter<T> getAdapter()
    {
        if (mAdapter == null)
        {
            mAdapter = new BeautyShapeAdapter<>();
            mAdapter.setItemClickCallback(new ItemClickCallback<T>()
            {
                @Override
                public void onItemClick(int position, final T item, View view)
                {
                    if (mCallback != null)
                    {
                        // The tap reaches the select manager only if a callback is set and
                        // approves the item.
                        if (mCallback.checkBeautyShape(item))
                        {
                            mAdapter.getSelectManager().performClick(item);
                        }
                    }
                }
            });
        }
        return mAdapter;
    }

    /**
     * checkBeautyShape gates each tap; the other two methods report a selection and each progress
     * change.
     */
    public interface Callback<T>
    {
        void onBeautyShapeSelected(T item);

        void onBeautyShapeProgressChanged(T item);

        boolean checkBeautyShape(T item);
    }
}
