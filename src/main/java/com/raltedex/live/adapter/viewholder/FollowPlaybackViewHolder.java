/*
 * Renders one followed playback entry in the same card layout as live rooms. onCreate caches the
 * card's views and hides the leader icon. onBindData fills cover, city, title, a play count, the
 * state label with a paid or normal drawable and the fee from a LivePlaybackModel, then forwards
 * taps to the item-click callback with the bound entry. Unlike the live card, the count arrives
 * preformatted as a string and is only restyled.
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
import com.raltedex.live.model.LivePlaybackModel;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.sd.lib.adapter.annotation.ASuperViewHolder;
import com.sd.lib.adapter.viewholder.FSuperRecyclerViewHolder;
import com.sd.lib.utils.FViewBinder;

/**
 * 关注的-回播
 */
@ASuperViewHolder(layoutName = "society_item_society_list")
public class FollowPlaybackViewHolder extends FSuperRecyclerViewHolder<LivePlaybackModel> {

    private ImageView ivImage;
    private TextView tvCityName;
    private TextView tvNickName;
    private TextView tvDistance;
    private TextView tvLiveState;
    private TextView tvLiveFee;
    private TextView tvGameState;
    private ImageView iv_is_pk;

    public FollowPlaybackViewHolder(View itemView) {
        super(itemView);
    }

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
        // The shared layout includes a leader icon this card never shows, so it is hidden once
        // when the holder is created.
        tvLeaderIcon.setVisibility(View.GONE);
    }

    @Override
    protected void onBindData(int position, LivePlaybackModel item) {

        GlideUtil.load(item.getHead_image()).into(ivImage);
        FViewBinder.setTextView(tvCityName, item.getCity(), item.getCity());
        FViewBinder.setTextView(tvNickName, item.getTitle(), item.getNick_name());
        //播放次数
        SpannableStringBuilder playNumber = getWatchNumber(item.getWatch_number_format());
        FViewBinder.setTextView(tvDistance, playNumber, playNumber);
        // 回播状态
        String live_state = item.getLive_state();
        FViewBinder.setTextViewVisibleOrGone(tvLiveState, live_state);
        // Only a state containing 付费 gets the paid drawable; null or empty text takes the normal
        // one.
        if (!TextUtils.isEmpty(live_state) && live_state.contains("付费")) {
            tvLiveState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_fee, 0, 0, 0);
        } else {
            tvLiveState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_state, 0, 0, 0);
        }
        //费用
        FViewBinder.setTextViewVisibleOrGone(tvLiveFee, item.getLive_fee());

        // Re-registered on every bind so a recycled card reports the entry it now shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCallbackHolder().notifyItemClickCallback(item, itemView);
            }
        });
    }

    /**
     * 获取观看次数
     *
     * @param str
     */
    private SpannableStringBuilder getWatchNumber(String str) {
        final SpannableStringBuilder ssb = new SpannableStringBuilder();
        // str must not be null. Text before the first 万 becomes the enlarged number: 3.5万 yields
        // 3.5 followed by 万人, while 120 has no 万 and yields 120人. Anything after the 万 is dropped.
        int index = str.indexOf("万");

        RelativeSizeSpan spanSizeSmall = new RelativeSizeSpan(1.6f);
        String userStr = str;
        if (index != -1) {
            userStr = str.substring(0, index);
        }
        SpannableString ss = new SpannableString(userStr);
        // Only the number is scaled to 1.6 times; the unit suffix appended below keeps the normal
        // size.
        ss.setSpan(spanSizeSmall, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(ss);
        if (index == -1) {
            ssb.append("人");
        } else {
            ssb.append("万人");
        }
        return ssb;
    }
}
