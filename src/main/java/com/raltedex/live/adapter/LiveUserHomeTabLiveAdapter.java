/*
 * ListView adapter for replay items that binds title, start time and watch count into each row. It
 * hides the divider under the last row and forwards clicks, with the row's position and model, to
 * an optional callback that the owning screen sets.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ItemLiveUserHomeTabLiveBinding;
import com.raltedex.live.model.ItemApp_user_reviewModel;
import com.sd.lib.adapter.FSimpleAdapter;
import com.sd.lib.adapter.callback.ItemClickCallback;

/**
 * 用户主页的直播回放列表：标题、开始时间、观看人数
 */
public class LiveUserHomeTabLiveAdapter extends FSimpleAdapter<ItemApp_user_reviewModel>
{
    private ItemClickCallback<ItemApp_user_reviewModel> mItemClickCallback;

    public LiveUserHomeTabLiveAdapter(Activity activity)
    {
        super(activity);
    }

    public void setItemClickCallback(ItemClickCallback<ItemApp_user_reviewModel> callback)
    {
        mItemClickCallback = callback;
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent)
    {
        return R.layout.item_live_user_home_tab_live;
    }

    @Override
    public void onBindData(final int position, View convertView, ViewGroup parent, final ItemApp_user_reviewModel model)
    {
        final ItemLiveUserHomeTabLiveBinding binding = ItemLiveUserHomeTabLiveBinding.bind(convertView);
        binding.tvTitle.setText(model.getTitle());
        binding.tvBeginTimeFormat.setText(model.getBegin_time_format());
        binding.tvWatchNumberFormat.setText(model.getWatch_number_format());
        // With five rows, only position 4 hides its divider.
        binding.viewLine.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        // The listener is set again on every bind so a recycled view reports its current position
        // and model.
        convertView.setOnClickListener(v ->
        {
            // With no callback set, clicks are ignored.
            if (mItemClickCallback != null)
                mItemClickCallback.onItemClick(position, model, v);
        });
    }
}
