/*
 * Binds plugin entries for a creator's panel. Each row loads the plugin image through Glide with
 * default request options, shows the plugin's name, and shows a selected label only when the
 * plugin's active flag is 1. A tap on a row is forwarded to the adapter's item-click callbacks
 * together with the bound model.
 */
package com.raltedex.module_live_game.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.RequestOptionsDefault;
import com.raltedex.module_live.model.PluginModel;
import com.sd.lib.adapter.FSimpleAdapter;
import com.sd.lib.context.FContext;
import com.sd.lib.utils.FViewUtil;

public class LiveCreaterPluginAdapter extends FSimpleAdapter<PluginModel>
{

    public LiveCreaterPluginAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public void onBindData(int position, View convertView, ViewGroup parent, final PluginModel model)
    {
        ImageView iv_image = get(R.id.iv_image, convertView);
        TextView tv_name = get(R.id.tv_name, convertView);
        TextView tv_selected_text = get(R.id.tv_selected_text, convertView);

        Glide.with(FContext.get())
                .load(model.getImage())
                .apply(new RequestOptionsDefault())
                .into(iv_image);

        tv_name.setText(model.getName());
        if (model.getIs_active() == 1)
        {
            FViewUtil.setVisibility(tv_selected_text, View.VISIBLE);
        } else
        {
            // INVISIBLE rather than GONE keeps the label's space, so rows have the same layout
            // whether or not they are active. Any flag value other than 1 counts as inactive.
            FViewUtil.setVisibility(tv_selected_text, View.INVISIBLE);
        }

        // A new listener is set on every bind, so a recycled row reports the model it currently
        // shows rather than an earlier one.
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getCallbackHolder().notifyItemClickCallback(model, v);
            }
        });
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent)
    {
        return R.layout.item_live_creater_plugin;
    }
}
