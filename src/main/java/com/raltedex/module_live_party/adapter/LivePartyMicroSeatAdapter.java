/*
 * Renders microphone seats, choosing one of three looks for each item. A disabled seat shows the
 * off icon. An enabled empty seat shows the empty icon. An enabled occupied seat shows a sex
 * badge, nickname, avatar, mute icon and a wave animation that depends on volume. Clicks on the
 * seat and on its delete control go to the optional MicCallback. Every bind path sets the views
 * that vary, so recycled holders keep no stale state. getFirstEmptyMicroSeat scans the data in
 * order.
 */
package com.raltedex.module_live_party.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.module_live_party.model.LivePartyMicroSeatModel;
import com.raltedex.module_live_party.view.WaveView;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.context.FContext;
import com.sd.lib.utils.FViewUtil;
import com.sd.libcore.utils.LogUtil;
import com.sd.libcore.view.CircleImageView;

public class LivePartyMicroSeatAdapter extends FRecyclerAdapter<LivePartyMicroSeatModel>
{

    /**
     * Can be set directly or through setCallback. While it is null, seat and delete clicks are
     * ignored.
     */
    public MicCallback callback;

    public interface MicCallback
    {
        void onClickMic(LivePartyMicroSeatModel seatModel);

        void onClickMicDelete(LivePartyMicroSeatModel seatModel);
    }

    @Override
    public FRecyclerViewHolder<LivePartyMicroSeatModel> onCreateVHolder(ViewGroup parent, int viewType)
    {
        return new ViewHolder(R.layout.view_party_microphone, parent);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<LivePartyMicroSeatModel> holder, int position, final LivePartyMicroSeatModel model)
    {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The number shown is the list position plus one, so index 0 shows "1". It does not depend
        // on getMicro_position.
        viewHolder.tv_micro_position.setText(String.valueOf(position + 1));//遍历显示

        // Default name built from the seat's micro position. Occupied seats overwrite it with the
        // nickname below.
        viewHolder.tv_micro_name.setText(FContext.get().getString(R.string.party_micro_name, model.getMicro_position()));

        // A seat that is not enabled gets the closed look, whether or not someone sits in it.
        if (model.getSeatInfo().isSeatEnable())
        {
            //麦位可见
            if (model.getMicroState() == LivePartyMicroSeatModel.MicroState.EMPTY)
            {
                //显示空麦位状态
                viewHolder.iv_micro_head.setImageResource(R.drawable.ic_party_micro_empty);
                // Clearing the background keeps a recycled view from showing whatever background
                // it had before.
                viewHolder.iv_micro_head.setBackground(null);
                viewHolder.iv_micro_sex.setVisibility(View.GONE);
                viewHolder.ll_micro_delete.setVisibility(View.GONE);
                viewHolder.iv_micro_state.setVisibility(View.GONE);
                viewHolder.tv_micro_position.setBackgroundResource(R.drawable.ic_party_micro_position);
                // The wave is paused explicitly, because a recycled holder may still be animating
                // from an occupied seat.
                viewHolder.view_wave.pauseAnim();
            } else
            {
                viewHolder.iv_micro_sex.setVisibility(View.VISIBLE);
                // Sex 2 gets the female badge with the default position background. Any other
                // value gets the male badge and the blue position background.
                if (model.getSex() == 2)
                {
                    viewHolder.iv_micro_sex.setImageResource(R.drawable.ic_party_micro_bg_female);
                    viewHolder.tv_micro_position.setBackgroundResource(R.drawable.ic_party_micro_position);
                } else
                {
                    viewHolder.iv_micro_sex.setImageResource(R.drawable.ic_party_micro_bg_male);
                    viewHolder.tv_micro_position.setBackgroundResource(R.drawable.ic_party_micro_position_blue);
                }

                viewHolder.tv_micro_name.setText(model.getNick_name());
                GlideUtil.loadHeadImage(model.getHead_image()).into(viewHolder.iv_micro_head);

                // The delete control appears only on the current user's own seat.
                if (model.getSeatInfo().isSelf())
                {
                    viewHolder.ll_micro_delete.setVisibility(View.VISIBLE);
                } else
                {
                    viewHolder.ll_micro_delete.setVisibility(View.GONE);
                }

                // The mute icon is shown exactly when the seat's mic is disabled.
                FViewUtil.setVisibleOrGone(viewHolder.iv_micro_state, !model.getSeatInfo().isMicEnable());

                LogUtil.v("userId:" + model.getUser_id() + " isMicEnable:" + model.getSeatInfo().isMicEnable() + " getVolume:" + model.getSeatInfo().getVolume());
                // The wave runs only while the mic is enabled and the volume is above 30. For
                // example, volume 30 pauses it and 31 starts it.
                if (model.getSeatInfo().isMicEnable() && model.getSeatInfo().getVolume() > 30)
                {
                    viewHolder.view_wave.startAnim();
                } else
                {
                    viewHolder.view_wave.pauseAnim();
                }
            }
        } else
        {
            //麦位不可见
            viewHolder.tv_micro_position.setBackgroundResource(R.drawable.ic_party_micro_position);
            viewHolder.iv_micro_head.setImageResource(R.drawable.ic_party_micro_off);
            viewHolder.iv_micro_head.setBackground(null);
            viewHolder.iv_micro_sex.setVisibility(View.GONE);
            viewHolder.ll_micro_delete.setVisibility(View.GONE);
            viewHolder.iv_micro_state.setVisibility(View.GONE);
            viewHolder.view_wave.pauseAnim();
        }

        //点击麦位
        viewHolder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (callback != null)
                {
                    callback.onClickMic(model);
                }
            }
        });

        //关闭麦位
        viewHolder.ll_micro_delete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (callback != null)
                {
                    callback.onClickMicDelete(model);
                }
            }
        });
    }

    public void setCallback(MicCallback callback)
    {
        this.callback = callback;
    }

    private static class ViewHolder extends FRecyclerViewHolder<LivePartyMicroSeatModel>
    {

        private CircleImageView iv_micro_sex;
        private CircleImageView iv_micro_head;
        private LinearLayout ll_micro_delete;
        private ImageView iv_micro_state;
        private TextView tv_micro_position;
        private TextView tv_micro_name;
        private WaveView view_wave;

        private ViewHolder(int layoutId, ViewGroup parent)
        {
            super(layoutId, parent);
        }

        @Override
        protected void onCreate()
        {
            iv_micro_sex = (CircleImageView) findViewById(R.id.iv_micro_sex);
            iv_micro_head = (CircleImageView) findViewById(R.id.iv_micro_head);
            ll_micro_delete = (LinearLayout) findViewById(R.id.ll_micro_delete);
            iv_micro_state = (ImageView) findViewById(R.id.iv_micro_state);
            tv_micro_position = (TextView) findViewById(R.id.tv_micro_position);
            tv_micro_name = (TextView) findViewById(R.id.tv_micro_name);
            view_wave = (WaveView) findViewById(R.id.view_wave);
        }

        @Override
        protected void onBindData(int position, LivePartyMicroSeatModel model)
        {
            //DO nothing
        }
    }

    /**
     * Returns the first seat in data order whose state is EMPTY, or null when there is none or the
     * list is empty. Only MicroState is checked, not whether the seat is enabled.
     */
    public LivePartyMicroSeatModel getFirstEmptyMicroSeat()
    {

        for (LivePartyMicroSeatModel model : getDataHolder().getData())
        {
            if (model.getMicroState() == LivePartyMicroSeatModel.MicroState.EMPTY)
            {
                return model;
            }
        }

        return null;
    }
}
