/*
 * Binds one row of a guild's join or quit application list in a RecyclerView. getLayoutId fixes
 * the row layout. onBindData fills in the avatar, nickname, optional gender icon, level icon and a
 * watch-live label, then hands four click targets to the Callback set through setCallback. New
 * listeners are attached only while a callback is set, so setCallback belongs before data is
 * bound.
 */
package com.raltedex.live.module.society.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.common.stream.ComStreamImageLoader;
import com.raltedex.live.module.society.R;
import com.raltedex.live.module.society.model.SocietyDetailListModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.utils.FViewUtil;

/**
 * 加入/退出申请列表的一行：头像、昵称、看直播、拒绝、同意
 */
public class SocietyDetailsListApplyAdapter extends FSimpleRecyclerAdapter<SocietyDetailListModel>
{
    /**
     * Receives the row clicks; it is null until setCallback is called.
     */
    private Callback mCallback;

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.society_item_society_details_list_apply;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<SocietyDetailListModel> holder, int position, final SocietyDetailListModel model)
    {
        ImageView civ_head_image = (ImageView) holder.get(R.id.civ_head_image);
        TextView tv_nick_name = (TextView) holder.get(R.id.tv_nick_name);
        ImageView iv_global_male = (ImageView) holder.get(R.id.iv_global_male);
        ImageView iv_rank = (ImageView) holder.get(R.id.iv_rank);
        TextView tv_watch_live = (TextView) holder.get(R.id.tv_watch_live);
        TextView txv_refuse = (TextView) holder.get(R.id.txv_refuse);
        TextView txv_agree = (TextView) holder.get(R.id.txv_agree);

        ComStreamImageLoader.DEFAULT.comLoadImageHead(getContext(), model.getUser_image(), civ_head_image);
        tv_nick_name.setText(model.getUser_name());
        // The gender icon shows only for a positive user_sex; zero or a negative value hides it
        // with GONE, so it takes no space.
        if (model.getUser_sex() > 0)
        {
            FViewUtil.setVisibility(iv_global_male, View.VISIBLE);
            iv_global_male.setImageResource(model.getSexResId());
        } else
        {
            FViewUtil.setVisibility(iv_global_male, View.GONE);
        }
        iv_rank.setImageResource(model.getLevelImageResId());
        // The watch-live label appears only when live_in is exactly 1; any other value, such as 0
        // or 2, hides it.
        FViewUtil.setVisibility(tv_watch_live, model.getLive_in() == 1 ? View.VISIBLE : View.GONE);
        txv_refuse.setText("拒绝");
        txv_agree.setText("同意");

        // With no callback the method returns after filling the views, so no click listeners are
        // set on this bind.
        if (mCallback == null)
            return;
        // Each lambda captures this row's final model, so a click reports the model bound here
        // rather than a position that may have shifted.
        holder.itemView.setOnClickListener(v -> mCallback.onClickItem(model, v));
        tv_watch_live.setOnClickListener(v -> mCallback.onClickJoinLive(model, v));
        txv_refuse.setOnClickListener(v -> mCallback.onClickReject(model, v));
        txv_agree.setOnClickListener(v -> mCallback.onClickAgree(model, v));
    }

    /**
     * Click handlers. Each gets the row's model and the view that was clicked: the whole row for
     * onClickItem, the label or button for the others.
     */
    public interface Callback
    {
        void onClickItem(SocietyDetailListModel model, View itemView);

        void onClickJoinLive(SocietyDetailListModel model, View itemView);

        void onClickReject(SocietyDetailListModel model, View itemView);

        void onClickAgree(SocietyDetailListModel model, View itemView);
    }
}
