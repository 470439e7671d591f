/*
 * Binds conversation list models to item_live_conversation_list rows, showing the time text, last
 * message text, unread count, nickname, gender and level icons, the head image and an optional
 * v_icon image. Taps and long presses on a row are reported through the adapter's item callbacks
 * with that row's model.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.model.LiveConversationListModel;
import com.raltedex.live.module.common.glide.RequestOptionsDefault;
import com.raltedex.live.module.common.glide.RequestOptionsHeadImage;
import com.raltedex.live.module.common.utils.CommonUtils;
import com.raltedex.live.module.im.appview.unread.UnreadView;
import com.sd.lib.adapter.FSimpleAdapter;
import com.sd.lib.context.FContext;
import com.sd.lib.utils.FViewHolder;
import com.sd.lib.utils.FViewUtil;

public class LiveConversationListAdapter extends FSimpleAdapter<LiveConversationListModel>
{
    public LiveConversationListAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public void onBindData(int position, View convertView, ViewGroup parent, final LiveConversationListModel model)
    {
        ImageView civ_v_icon = FViewHolder.get(R.id.civ_v_icon, convertView);
        // The v_icon view is hidden at the start of every bind so a recycled row never keeps an
        // icon from an earlier model; the check below shows it again only when needed.
        FViewUtil.setVisibility(civ_v_icon, View.GONE);
        ImageView civ_head_image = FViewHolder.get(R.id.civ_head_image, convertView);
        TextView tv_nick_name = FViewHolder.get(R.id.tv_nick_name, convertView);
        TextView tv_content = FViewHolder.get(R.id.tv_content, convertView);
        ImageView iv_global_male = FViewHolder.get(R.id.iv_global_male, convertView);
        ImageView iv_rank = FViewHolder.get(R.id.iv_rank, convertView);
        TextView tv_time = FViewHolder.get(R.id.tv_time, convertView);
        UnreadView uv_unread = FViewHolder.get(R.id.tv_unread, convertView);

        tv_time.setText(model.getTimeFormat());
        tv_content.setText(model.getText());
        uv_unread.setUnreadCount(model.getUnreadNum());
        tv_nick_name.setText(model.getNick_name());
        // CommonUtils maps the sex code and the user level to drawable ids, so how unknown codes
        // look depends on those helpers.
        iv_global_male.setImageResource(CommonUtils.getImageGender(model.getSex()));
        iv_rank.setImageResource(CommonUtils.getImageLevel(model.getUser_level()));
        Glide.with(FContext.get())
                .load(model.getHead_image())
                .apply(new RequestOptionsHeadImage())
                .into(civ_head_image);

        // Only a non-empty v_icon URL shows the view and loads it with default request options;
        // null or an empty string takes the else branch and keeps it hidden.
        if (!TextUtils.isEmpty(model.getV_icon()))
        {
            FViewUtil.setVisibility(civ_v_icon, View.VISIBLE);
            Glide.with(FContext.get())
                    .load(model.getV_icon())
                    .apply(new RequestOptionsDefault())
                    .into(civ_v_icon);
        } else
        {
            FViewUtil.setVisibility(civ_v_icon, View.GONE);
        }

        // Both listeners are replaced on every bind so they hold this row's current model; the
        // long-click result tells Android whether the press was consumed.
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                notifyItemClickCallback(model, v);
            }
        });
        convertView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                return notifyItemLongClickCallback(model, v);
            }
        });
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent)
    {
        return R.layout.item_live_conversation_list;
    }

}
