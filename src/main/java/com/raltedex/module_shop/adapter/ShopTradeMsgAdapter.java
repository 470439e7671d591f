/*
 * Binds rows of a trade message list: avatar, sender name, time and content. The content is shown
 * collapsed or expanded, and the model's flag records the current state. Each bind reapplies the
 * state from that flag, so the choice survives row recycling, and a tap on the row flips the flag
 * and updates the recycled views in place.
 */
package com.raltedex.module_shop.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.RequestOptionsHeadImage;
import com.raltedex.live.module.msg.model.ShopMessageGetListDataListItemModel;
import com.sd.lib.adapter.FSimpleAdapter;
import com.sd.lib.context.FContext;
import com.sd.lib.utils.FViewHolder;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;

public class ShopTradeMsgAdapter extends FSimpleAdapter<ShopMessageGetListDataListItemModel>
{

    public ShopTradeMsgAdapter(Activity activity)
    {
        super(activity);
    }


    @Override
    public void onBindData(final int position, View convertView, ViewGroup parent, final ShopMessageGetListDataListItemModel model)
    {
        ImageView civ_head_image = FViewHolder.get(R.id.civ_head_image, convertView);
        ImageView civ_v_icon = FViewHolder.get(R.id.civ_v_icon, convertView);
        TextView tv_nick_name = FViewHolder.get(R.id.tv_nick_name, convertView);
        TextView tv_time = FViewHolder.get(R.id.tv_time, convertView);
        final TextView tv_content = FViewHolder.get(R.id.tv_content, convertView);
        final ImageView iv_arrow_down = FViewHolder.get(R.id.iv_arrow_down, convertView);
        // The verified icon is always hidden in this list.
        FViewUtil.setVisibility(civ_v_icon, View.GONE);

        Glide.with(FContext.get())
                .load(model.getSend_user_avatar())
                .apply(new RequestOptionsHeadImage())
                .into(civ_head_image);
        tv_nick_name.setText(model.getSend_user_name());
        Paint paint = new Paint();
        // The Paint copies only the content's text size and is used to estimate the text's
        // single-line width.
        paint.setTextSize(tv_content.getTextSize());
        tv_time.setText(model.getCreate_date());
        tv_content.setText(model.getContent());
        // Shows the arrow only when the text is wider than the screen minus 84dp. For example, a
        // 1080px screen at density 3 gives 1080 − 252 = 828px, so text measuring 900px gets an
        // arrow and text measuring 600px does not.
        if (paint.measureText(tv_content.getText().toString()) > FResUtil.getScreenWidth() - FResUtil.dp2px(84))
        {
            FViewUtil.setVisibility(iv_arrow_down, View.VISIBLE);
        } else
        {
            FViewUtil.setVisibility(iv_arrow_down, View.GONE);
        }
        // An unset flag means collapsed, a single line with the down arrow; a set flag means the
        // full text with the up arrow.
        if (!model.isFlag())
        {
            tv_content.setSingleLine(true);
            iv_arrow_down.setImageResource(R.drawable.ic_arrow_down_gray);
        } else
        {
            tv_content.setSingleLine(false);
            iv_arrow_down.setImageResource(R.drawable.ic_arrow_up_gray);
        }
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The tap flips the flag on the model itself, so the row is still expanded or
                // collapsed when it is rebound after scrolling. The toggle runs even when the
                // arrow is hidden.
                if (!model.isFlag())
                {
                    model.setFlag(true);
                    tv_content.setSingleLine(false);
                    // Setting the text again after leaving single-line mode makes the view lay out
                    // the full content across several lines.
                    tv_content.setText(model.getContent());
                    iv_arrow_down.setImageResource(R.drawable.ic_arrow_up_gray);
                } else
                {
                    model.setFlag(false);
                    tv_content.setSingleLine(true);
                    iv_arrow_down.setImageResource(R.drawable.ic_arrow_down_gray);
                }
            }
        });
    }

    @Override
    public int getLayoutId(int index, View convertView, ViewGroup parent)
    {
        return R.layout.msg_item_trade;
    }
}
