/*
 * RecyclerView adapter listing anchors who can be invited to PK, each shown with avatar, gender
 * and level icons, nickname and signature. Only the invite button reports a choice. It does so
 * through mSelectUserCallback, with the position and user model bound to that row.
 */
package com.raltedex.module_live_pk.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.databinding.PkItemInvitePkUserBinding;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.utils.CommonUtils;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * 可邀请PK的主播，点"邀请"选中该主播
 */
public class InvitePKUserAdapter extends FSimpleRecyclerAdapter<UserModel>
{
    /**
     * Optional; while it is null, tapping invite does nothing.
     */
    private ItemClickCallback<UserModel> mSelectUserCallback;

    public void setSelectUserCallback(ItemClickCallback<UserModel> callback)
    {
        mSelectUserCallback = callback;
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.pk_item_invite_pk_user;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<UserModel> holder, final int position, final UserModel model)
    {
        // Binds the views from the holder's item view on every call, so a reused row gets all
        // fields rewritten.
        final PkItemInvitePkUserBinding binding = PkItemInvitePkUserBinding.bind(holder.itemView);
        GlideUtil.loadHeadImage(model.getHead_image()).into(binding.ivHeadImage);
        binding.ivGender.setImageResource(CommonUtils.getImageGender(model.getSex()));
        binding.ivLevel.setImageResource(CommonUtils.getImageLevel(model.getUser_level()));
        binding.tvNickname.setText(model.getNick_name());
        binding.tvSign.setText(model.getSignature());
        // The listener is replaced on each bind, so it carries the model and position of the row
        // being bound.
        binding.tvInvite.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mSelectUserCallback != null)
                {
                    // The view passed on is the invite button, not the whole row.
                    mSelectUserCallback.onItemClick(position, model, v);
                }
            }
        });
    }
}
