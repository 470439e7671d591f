/*
 * Lists users with avatar, nickname, sex icon and level badge, reusing the society apply-list item
 * layout. The ViewHolder looks up the four views once in onCreate. It also hides the layout's live
 * and agree/refuse controls, so each item is display-only. All binding happens in the adapter's
 * onBindData, and the holder's own onBindData does nothing.
 */
package com.raltedex.module_live_party.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.utils.CommonUtils;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.libcore.view.CircleImageView;

public class LivePartyApplyUserAdapter extends FRecyclerAdapter<UserModel>
{

    @Override
    public FRecyclerViewHolder<UserModel> onCreateVHolder(ViewGroup parent, int viewType)
    {
        return new ViewHolder(R.layout.society_item_society_details_list_apply, parent);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<UserModel> holder, int position, UserModel model)
    {
        ViewHolder viewHolder = (ViewHolder) holder;

        GlideUtil.loadHeadImage(model.getHead_image())
                .into(viewHolder.civ_head_image);
        viewHolder.tv_nick_name.setText(model.getNick_name());

        // Only sex value 2 picks the female icon. Every other value, including 0, falls back to
        // the male icon.
        int sexResId = model.getSex() == 2 ? R.drawable.society_sex_female : R.drawable.society_sex_male;
        viewHolder.iv_global_male.setImageResource(sexResId);

        // getImageLevel maps the level number to a drawable resource id, which is set directly as
        // the rank badge.
        int imageLevel = CommonUtils.getImageLevel(model.getUser_level());
        viewHolder.iv_rank.setImageResource(imageLevel);
    }

    private static class ViewHolder extends FRecyclerViewHolder<UserModel>
    {
        private CircleImageView civ_head_image;
        private TextView tv_nick_name;
        private ImageView iv_global_male;
        private ImageView iv_rank;

        private ViewHolder(int layoutId, ViewGroup parent)
        {
            super(layoutId, parent);
        }

        @Override
        protected void onCreate()
        {
            civ_head_image = (CircleImageView) findViewById(R.id.civ_head_image);
            tv_nick_name = (TextView) findViewById(R.id.tv_nick_name);

            iv_global_male = (ImageView) findViewById(R.id.iv_global_male);
            iv_rank = (ImageView) findViewById(R.id.iv_rank);

            // These controls are hidden once, when the holder is created, because no bind path
            // makes them visible again.
            findViewById(R.id.tv_show_live).setVisibility(View.GONE);
            findViewById(R.id.tv_watch_live).setVisibility(View.GONE);
            findViewById(R.id.txv_refuse).setVisibility(View.GONE);
            findViewById(R.id.txv_agree).setVisibility(View.GONE);
        }

        @Override
        protected void onBindData(int position, UserModel model)
        {
            //do nothing
        }
    }
}
