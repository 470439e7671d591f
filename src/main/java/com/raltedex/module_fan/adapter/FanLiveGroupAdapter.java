/*
 * Binds a read-only fan-group member row for the live room: the same rank-based level badge as the
 * medal list, plus avatar, nickname, fan-group name and intimacy. No listeners are set, so rows
 * only display their model.
 */
package com.raltedex.module_fan.adapter;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.module_fan.model.FansLightModel;
import com.raltedex.module_fan.utils.FansUtil;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.utils.FNumberUtil;

/**
 * 粉丝团-直播间
 */
public class FanLiveGroupAdapter extends FSimpleRecyclerAdapter<FansLightModel> {

    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.fan_item_live_group;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<FansLightModel> holder, int position, FansLightModel model) {
        FrameLayout fl_bg_level = holder.findViewById(R.id.fl_bg_level);
        // The rank string is parsed to an int for the background and colour lookups, "5" becoming
        // 5, while the size lookup below receives the unparsed string.
        fl_bg_level.setBackgroundResource(FansUtil.getBgLevel(FNumberUtil.getInt(model.getRank())));

        TextView tv_level = holder.findViewById(R.id.tv_level);
        tv_level.setTextColor(tv_level.getResources().getColor(FansUtil.getTextLevelColor(FNumberUtil.getInt(model.getRank()))));
        tv_level.setTextSize(TypedValue.COMPLEX_UNIT_SP, FansUtil.getTextLevelSize((model.getRank())));
        // The badge text is the rank string itself, so a rank of "5" prints as 5.
        tv_level.setText(model.getRank());

        ImageView iv_head_image = holder.findViewById(R.id.iv_head_image);
        GlideUtil.loadHeadImage(model.getHead_image()).into(iv_head_image);

        TextView tv_name = holder.findViewById(R.id.tv_name);
        tv_name.setText(model.getNick_name());

        TextView tv_fans = holder.findViewById(R.id.tv_fans);
        tv_fans.setText(model.getFans_name());

        TextView tv_intimacy = holder.findViewById(R.id.tv_intimacy);
        tv_intimacy.setText(model.getIntimacy());
    }
}
