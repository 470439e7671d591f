/*
 * RecyclerView adapter for beauty-shape items, each bound to a BeautyItemView that shows a name, a
 * progress value and an icon. A selection manager tied to this adapter tracks the chosen item.
 * Models that carry their own selected flag are marked selected in the manager as they are
 * initialised. Clicks are forwarded to the adapter's item-click callback.
 */
package com.raltedex.live.module.bty.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.module.bty.R;
import com.raltedex.live.module.bty.appview.BeautyItemView;
import com.raltedex.live.module.bty.model.BeautyShapeModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.selectable.FAdapterSelectManager;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;

public class BeautyShapeAdapter<T extends BeautyShapeModel> extends FSimpleRecyclerAdapter<T>
{
    private final SelectManager<T> mSelectManager = new FAdapterSelectManager<>(this);

    public BeautyShapeAdapter()
    {
        // Seeds the manager from the data: when an item is initialised and its own flag is set, it
        // is marked selected. This makes the manager's state start in line with the models.
        getSelectManager().setOnItemInitCallback(new SelectManager.OnItemInitCallback<T>()
        {
            @Override
            public void onInitItem(final T model)
            {
                if (model.isSelected())
                {
                    getSelectManager().setSelected(model, true);
                }
            }
        });
    }

    public SelectManager<T> getSelectManager()
    {
        return mSelectManager;
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.bty_item_beauty_filter;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<T> holder, int position, final T model)
    {
        final BeautyItemView view = (BeautyItemView) holder.findViewById(R.id.view_beauty_item);

        // Selection is read from the manager, not from the model flag, so it reflects changes made
        // after initialisation.
        final boolean selected = getSelectManager().isSelected(model);

        view.tv_name.setText(model.getFormatName());
        view.tv_progress.setText(String.valueOf(model.getProgress()));
        view.setSelected(selected);

        // Reset items always show their image. Other items show no image (resource 0) while
        // selected and their image otherwise.
        if (model.isReset())
        {
            view.iv_image.setImageResource(model.getImageResId());
        } else
        {
            if (selected)
            {
                view.iv_image.setImageResource(0);
            } else
            {
                view.iv_image.setImageResource(model.getImageResId());
            }
        }

        // The listener is replaced on every bind, so a recycled holder always reports the model it
        // is currently bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                notifyItemClickCallback(model, v);
            }
        });
    }
}
