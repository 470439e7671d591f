/*
 * Binds each fan-group privilege row with icon, name, the level that unlocks it and a lock or
 * unlock icon chosen by its is_lock flag.
 */
package com.raltedex.module_fan.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.module_fan.model.FansPowerModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * 我的特权
 */
public class FanLiveMyPrivilegeAdapter extends FSimpleRecyclerAdapter<FansPowerModel.PowerListBean> {

    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.fan_item_live_my_privilege;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<FansPowerModel.PowerListBean> holder, int position, FansPowerModel.PowerListBean bean) {
        ImageView iv_lock = holder.findViewById(R.id.iv_lock);
        ImageView iv_icon = holder.findViewById(R.id.iv_icon);
        TextView tv_name = holder.findViewById(R.id.tv_name);
        TextView tv_desc = holder.findViewById(R.id.tv_desc);

        GlideUtil.load(bean.getImage()).into(iv_icon);
        tv_name.setText(bean.getName());
        // The rank is joined into a fixed template, so a rank of 5 shows as "Lv.5解锁".
        tv_desc.setText("Lv." + bean.getRank() + "解锁");//0未解锁  1 解锁
        // Only 0 shows the closed lock; 1 and any other value show the open one.
        if (bean.getIs_lock() == 0) {
            iv_lock.setImageResource(R.drawable.fan_ic_lock);
        } else {
            iv_lock.setImageResource(R.drawable.fan_ic_unlock);
        }
    }
}
