/*
 * Binds the user's own vehicles as UserVehicleModel rows, showing an icon, name, expiry time and a
 * use button styled by is_use. Only the use button reports clicks, not the whole row. It reports
 * them through the callback holder's item click callback, which CarMyMallListView listens to so it
 * can request using that vehicle.
 */
package com.raltedex.live.module.carmall.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.carmall.R;
import com.raltedex.live.module.carmall.model.UserVehicleModel;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * 座驾商城-我的座驾列表
 */
public class CarViewMyMallAdapter extends FSimpleRecyclerAdapter<UserVehicleModel>
{

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.car_item_my_mall;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<UserVehicleModel> holder, int position, final UserVehicleModel model)
    {
        ImageView iv_icon = holder.findViewById(R.id.iv_icon);
        TextView tv_name = holder.findViewById(R.id.tv_name);
        TextView tv_time = holder.findViewById(R.id.tv_time);
        TextView tv_use = holder.findViewById(R.id.tv_use);//使用

        // An is_use of 1 gives the gray style with text_4, and any other value gives the
        // main-color style with text_3. Both branches set the text, color and background, so a
        // recycled button never keeps the state of a previous row.
        if (model.getIs_use() == 1)
        {
            tv_use.setText(getContext().getString(R.string.car_my_mall_list_text_4));
            tv_use.setTextColor(getContext().getResources().getColor(R.color.res_text_gray_l));
            tv_use.setBackground(getContext().getResources().getDrawable(R.drawable.res_layer_gray_corner_l));
        } else
        {
            tv_use.setText(getContext().getString(R.string.car_my_mall_list_text_3));
            tv_use.setTextColor(getContext().getResources().getColor(R.color.white));
            tv_use.setBackground(getContext().getResources().getDrawable(R.drawable.res_layer_main_color_corner_l));
        }


        GlideUtil.load(model.getIcon()).into(iv_icon);
        tv_name.setText(model.getName());
        tv_time.setText(model.getExpire_time());
        // Attached in both states, so a vehicle that is already in use still reports a click.
        tv_use.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getCallbackHolder().notifyItemClickCallback(model, v);
            }
        });
    }
}
