/*
 * Binds each fan-medal row with a level badge, avatar, names and a switch that lights or unlights
 * the medal on the server. The rank string drives the badge background, text colour and size, and
 * the switch starts from is_light. Flipping the switch sends a request; on an ok reply the model
 * takes the new state so a later rebind shows it, and on a refused or failed request the switch is
 * put back.
 */
package com.raltedex.module_fan.adapter;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_fan.common.FanInterface;
import com.raltedex.module_fan.model.FansLightModel;
import com.raltedex.module_fan.utils.FansUtil;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.switchbutton.FSwitchButton;
import com.sd.lib.switchbutton.SwitchButton;
import com.sd.lib.utils.FNumberUtil;

public class FanLightAdapter extends FSimpleRecyclerAdapter<FansLightModel> {

    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.fan_item_medal_light;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<FansLightModel> holder, int position, final FansLightModel model) {
        FrameLayout fl_bg_level = holder.findViewById(R.id.fl_bg_level);
        // The rank arrives as a string; FNumberUtil.getInt turns, say, "3" into 3 for the
        // background and colour lookups, while the size lookup below takes the raw string.
        fl_bg_level.setBackgroundResource(FansUtil.getBgLevel(FNumberUtil.getInt(model.getRank())));

        TextView tv_level = holder.findViewById(R.id.tv_level);
        tv_level.setTextColor(tv_level.getResources().getColor(FansUtil.getTextLevelColor(FNumberUtil.getInt(model.getRank()))));
        tv_level.setTextSize(TypedValue.COMPLEX_UNIT_SP, FansUtil.getTextLevelSize((model.getRank())));
        tv_level.setText(model.getRank());

        ImageView iv_head_image = holder.findViewById(R.id.iv_head_image);
        GlideUtil.loadHeadImage(model.getHead_image()).into(iv_head_image);

        TextView tv_name = holder.findViewById(R.id.tv_name);
        tv_name.setText(model.getNick_name());

        TextView tv_fans = holder.findViewById(R.id.tv_fans);
        tv_fans.setText(model.getFans_name());

        final FSwitchButton sb_light = holder.findViewById(R.id.sb_light);
        // Only an is_light of exactly 1 shows as on; any other value shows off.
        sb_light.setChecked(model.getIs_light() == 1, false, false);

        // A new callback is set on every bind so it captures this row's model and switch, not
        // those of the row the recycled holder showed before.
        sb_light.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback() {
            @Override
            public void onCheckedChanged(final boolean checked, SwitchButton button) {
               // The switch's new state maps to the request flag: on sends 1, off sends 0, for
               // this row's anchor id.
               int flag = 0;
               if(checked){
                  flag = 1;
               }
               FanInterface.requestToggleLightMedal(flag, model.getAnchor_id(), new AppRequestCallback<BaseResponse>(){
                   @Override
                   public void onSuccess() {
                       // The switch and the model keep the requested state after an ok response;
                       // the switch goes back when the server refuses the change.
                       if (getActModel().isOk()) {
                           model.setIs_light(checked ? 1 : 0);
                       }
                       sb_light.setChecked(getActModel().isOk() ? checked : !checked, false, false);
                   }

                   @Override
                   public void onError(Exception e) {
                       super.onError(e);
                       // A failed request flips the switch back to its state before the user's
                       // change, and the model is left untouched.
                       sb_light.setChecked(!checked, false, false);
                   }
               });
            }
        });
    }
}
