/*
 * Lists the tasks that raise fan-group intimacy, each with icon, title, subtitle and an action
 * label. A task whose add_intimacy is positive gets a plain, inert label; any other task gets a
 * button-styled label whose click is routed by the task's type string to the FansCallback a host
 * registers through setFansCallback.
 */
package com.raltedex.module_fan.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.module_fan.model.FansMyLevelModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * 等级和亲密度设置
 */
public class FanLiveLevelGroupAdapter extends FSimpleRecyclerAdapter<FansMyLevelModel.TaskListBean> {

    //1 送礼  2 看直播  3 私信
    private final static String SEND_GIFER = "send_diamonds_pros";
    private final static String LOOK_LIVE = "view_video";
    private final static String SIXIN = "send_appoint_pros";

    /**
     * Null until setFansCallback is called; clicks made before then are dropped.
     */
    private FansCallback mFansCallback;

    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.fan_item_live_level_group;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<FansMyLevelModel.TaskListBean> holder, int position, final FansMyLevelModel.TaskListBean model) {
        final ImageView iv_head_image = holder.findViewById(R.id.iv_head_image);
        final TextView tv_name = holder.findViewById(R.id.tv_name);
        final TextView tv_desc = holder.findViewById(R.id.tv_desc);
        final TextView tv_send = holder.findViewById(R.id.tv_send);

        GlideUtil.load(model.getIcon()).into(iv_head_image);
        tv_name.setText(model.getTitle());
        tv_desc.setText(model.getSub_title());
        tv_send.setText(model.getRight_title());

        // Both branches set text colour, background and click listener, so a recycled holder never
        // keeps the style or action of the row it showed before.
        if (model.getAdd_intimacy() > 0) {
            tv_send.setTextColor(getContext().getResources().getColor(R.color.res_main_color));
            tv_send.setBackgroundColor(Color.TRANSPARENT);
            // The no-op listener replaces any listener left by an earlier actionable row, so
            // clicking this label does nothing.
            tv_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                //这里什么都不用做吧
                }
            });
        } else {
            tv_send.setTextColor(getContext().getResources().getColor(R.color.white));
            tv_send.setBackground(getContext().getResources().getDrawable(R.drawable.bg_app_dialog_confirm));
            tv_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mFansCallback != null) {
                        // Each check calls equals on the constant, so a null type matches no
                        // branch; types matching none of the three do nothing.
                        if (SEND_GIFER.equals(model.getType())) {
                            mFansCallback.onSendGift();
                        } else if (LOOK_LIVE.equals(model.getType())) {
                            mFansCallback.onLookLive();
                        } else if (SIXIN.equals(model.getType())) {
                            mFansCallback.onSendGift();
                        }
                    }
                }
            });
        }
    }

    public void setFansCallback(FansCallback fansCallback) {
        mFansCallback = fansCallback;
    }

    /**
     * Actions the host carries out for a task; the adapter itself sends no request.
     */
    public interface FansCallback {
        void onSendGift();

        void onLookLive();
    }
}
