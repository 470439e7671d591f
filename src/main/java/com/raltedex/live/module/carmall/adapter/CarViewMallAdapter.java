/*
 * Binds CarVehicleItemModel rows for the mall grid, showing the icon loaded through GlideUtil, the
 * name, the money and a diamond label. A tap anywhere on the row is passed to the adapter's item
 * click callback with the row's model and the clicked view.
 */
package com.raltedex.live.module.carmall.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.carmall.R;
import com.raltedex.live.module.carmall.model.CarVehicleItemModel;
import com.raltedex.live.module.carmall.stream.CarMallStreamInfo;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * 座驾商城-商城-View布局适配器
 */
public class CarViewMallAdapter extends FSimpleRecyclerAdapter<CarVehicleItemModel>
{
    /**
     * Passes the given Activity to the base adapter; CarMallView supplies its own hosting activity
     * here.
     */
    public CarViewMallAdapter(Activity context)
    {
        super(context);
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.car_item_mall;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<CarVehicleItemModel> holder, int position, final CarVehicleItemModel model)
    {
        ImageView iv_icon = holder.findViewById(R.id.iv_icon);
        TextView tv_name = holder.findViewById(R.id.tv_name);
        TextView tv_money = holder.findViewById(R.id.tv_money);
        TextView tv_diamond_name = holder.findViewById(R.id.tv_diamond_name);

        GlideUtil.load(model.getIcon()).into(iv_icon);
        tv_name.setText(model.getName());
        tv_money.setText(model.getMoney());
        // Every row gets the same label from CarMallStreamInfo.DEFAULT, so this text never varies
        // by item.
        tv_diamond_name.setText(CarMallStreamInfo.DEFAULT.getDiamondName());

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
