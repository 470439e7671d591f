/*
 * Lists condition entries, each with an image, a title, a content hint and a status text that also
 * acts as an action button. The button's look and enabled state depend on the entry. When statusX
 * is 1, the button is greyed out and disabled. In every other case it is enabled, and its type
 * picks the style: type 1 gets grey text on one background, and other types get white text on
 * another. Taps on an enabled button reach the base adapter's item-click callback.
 */
package com.raltedex.module_shop.adapter.store;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.module_shop.model.StoreStatusModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

public class StoreConditionAdapter extends FSimpleRecyclerAdapter<StoreStatusModel.StatusArrayBean.ListBean> {
    public StoreConditionAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<StoreStatusModel.StatusArrayBean.ListBean> viewHolder, int position, final StoreStatusModel.StatusArrayBean.ListBean model) {
        TextView tv_title = viewHolder.findViewById(R.id.tv_title);
        TextView tv_hint = viewHolder.findViewById(R.id.tv_hint);
        TextView tv_finish = viewHolder.findViewById(R.id.tv_finish);
        ImageView iv_pic = viewHolder.findViewById(R.id.iv_pic);
        GlideUtil.load(model.getImg()).into(iv_pic);
        tv_title.setText(model.getTitle());
        tv_hint.setText(model.getContent());
        tv_finish.setText(model.getStatus_str());
        // Setting an OnClickListener makes the view clickable again, so the clickable state is set
        // after this line for the setting to hold.
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemClickCallback(model, v);
            }
        });
        // Both branches set the text color, the background and the enabled state, so a recycled
        // row never keeps the previous entry's appearance.
        if(model.getStatusX()==1){
            tv_finish.setTextColor(getContext().getResources().getColor(R.color.res_text_gray_s));
            tv_finish.setBackground(getContext().getResources().getDrawable(R.drawable.store_apply_finish));
            // A disabled, non-clickable view delivers no clicks, so a completed entry (statusX 1)
            // never reaches the item callback.
            tv_finish.setEnabled(false);
            tv_finish.setClickable(false);
        }else{
            if(model.getType()==1){
                tv_finish.setTextColor(getContext().getResources().getColor(R.color.res_text_gray_s));
                tv_finish.setBackground(getContext().getResources().getDrawable(R.drawable.store_apply_go_finish_10));
            }else{
                tv_finish.setTextColor(getContext().getResources().getColor(R.color.white));
                tv_finish.setBackground(getContext().getResources().getDrawable(R.drawable.store_apply_go_finish));
            }
            // Enabling again is needed here because a recycled view may have been disabled while
            // it showed a statusX-1 entry.
            tv_finish.setEnabled(true);
            tv_finish.setClickable(true);
        }
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_condition_layout;
    }
}
