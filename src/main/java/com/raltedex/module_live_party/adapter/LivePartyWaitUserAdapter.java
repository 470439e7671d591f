/*
 * Shows a list of users waiting for a party seat, with their avatar, nickname, sex icon, level
 * icon and "agree" and "refuse" buttons. The adapter's onBindData fills the views that the nested
 * ViewHolder looks up once in onCreate. Both buttons send the row's UserModel and the tapped view
 * to the adapter's item-click callback. The listener tells the two actions apart by the
 * OperateType tag set on each button.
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
import com.raltedex.module_live_party.constant.OperateType;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.utils.FViewUtil;
import com.sd.libcore.view.CircleImageView;

public class LivePartyWaitUserAdapter extends FRecyclerAdapter<UserModel> {

    @Override
    public FRecyclerViewHolder<UserModel> onCreateVHolder(ViewGroup parent, int viewType) {
        // The shared apply-list row layout is reused; ViewHolder.onCreate hides the live buttons
        // it contains that do not apply here.
        return new ViewHolder(R.layout.society_item_society_details_list_apply, parent);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<UserModel> holder, final int position, final UserModel model) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        GlideUtil.loadHeadImage(model.getHead_image()).into(viewHolder.civ_head_image);
        viewHolder.tv_nick_name.setText(model.getNick_name());
        int sex = model.getSex();
        final int resId;
        // Only sex code 2 maps to the female icon; every other value, including 0 or unknown
        // codes, shows the male icon.
        if (sex == 2) {
            resId = R.drawable.society_sex_female;
        } else {
            resId = R.drawable.society_sex_male;
        }
        viewHolder.iv_global_male.setImageResource(resId); //性别

        final int user_level = model.getUser_level();
        final int resIdLevel = CommonUtils.getImageLevel(user_level);
        viewHolder.iv_rank.setImageResource(resIdLevel); //等级

        // A new listener is made per bind so it captures this row's model. Because views are
        // recycled, setting it again on every bind keeps a reused row from reporting the previous
        // user.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCallbackHolder().notifyItemClickCallback(model, v);
            }
        };
        // The click callback gets the view itself, so it must read v.getTag() to learn whether
        // AGREE or REFUSE was pressed.
        viewHolder.txv_agree.setTag(OperateType.AGREE);
        viewHolder.txv_refuse.setTag(OperateType.REFUSE);
        viewHolder.txv_refuse.setOnClickListener(onClickListener);
        viewHolder.txv_agree.setOnClickListener(onClickListener);
    }

    private static class ViewHolder extends FRecyclerViewHolder<UserModel> {
        private CircleImageView civ_head_image;
        private TextView tv_nick_name;
        private ImageView iv_global_male;
        private ImageView iv_rank;
        private TextView txv_refuse;
        private TextView txv_agree;

        private ViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }

        @Override
        protected void onCreate() {
            civ_head_image = findViewById(R.id.civ_head_image);
            tv_nick_name = findViewById(R.id.tv_nick_name);
            iv_global_male = findViewById(R.id.iv_global_male);
            iv_rank = findViewById(R.id.iv_rank);
            txv_refuse = findViewById(R.id.txv_refuse);
            txv_agree = findViewById(R.id.txv_agree);

            // Button widths are forced to wrap content at creation, overriding whatever width the
            // shared layout declares.
            FViewUtil.setWidth(txv_refuse,ViewGroup.LayoutParams.WRAP_CONTENT);
            FViewUtil.setWidth(txv_agree,ViewGroup.LayoutParams.WRAP_CONTENT);
            // 隐藏开播和看直播按钮
            findViewById(R.id.tv_show_live).setVisibility(View.GONE);
            findViewById(R.id.tv_watch_live).setVisibility(View.GONE);
        }

        /**
         * Left empty because all binding is done in the adapter's onBindData.
         */
        @Override
        protected void onBindData(int position, UserModel model) {
        }
    }
}
