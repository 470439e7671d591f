/*
 * Binds each SocietyDetailListModel row into the creator list item layout: avatar, nickname, a
 * live marker, a position label, a sex icon and a level icon. Taps on the row root go to the
 * adapter's built-in item click callback. The adapter keeps no state of its own, so each row is
 * drawn only from its model.
 */
package com.raltedex.live.module.society.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.module.common.stream.ComStreamImageLoader;
import com.raltedex.live.module.society.R;
import com.raltedex.live.module.society.model.SocietyDetailListModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.utils.FViewUtil;

public class SocietyDetailsListCreaterAdapter extends FSimpleRecyclerAdapter<SocietyDetailListModel>
{

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.society_item_society_details_list_creater;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<SocietyDetailListModel> holder, int position, final SocietyDetailListModel model)
    {
        final LinearLayout ll_root = (LinearLayout) holder.get(R.id.ll_root);
        ImageView iv_image = (ImageView) holder.get(R.id.iv_image);
        final TextView tv_watch_live = (TextView) holder.get(R.id.tv_watch_live);
        TextView tv_nick_name = (TextView) holder.get(R.id.tv_nick_name);
        TextView tv_family = (TextView) holder.get(R.id.tv_family);
        ImageView iv_global_male = (ImageView) holder.get(R.id.iv_global_male);
        ImageView iv_rank = (ImageView) holder.get(R.id.iv_rank);

        ComStreamImageLoader.DEFAULT.comLoadImageHead(getContext(), model.getUser_image(), iv_image);

        // Only live_in equal to 1 shows the watch marker, and any other value hides it. Both
        // branches set visibility because a recycled holder still shows whatever the previous row
        // left behind.
        if (model.getLive_in() == 1)
        {
            FViewUtil.setVisibility(tv_watch_live, View.VISIBLE);
        } else
        {
            FViewUtil.setVisibility(tv_watch_live, View.GONE);
        }

        tv_nick_name.setText(model.getUser_name());

        // Position 1 marks the row whose captain title is shown in tv_family.
        // SocietyDetailsHeaderView uses the same test to find the leader. Every other position
        // hides the label.
        if (model.getUser_position() == 1)
        {
            FViewUtil.setVisibility(tv_family, View.VISIBLE);
            tv_family.setText(model.getSociety_captain_name());
        } else
        {
            FViewUtil.setVisibility(tv_family, View.GONE);
        }

        // A sex value of 0 or below hides the icon, and any positive value shows the drawable
        // chosen by getSexResId.
        if (model.getUser_sex() > 0)
        {
            FViewUtil.setVisibility(iv_global_male, View.VISIBLE);
            iv_global_male.setImageResource(model.getSexResId());
        } else
        {
            FViewUtil.setVisibility(iv_global_male, View.GONE);
        }
        iv_rank.setImageResource(model.getLevelImageResId());

        // The listener is replaced on every bind, so a click reports the model bound last to this
        // holder, not the one it was first created for.
        ll_root.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                notifyItemClickCallback(model, v);
            }
        });

    }


}
