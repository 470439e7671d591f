/*
 * Binds anchor ranking rows in a recycler list and reports follow and row clicks to an optional
 * callback. For each row it fills the rank, head image, live badge, name, gender and level icons,
 * and reward. It shows a follow button only for users the viewer could still follow. setData
 * supplies the viewer and anchor ids that the follow check relies on.
 */
package com.raltedex.module_live.room.module_rank.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ItemRoomAnchorRankBinding;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.utils.CommonUtils;
import com.raltedex.module_live.room.module_rank.model.AnchorRankModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

public class AnchorRankAdapter extends FSimpleRecyclerAdapter<AnchorRankModel>
{
    private Callback mCallback;

    private String mUserId;
    private String mAnchorId;

    /**
     * Must be called before any row is bound, because onBindData calls equals on mUserId.
     */
    public void setData(String userId, String anchorId)
    {
        mUserId = userId;
        mAnchorId = anchorId;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<AnchorRankModel> holder, final int position, final AnchorRankModel model)
    {
        // The binding is created again on every bind instead of being cached on the holder.
        final ItemRoomAnchorRankBinding binding = ItemRoomAnchorRankBinding.bind(holder.itemView);
        binding.tvRank.setText(model.getNow_rank());
        GlideUtil.loadHeadImage(model.getHead_image())
                .into(binding.ivHeadImage);

        // Only an is_live value of exactly 1 shows the badge, and any other value hides it.
        if (model.getIs_live() == 1)
        {
            binding.ivLiving.setVisibility(View.VISIBLE);
        } else
        {
            binding.ivLiving.setVisibility(View.GONE);
        }

        binding.tvName.setText(model.getNick_name());
        binding.ivGender.setImageResource(CommonUtils.getImageGender(model.getSex()));
        binding.ivLevel.setImageResource(CommonUtils.getImageLevel(model.getUser_level()));
        binding.tvReward.setText(model.getReward());

        final String userId = model.getUser_id();
        // Hides follow for three cases: the row is the anchor, the row is the viewer, or the
        // viewer already follows them (has_focus is 1). The user id must not be null.
        if (userId.equals(mAnchorId) || mUserId.equals(userId) || model.getHas_focus() == 1)
        {
            binding.tvFollow.setVisibility(View.GONE);
        } else
        {
            // Text, background, color and listener are all reset here, because a recycled row may
            // still carry another row's state.
            binding.tvFollow.setVisibility(View.VISIBLE);
            binding.tvFollow.setText("关注");
            binding.tvFollow.setBackgroundResource(R.drawable.res_layer_main_color_gradient_0_corner_l);
            binding.tvFollow.setTextColor(getContext().getResources().getColor(R.color.white));
            binding.tvFollow.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (mCallback != null)
                    {
                        // The position is the one captured at bind time, so it can be stale if the
                        // list changes before the row is rebound.
                        mCallback.onClickFollow(model, position);
                    }
                }
            });
        }

        // The row click is wired on every bind, so it fires whether or not the follow button is
        // visible.
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallback != null)
                {
                    mCallback.onClickItem(model);
                }
            }
        });
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.item_room_anchor_rank;
    }

    public interface Callback
    {
        void onClickFollow(AnchorRankModel model, int position);

        void onClickItem(AnchorRankModel model);
    }
}
