/*
 * ListView adapter that binds each user's head image, nickname, gender and level icons and
 * signature into a row. It hides the check, chat and mutual widgets and forwards row clicks, with
 * the model and position, to an optional listener.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.utils.CommonUtils;
import com.sd.lib.adapter.FSimpleAdapter;

/**
 * 用户列表（头像、昵称、性别、等级、签名），点击交给OnItemClickListener
 */
public class LiveUserModelAdapter extends FSimpleAdapter<UserModel>
{
    private OnItemClickListener mListener;

    public LiveUserModelAdapter(Activity activity)
    {
        super(activity);
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        mListener = listener;
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent)
    {
        return R.layout.item_room_select_friends;
    }

    @Override
    public void onBindData(final int position, View convertView, ViewGroup parent, final UserModel model)
    {
        // Gender and level values are mapped to drawable resources by CommonUtils; get looks each
        // view up by id inside the row.
        GlideUtil.loadHeadImage(model.getHead_image()).into((ImageView) get(R.id.civ_head_img, convertView));
        ((TextView) get(R.id.tv_nick_name, convertView)).setText(model.getNick_name());
        ((ImageView) get(R.id.iv_sex, convertView)).setImageResource(CommonUtils.getImageGender(model.getSex()));
        ((ImageView) get(R.id.iv_rank, convertView)).setImageResource(CommonUtils.getImageLevel(model.getUser_level()));
        ((TextView) get(R.id.tv_user_sign, convertView)).setText(model.getSignature());
        get(R.id.iv_check, convertView).setVisibility(View.GONE);
        get(R.id.iv_chat, convertView).setVisibility(View.GONE);
        get(R.id.iv_mutual, convertView).setVisibility(View.GONE);
        // The listener is set again on every bind so a recycled row reports its current model and
        // position; with no listener, clicks are ignored.
        convertView.setOnClickListener(v ->
        {
            if (mListener != null)
                mListener.OnItemClick(model, position);
        });
    }

    public interface OnItemClickListener
    {
        void OnItemClick(UserModel item, int position);
    }
}
