/*
 * Binds each viewer in the room's viewer list to a row. Rows at the first three positions get a
 * rank background, and every row shows the head image and an optional level icon. A click forwards
 * the viewer to the adapter's item-click callback.
 */
package com.raltedex.module_live.room.module_room_info.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.databinding.ItemRoomViewerListBinding;
import com.raltedex.live.module.common.glide.RequestOptionsDefault;
import com.raltedex.live.module.common.glide.RequestOptionsHeadImage;
import com.raltedex.live.module.common.model.UserModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.context.FContext;
import com.sd.lib.utils.FViewUtil;

public class RoomViewerListAdapter extends FSimpleRecyclerAdapter<UserModel> {
    @Override
    public void onBindData(FRecyclerViewHolder<UserModel> holder, int position, final UserModel model) {
        ItemRoomViewerListBinding binding = ItemRoomViewerListBinding.bind(holder.itemView);
        // Resetting to INVISIBLE first matters because rows are recycled. Without it, a row reused
        // at position 7 would keep the rank background it had at position 0.
        binding.ivBg.setVisibility(View.INVISIBLE);
        // Positions 0, 1 and 2 each get their own background, while position 3 and beyond keep the
        // reset state.
        if (position == 0) {
            binding.ivBg.setVisibility(View.VISIBLE);
            binding.ivBg.setBackgroundResource(R.drawable.live_bg_first_viewer);
        } else if (position == 1) {
            binding.ivBg.setVisibility(View.VISIBLE);
            binding.ivBg.setBackgroundResource(R.drawable.live_bg_second_viewer);
        } else if (position == 2) {
            binding.ivBg.setVisibility(View.VISIBLE);
            binding.ivBg.setBackgroundResource(R.drawable.live_bg_third_viewer);
        }

        Glide.with(FContext.get()).load(model.getHead_image()).apply(new RequestOptionsHeadImage()).into(binding.ivPic);

        // An empty or null v_icon hides the level icon with GONE, so it takes no space; otherwise
        // the icon is shown and loaded with default options.
        if (!TextUtils.isEmpty(model.getV_icon())) {
            FViewUtil.setVisibility(binding.ivLevel, View.VISIBLE);
            Glide.with(FContext.get()).load(model.getV_icon()).apply(new RequestOptionsDefault()).into(binding.ivLevel);
        } else {
            FViewUtil.setVisibility(binding.ivLevel, View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model captured at bind time is forwarded, so a click refers to the viewer
                // shown when the row was last bound.
                getCallbackHolder().notifyItemClickCallback(model, v);
            }
        });
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_room_viewer_list;
    }
}
