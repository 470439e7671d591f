/*
 * Shows a list of OpenTimeModel time entries as text chips and styles each chip by whether the
 * shared select manager marks it selected. The manager allows exactly one selection, and one item
 * must always be selected. A click does not change the selection here. It is only passed to the
 * adapter's item click callback, so the listener must update the manager, and the row must be
 * bound again before its new style shows.
 */
package com.raltedex.live.module.carmall.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.module.carmall.R;
import com.raltedex.live.module.carmall.model.OpenTimeModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.selectable.FAdapterSelectManager;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;

/**
 * 点击时候的时间
 */
public class CarActMallAdapter extends FSimpleRecyclerAdapter<OpenTimeModel>
{
    /**
     * The manager is built with this adapter. The field initializer runs before the constructor
     * body, so getSelectManager() already returns it in the constructor.
     */
    private final SelectManager<OpenTimeModel> mSelectManager = new FAdapterSelectManager<>(this);

    public CarActMallAdapter()
    {
        getSelectManager().setMode(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED);
    }

    public SelectManager<OpenTimeModel> getSelectManager()
    {
        return mSelectManager;
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.car_item_act_mall;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<OpenTimeModel> holder, int position, final OpenTimeModel model)
    {
        TextView tv_time = holder.findViewById(R.id.tv_time);
        tv_time.setText(model.getTime());

        // Both branches set the background and the text color, so a recycled row does not keep the
        // selected style of the item it showed before.
        if (getSelectManager().isSelected(model))
        {
            tv_time.setBackgroundResource(R.drawable.res_layer_main_color_corner_l);
            tv_time.setTextColor(getContext().getResources().getColor(R.color.white));
        } else
        {
            tv_time.setBackgroundResource(R.drawable.res_layer_gray_corner_l);
            tv_time.setTextColor(getContext().getResources().getColor(R.color.res_text_gray_l));
        }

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
