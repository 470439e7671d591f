/*
 * Recycler adapter that shows each PluginModel as an image loaded with Glide and default request
 * options. Taps go to the adapter's item-click callbacks with the model and the clicked view.
 */
package com.raltedex.module_live_party.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.databinding.ItemLiveCreatePartyPluginBinding;
import com.raltedex.live.module.common.glide.RequestOptionsDefault;
import com.raltedex.module_live.model.PluginModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.context.FContext;

public class LiveCreatePartyPluginAdapter extends FSimpleRecyclerAdapter<PluginModel>
{
    @Override
    public void onBindData(FRecyclerViewHolder<PluginModel> holder, int position, final PluginModel model)
    {
        // The generated binding is attached to the holder's existing view on every bind, so
        // nothing is inflated here.
        ItemLiveCreatePartyPluginBinding binding = ItemLiveCreatePartyPluginBinding.bind(holder.itemView);

        Glide.with(FContext.get())
                .load(model.getImage())
                .apply(new RequestOptionsDefault())
                .into(binding.ivPlugin);

        // The listener is replaced on every bind, so a recycled view always reports its current
        // model.
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getCallbackHolder().notifyItemClickCallback(model, v);
            }
        });
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.item_live_create_party_plugin;
    }
}
