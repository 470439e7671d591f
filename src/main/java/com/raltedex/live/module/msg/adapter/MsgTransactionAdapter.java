/*
 * Binds shop transaction message rows whose text can be expanded from one line to full length by
 * tapping. Each bind measures the content against a width limit to decide whether the arrow shows,
 * then applies the expanded or collapsed state kept in the model's flag, so the choice survives
 * rebinding. The row tap flips that flag and updates the line mode and arrow icon in place.
 */
package com.raltedex.live.module.msg.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.module.common.glide.RequestOptionsHeadImage;
import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.model.ShopMessageGetListDataListItemModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.context.FContext;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;

public class MsgTransactionAdapter extends FSimpleRecyclerAdapter<ShopMessageGetListDataListItemModel>
{
    public MsgTransactionAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.msg_item_trade;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<ShopMessageGetListDataListItemModel> holder, int position, final ShopMessageGetListDataListItemModel model)
    {
        // Views are found on each bind; those marked final are captured by the click handler
        // below.
        final ImageView civ_head_image = holder.findViewById(R.id.civ_head_image);
        ImageView civ_v_icon = holder.findViewById(R.id.civ_v_icon);
        TextView tv_nick_name = holder.findViewById(R.id.tv_nick_name);
        TextView tv_time = holder.findViewById(R.id.tv_time);
        final TextView tv_content = holder.findViewById(R.id.tv_content);
        final ImageView iv_arrow_down = holder.findViewById(R.id.iv_arrow_down);

        // The second icon is hidden on every row of this list.
        FViewUtil.setVisibility(civ_v_icon, View.GONE);

        Glide.with(FContext.get()).load(model.getSend_user_avatar()).apply(new RequestOptionsHeadImage()).into(civ_head_image);
        tv_nick_name.setText(model.getSend_user_name());

        // A fresh Paint with the view's text size estimates the content's drawn width in pixels.
        Paint paint = new Paint();
        paint.setTextSize(tv_content.getTextSize());

        tv_time.setText(model.getCreate_date());
        tv_content.setText(model.getContent());

        // Example: on a 1080 px wide screen at density 3, dp2px(84) gives 252 and the limit is 828
        // px, so text measuring 900 px shows the arrow and 600 px hides it.
        if (paint.measureText(tv_content.getText().toString()) > (FResUtil.getScreenWidth() - FResUtil.dp2px(84))) //内容超过一行可显示的宽度
        {
            FViewUtil.setVisibility(iv_arrow_down, View.VISIBLE); // 显示箭头
        } else
        {
            FViewUtil.setVisibility(iv_arrow_down, View.GONE); // 隐藏箭头
        }

        if (!model.isFlag()) //是否全部展示，否则1行展示
        {
            tv_content.setSingleLine(true);
            iv_arrow_down.setImageResource(R.drawable.ic_arrow_down_gray);
        } else //全部展示
        {
            tv_content.setSingleLine(false);
            iv_arrow_down.setImageResource(R.drawable.ic_arrow_up_gray);
        }

        // The listener is replaced on each bind, so it always toggles this row's model and views.
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The flag is written to the model first so the next bind of this row restores the
                // same state; expanding also sets the text again before switching the arrow.
                if (!model.isFlag())
                {
                    model.setFlag(true);
                    tv_content.setSingleLine(false);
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
}
