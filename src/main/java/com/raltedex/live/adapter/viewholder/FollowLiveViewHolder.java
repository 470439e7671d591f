/*
 * Renders one followed live room as a card in the shared society_item_society_list layout.
 * onCreate looks up the card's views once and hides the leader icon. onBindData then fills them
 * from a LiveRoomModel on each bind: cover image, city, title, a watch count formatted by
 * getWatchNumber, the state label with a paid or normal drawable, PK badge, fee and game label.
 * Taps are forwarded to the holder's item-click callback with the bound room.
 */
package com.raltedex.live.adapter.viewholder;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.sd.lib.adapter.annotation.ASuperViewHolder;
import com.sd.lib.adapter.viewholder.FSuperRecyclerViewHolder;
import com.sd.lib.utils.FMathUtil;
import com.sd.lib.utils.FViewBinder;
import com.sd.lib.utils.FViewUtil;

/**
 * 关注直播
 */
@ASuperViewHolder(layoutName = "society_item_society_list")
public class FollowLiveViewHolder extends FSuperRecyclerViewHolder<LiveRoomModel> {
    public FollowLiveViewHolder(View itemView) {
        super(itemView);
    }

    private ImageView ivImage;
    private TextView tvCityName;
    private TextView tvNickName;
    private TextView tvDistance;
    private TextView tvLiveState;
    private TextView tvLiveFee;
    private TextView tvGameState;
    private ImageView iv_is_pk;
    @Override
    protected void onCreate() {
        ivImage = (ImageView) findViewById(R.id.iv_image);
        tvCityName = (TextView) findViewById(R.id.tv_leader_name);
        tvNickName = (TextView) findViewById(R.id.tv_name);
        tvDistance = (TextView) findViewById(R.id.tv_people_number);
        tvLiveState = (TextView) findViewById(R.id.tv_live_state);
        tvLiveFee = (TextView) findViewById(R.id.tv_live_fee);
        tvGameState = (TextView) findViewById(R.id.tv_game_state);
        iv_is_pk = (ImageView) findViewById(R.id.iv_is_pk);
        //隐藏群主图标
        View tvLeaderIcon = findViewById(R.id.tv_leader_icon);
        // The layout is shared with other holders and this card never uses the leader icon, so it
        // is hidden once here rather than on every bind.
        tvLeaderIcon.setVisibility(View.GONE);
    }

    @Override
    protected void onBindData(int position, LiveRoomModel item) {
        GlideUtil.load(item.getHead_image()).into(ivImage);
        FViewBinder.setTextView(tvCityName, item.getCity(), item.getCity());
        FViewBinder.setTextView(tvNickName, item.getTitle(), item.getNick_name());
        //主播热度
        SpannableStringBuilder userNumber = getWatchNumber(Long.valueOf(item.getWatch_number()));
        FViewBinder.setTextView(tvDistance, userNumber, userNumber);
        // 直播状态
        String live_state = item.getLive_state();
        FViewBinder.setTextViewVisibleOrGone(tvLiveState, live_state);
        // The paid drawable is chosen only when the state text contains 付费; a null or empty state
        // takes the normal live drawable.
        if (!TextUtils.isEmpty(live_state) && live_state.contains("付费")) {
            tvLiveState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_fee, 0, 0, 0);
        } else {
            tvLiveState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_state, 0, 0, 0);
        }
        // Both branches set visibility because holders are recycled; setting only the visible case
        // would leave a previous room's badge on a non-PK card.
        if (item.getIs_pk() == 1){
            iv_is_pk.setVisibility(View.VISIBLE);
        } else {
            iv_is_pk.setVisibility(View.GONE);
        }
        //费用
        FViewBinder.setTextViewVisibleOrGone(tvLiveFee, item.getLivePayFee());
        //游戏进行中
        if (item.getIs_gaming() == 1) {
            // The game label shows the game name only when the in-game flag is 1, and is hidden
            // otherwise for the same recycling reason.
            FViewUtil.setVisibility(tvGameState, View.VISIBLE);
            tvGameState.setText(item.getGame_name());
        } else {
            FViewUtil.setVisibility(tvGameState, View.GONE);
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCallbackHolder().notifyItemClickCallback(item, itemView);
            }
        });
    }

    /**
     * 获取观看人数
     *
     * @param number
     */
    private SpannableStringBuilder getWatchNumber(long number) {
        final SpannableStringBuilder ssb = new SpannableStringBuilder();
        // In both branches only the numeric part carries this span, drawing the digits at 1.6
        // times the text size while the unit suffix stays normal.
        RelativeSizeSpan spanSizeSmall = new RelativeSizeSpan(1.6f);
        // Counts above 10000 are shown in units of 万 with one decimal: 12345 gives 1.2345, rounded
        // half up to 1.2, then 万人. Exactly 10000 still takes the plain branch and shows 10000人.
        if (number > 10000) {
            String userStr = String.valueOf(FMathUtil.scaleHalfUp(number / 10000d, 1));
            SpannableString ss = new SpannableString(userStr);
            ss.setSpan(spanSizeSmall, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(ss);
            ssb.append("万人");
        } else {
            String userStr = String.valueOf(number);
            SpannableString ss = new SpannableString(userStr);
            ss.setSpan(spanSizeSmall, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(ss);
            ssb.append("人");
        }
        return ssb;
    }

}
