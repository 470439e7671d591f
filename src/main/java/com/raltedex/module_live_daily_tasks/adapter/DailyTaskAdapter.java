/*
 * Adapter that binds each daily task row: the icon, the title, the reward as '+amount', and an
 * operator label whose text and click handling depend on progress.
 */
package com.raltedex.module_live_daily_tasks.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.module_live_daily_tasks.model.DailyTasksListModel;
import com.sd.lib.adapter.FSimpleAdapter;

/**
 * 每日任务列表：完成了且还能领奖的任务显示"领取"，点击交给条目点击回调去领奖
 */
public class DailyTaskAdapter extends FSimpleAdapter<DailyTasksListModel>
{
    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent)
    {
        return R.layout.item_daily_task;
    }

    @Override
    public void onBindData(int position, View convertView, ViewGroup parent, final DailyTasksListModel model)
    {
        final ImageView iv_task_icon = get(R.id.iv_task_icon, convertView);
        final TextView tv_task_name = get(R.id.tv_task_name, convertView);
        final TextView tv_task_reward = get(R.id.tv_task_reward, convertView);
        final TextView tv_task_operator = get(R.id.tv_task_operator, convertView);

        GlideUtil.load(model.getIcon()).into(iv_task_icon);
        tv_task_name.setText(model.getTitle());
        tv_task_reward.setText("+" + model.getMoney());

        // A task can be claimed only when claims remain and progress has reached the target; for
        // example, left_times 1, current 5 and target 5.
        final boolean canAccept = model.getLeft_times() > 0 && model.getCurrent() >= model.getTarget();
        if (canAccept)
        {
            tv_task_operator.setText("领取");
            tv_task_operator.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Passes the model and the tapped label to the adapter's item click callback.
                    notifyItemClickCallback(model, v);
                }
            });
        } else
        {
            // Otherwise the label shows progress such as '3/5' while claims remain, or '已完成' when
            // none remain, even if current is below target.
            tv_task_operator.setText(model.getLeft_times() > 0 ? model.getCurrent() + "/" + model.getTarget() : "已完成");
            // Rows are reused, so the listener must be cleared; a recycled row would otherwise
            // keep the previous task's claim handler.
            tv_task_operator.setOnClickListener(null);
        }
    }
}
