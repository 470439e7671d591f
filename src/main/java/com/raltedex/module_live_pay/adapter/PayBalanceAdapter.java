/*
 * Binds one pay-live record per row: gender and level icons, nickname, start time, diamond total
 * and pay type label, plus a watch duration row for time-based pay. Row clicks go to the adapter's
 * item click callback with that row's model.
 */
package com.raltedex.module_live_pay.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ItemPayBalanceBinding;
import com.raltedex.live.module.common.utils.CommonUtils;
import com.raltedex.module_live_pay.model.LivePayContDataModel;
import com.sd.lib.adapter.FSimpleAdapter;

/**
 * 付费直播记录，按时付费时显示观看时长
 */
public class PayBalanceAdapter extends FSimpleAdapter<LivePayContDataModel>
{
    public PayBalanceAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent)
    {
        return R.layout.item_pay_balance;
    }

    @Override
    public void onBindData(int position, View convertView, ViewGroup parent, final LivePayContDataModel model)
    {
        // Binds the row's views again on every call, whether the row is new or reused.
        final ItemPayBalanceBinding binding = ItemPayBalanceBinding.bind(convertView);
        binding.ivGlobalMale.setImageResource(CommonUtils.getImageGender(model.getSex()));
        binding.ivRank.setImageResource(CommonUtils.getImageLevel(model.getUser_level()));
        binding.tvNickName.setText(model.getNick_name());
        binding.tvStartTime.setText(model.getStart_time());
        binding.tvTotalDiamonds.setText(String.valueOf(model.getTotal_diamonds()));
        // Type 0 is time-based pay, and any other value is treated as per-session. For example, 1
        // shows 按场付费 and hides the duration.
        binding.tvTypeText.setText(model.getLive_pay_type() == 0 ? "按时付费" : "按场付费");
        if (model.getLive_pay_type() == 0)
        {
            binding.llTotalTime.setVisibility(View.VISIBLE);
            binding.tvTotalTimeFormat.setText(model.getTotal_time_format());
        } else
        {
            // Visibility is set in both branches because rows are reused. A recycled time-pay row
            // would otherwise keep its duration shown.
            binding.llTotalTime.setVisibility(View.GONE);
        }
        // A new listener on each bind, so a click reports this row's current model.
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                notifyItemClickCallback(model, v);
            }
        });
    }
}
