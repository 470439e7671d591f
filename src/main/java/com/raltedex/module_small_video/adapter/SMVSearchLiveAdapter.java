/*
 * Binds live-room search results into smv_item_search_live rows, and a tap on a row joins that
 * room. The adapter's onBindData fills every view itself. The holder only looks up its views once,
 * when it is created, and the holder's own onBindData is empty. A tap casts the adapter's context
 * to Activity, so the adapter must be attached with an Activity context.
 */
package com.raltedex.module_small_video.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.utils.FViewBinder;
import com.sd.lib.utils.FViewUtil;

public class SMVSearchLiveAdapter extends FRecyclerAdapter<LiveRoomModel> {

    @Override
    public FRecyclerViewHolder<LiveRoomModel> onCreateVHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(R.layout.smv_item_search_live, parent);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<LiveRoomModel> holder, int position, final LiveRoomModel item) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        GlideUtil.load(item.getLive_image()).into(viewHolder.ivRoomImage);

        // 直播标题
        String title = item.getTitle();
        // A room with a null or empty title shows the host's nick name in its place.
        if (TextUtils.isEmpty(title)) {
            title = item.getNick_name();
        }
        viewHolder.tvRoomTitle.setText(title);

        // 直播人数
        viewHolder.tvRoomWatcher.setText(item.getWatch_number());

        // 地址
        viewHolder.tvRoomPlace.setText(item.getCity());

        // 直播状态
        final String liveState = item.getLive_state();
        // The state label is hidden when its text is empty. Otherwise its left icon depends on
        // whether the state text contains "付费": if it does, the fee icon is used instead of the
        // plain state icon.
        FViewBinder.setTextViewVisibleOrGone(viewHolder.tvLiveState, liveState);
        if (!TextUtils.isEmpty(liveState) && liveState.contains("付费")) {
            viewHolder.tvLiveState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_fee, 0, 0, 0);
        } else {
            viewHolder.tvLiveState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_state, 0, 0, 0);
        }

        // ¥ 费用
        FViewBinder.setTextViewVisibleOrGone(viewHolder.tvLiveFee, item.getLivePayFee());

        // 游戏信息
        if (item.getIs_gaming() == 1) {
            // The game label is shown only when is_gaming equals exactly 1, and then carries the
            // game name; any other value hides it.
            FViewUtil.setVisibility(viewHolder.tvGameState, View.VISIBLE);
            viewHolder.tvGameState.setText(item.getGame_name());
        } else {
            FViewUtil.setVisibility(viewHolder.tvGameState, View.GONE);
        }

        // 点击
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires getContext() to be an Activity. joinRoom receives the whole
                // room model bound to this row.
                AppRuntimeWorker.joinRoom(item, (Activity) getContext());
            }
        });
    }

    private static class ViewHolder extends FRecyclerViewHolder<LiveRoomModel> {
        private ImageView ivRoomImage;
        private TextView tvRoomTitle;
        private TextView tvRoomWatcher;
        private TextView tvRoomPlace;
        private TextView tvLiveState;
        private TextView tvLiveFee;
        private TextView tvGameState;

        private ViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }

        /**
         * The views are looked up once per holder here, and the adapter's onBindData reuses them
         * on every rebind.
         */
        @Override
        public void onCreate() {
            ivRoomImage = findViewById(R.id.iv_room_image);

            tvRoomTitle = findViewById(R.id.tv_room_title);
            tvRoomWatcher = findViewById(R.id.tv_room_watcher);
            tvRoomPlace = findViewById(R.id.tv_room_place);
            tvLiveState = findViewById(R.id.tv_live_state);
            tvLiveFee = findViewById(R.id.tv_live_fee);
            tvGameState = findViewById(R.id.tv_game_state);
        }

        @Override
        public void onBindData(int position, LiveRoomModel model) {

        }
    }
}
