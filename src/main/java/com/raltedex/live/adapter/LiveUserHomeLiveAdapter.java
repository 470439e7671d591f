/*
 * Binds each ItemApp_user_reviewModel to a row of a user's past lives: cover image loaded by
 * Glide, title, formatted start time and formatted watch count. A tap on the row passes that model
 * to the adapter's item-click callback.
 */
package com.raltedex.live.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.model.ItemApp_user_reviewModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

public class LiveUserHomeLiveAdapter extends FSimpleRecyclerAdapter<ItemApp_user_reviewModel> {
    @Override
    public void onBindData(FRecyclerViewHolder<ItemApp_user_reviewModel> holder, int position, ItemApp_user_reviewModel model) {
        final ImageView iv_image = holder.findViewById(R.id.iv_image);
        final TextView tv_title = holder.findViewById(R.id.tv_title);
        final TextView tv_time = holder.findViewById(R.id.tv_time);
        final TextView tv_play_num = holder.findViewById(R.id.tv_play_num);

        // Glide.with on the image view's context ties the load to that context's lifecycle.
        Glide.with(iv_image.getContext()).load(model.getLive_image()).into(iv_image);
        tv_title.setText(model.getTitle());
        tv_time.setText(model.getBegin_time_format());
        tv_play_num.setText(model.getWatch_number_format());

        // A new listener is set on each bind, so a recycled row reports the model it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemClickCallback(model, v);
            }
        });
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.live_item_user_home_live;
    }
}
