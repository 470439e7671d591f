/*
 * Binds each key and value of a user-info item into one row of a list.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.appview.userhome.LiveUserHomeTabInfoView;
import com.raltedex.live.databinding.ItemFragUserHomeBinding;
import com.sd.lib.adapter.FSimpleAdapter;

/**
 * 用户主页资料页的一行：名称和内容
 */
public class LiveUserHomeTabInfoAdapter extends FSimpleAdapter<LiveUserHomeTabInfoView.ItemUserModel>
{
    public LiveUserHomeTabInfoAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent)
    {
        return R.layout.item_frag_user_home;
    }

    @Override
    public void onBindData(int position, View convertView, ViewGroup parent, LiveUserHomeTabInfoView.ItemUserModel model)
    {
        // The binding is rebuilt from the recycled view on every bind.
        final ItemFragUserHomeBinding binding = ItemFragUserHomeBinding.bind(convertView);
        binding.tvKey.setText(model.getKey());
        binding.tvValue.setText(model.getValue());
    }
}
