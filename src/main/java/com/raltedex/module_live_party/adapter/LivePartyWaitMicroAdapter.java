/*
 * Lists seat numbers as Integer items so one can be chosen. The select manager runs in
 * SINGLE_MUST_ONE_SELECTED mode. Tapping an item selects its value. On bind, the item whose
 * position equals the manager's selected index gets white text on the selected background, and
 * every other item gets gray text on the unselected background.
 */
package com.raltedex.module_live_party.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.R;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.selectable.FAdapterSelectManager;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;

public class LivePartyWaitMicroAdapter extends FRecyclerAdapter<Integer>
{
    private final SelectManager<Integer> mSelectManager = new FAdapterSelectManager<>(this);

    public LivePartyWaitMicroAdapter()
    {
        mSelectManager.setMode(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED);
    }

    public SelectManager<Integer> getSelectManager()
    {
        return mSelectManager;
    }

    /**
     * Selects by position, not by value. For example, position 0 with data [3, 5] selects 3.
     */
    public void setSelectedPosition(int position)
    {
        mSelectManager.setSelected(position, true);
    }

    @Override
    public FRecyclerViewHolder<Integer> onCreateVHolder(ViewGroup parent, int viewType)
    {
        return new ViewHolder(R.layout.party_item_wait_micro, parent);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<Integer> holder, int position, final Integer model)
    {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The Integer value is formatted into the seat-name string, not the list position.
        viewHolder.tv_micro_name.setText(getContext().getResources().getString(R.string.party_micro_name, model));

        if (position == mSelectManager.getSelectedIndex())
        {
            viewHolder.tv_micro_name.setTextColor(Color.WHITE);
            viewHolder.tv_micro_name.setBackgroundResource(R.drawable.bg_wait_micro_selected);
        } else
        {
            viewHolder.tv_micro_name.setTextColor(getContext().getResources().getColor(R.color.res_text_gray_s));
            viewHolder.tv_micro_name.setBackgroundResource(R.drawable.bg_wait_micro_unselected);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Selects by the Integer value, unlike setSelectedPosition, which selects by
                // index.
                mSelectManager.setSelected(model, true);
            }
        });
    }

    private static class ViewHolder extends FRecyclerViewHolder<Integer>
    {
        private TextView tv_micro_name;

        private ViewHolder(int layoutId, ViewGroup parent)
        {
            super(layoutId, parent);
        }

        @Override
        protected void onCreate()
        {
            tv_micro_name = (TextView) findViewById(R.id.tv_micro_name);
        }

        @Override
        protected void onBindData(int position, Integer model)
        {
            //do nothing
        }
    }
}
