/*
 * Shows the avatars of users who liked a moment, each as a rounded image. A tap on a row is
 * forwarded to the adapter's item click callbacks together with that like entry.
 */
package com.raltedex.live.module.moments.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.moments.R;
import com.raltedex.live.module.moments.model.MomentsData;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.utils.context.FResUtil;

/**
 * 动态-点赞列表的Adapter
 */
public class MomentsLikeAdapter extends FSimpleRecyclerAdapter<MomentsData.MomentsDiggInfo>
{
    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.moments_view_like_item;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<MomentsData.MomentsDiggInfo> holder, int position, final MomentsData.MomentsDiggInfo model)
    {
        final ImageView iv_head_image = (ImageView) holder.findViewById(R.id.iv_head_image);
        // The avatar is set visible on every bind, so a recycled holder never keeps a hidden
        // avatar from an earlier state.
        iv_head_image.setVisibility(View.VISIBLE);
        // The corner radius of 3dp is converted to pixels for the current screen density before
        // the avatar is loaded.
        GlideUtil.loadRadiusImage(model.getAvatar(), FResUtil.dp2px(3)).into(iv_head_image);

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getCallbackHolder().notifyItemClickCallback(model, v);
            }
        });
    }
}
