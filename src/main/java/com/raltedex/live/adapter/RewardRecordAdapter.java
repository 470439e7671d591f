/*
 * Binds reward record rows through view binding, showing reward, time, period and current rank
 * text, with a divider under every row except the last.
 */
package com.raltedex.live.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ItemRewardRecordBinding;
import com.raltedex.live.model.RewardRecordModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

public class RewardRecordAdapter extends FSimpleRecyclerAdapter<RewardRecordModel> {

    @Override
    public int getLayoutId(@NonNull ViewGroup parent, int viewType) {
        return R.layout.item_reward_record;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<RewardRecordModel> holder, int position, RewardRecordModel model) {
        // Binds the row's existing views on every bind instead of caching them in the holder.
        ItemRewardRecordBinding binding = ItemRewardRecordBinding.bind(holder.itemView);
        binding.tvTicket.setText(model.getReward());
        binding.tvTime.setText(model.getCreate_time());
        binding.tvPeriod.setText(model.getPeriod());
        binding.tvRank.setText(model.getNow_rank());

        // With 5 rows, only position 4 hides its line; the else branch restores the line on a
        // recycled holder that was once the last row.
        if (position == getItemCount() - 1) {
            binding.viewLine.setVisibility(View.GONE);
        } else {
            binding.viewLine.setVisibility(View.VISIBLE);
        }
    }
}
