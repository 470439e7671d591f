/*
 * Treats each string in the list as an image source and shows it through GlideUtil with rounded
 * corners, with no click handling.
 */
package com.raltedex.live.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.utils.context.FResUtil;

public class LiveUserHomeSocialAdapter extends FSimpleRecyclerAdapter<String> {
    @Override
    public void onBindData(FRecyclerViewHolder<String> holder, int position, String model) {
        final ImageView iv_image = holder.findViewById(R.id.iv_image);

        // The 5 dp radius is converted to pixels, so the rounding keeps the same physical size on
        // every screen density.
        GlideUtil.loadRadiusImage(model, FResUtil.dp2px(5.0F)).into(iv_image);
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.sv_view_user_home_social_item;
    }
}
