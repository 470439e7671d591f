/*
 * Binds each admin entry of a list to one row of item_live_user_admin, showing the head image,
 * nickname, sex icon and level icon. Long presses on a row are forwarded to the adapter's callback
 * holder along with that row's model.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.model.App_user_adminModel;
import com.raltedex.live.module.common.glide.RequestOptionsHeadImage;
import com.raltedex.live.module.common.utils.CommonUtils;
import com.sd.lib.adapter.FSimpleAdapter;
import com.sd.lib.context.FContext;
import com.sd.lib.utils.FViewUtil;

public class LiveAdminAdapter extends FSimpleAdapter<App_user_adminModel>
{
    public LiveAdminAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public void onBindData(int position, View convertView, ViewGroup parent, final App_user_adminModel model)
    {
        ImageView iv_head_image = get(R.id.iv_head_image, convertView);
        TextView tv_nick_name = get(R.id.tv_nick_name, convertView);
        ImageView iv_sex = get(R.id.iv_sex, convertView);
        ImageView iv_rank = get(R.id.iv_rank, convertView);

        Glide.with(FContext.get())
                .load(model.getHead_image())
                .apply(new RequestOptionsHeadImage())
                .into(iv_head_image);

        tv_nick_name.setText(model.getNick_name());

        // Sex code 2 shows the female icon, 1 the male icon, and any other value hides the icon;
        // both visible branches set visibility again because a recycled row may have been hidden
        // by an earlier bind.
        if (model.getSex() == 2)
        {
            FViewUtil.setVisibility(iv_sex, View.VISIBLE);
            iv_sex.setImageResource(R.drawable.com_ic_female_selected);
        } else if (model.getSex() == 1)
        {
            FViewUtil.setVisibility(iv_sex, View.VISIBLE);
            iv_sex.setImageResource(R.drawable.com_ic_male_selected);
        } else
        {
            FViewUtil.setVisibility(iv_sex, View.GONE);
        }

        // CommonUtils maps the numeric user level to a drawable id.
        iv_rank.setImageResource(CommonUtils.getImageLevel(model.getUser_level()));

        // A new listener is set on every bind so it captures the current model, not the one a
        // recycled row was last bound to; the callback's return value decides whether the long
        // press is consumed.
        convertView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                return getCallbackHolder().notifyItemLongClickCallback(model, v);
            }
        });
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent)
    {
        return R.layout.item_live_user_admin;
    }

}
