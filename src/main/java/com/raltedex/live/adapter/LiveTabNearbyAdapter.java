/*
 * Fills the rows of the nearby live room list from LiveRoomModel: cover, city, title, distance,
 * live-state badge, PK marker, pay fee and current game. A tap does not go through the item-click
 * callback. One shared listener reads the room from the row's tag and joins it through
 * AppRuntimeWorker, using the adapter's context as the Activity. getDistance builds the distance
 * text with the number drawn larger than its unit.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.utils.FViewBinder;
import com.sd.lib.utils.FViewUtil;

/**
 * 首页附近直播item
 */
public class LiveTabNearbyAdapter extends FSimpleRecyclerAdapter<LiveRoomModel>
{

    public LiveTabNearbyAdapter(Activity context)
    {
        super(context);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<LiveRoomModel> holder, int position, LiveRoomModel model)
    {
        ImageView iv_image = holder.findViewById(R.id.iv_image);
        ImageView iv_pk_state = holder.findViewById(R.id.iv_is_pk);
        TextView tv_leader_name = holder.findViewById(R.id.tv_leader_name);
        TextView tv_name = holder.findViewById(R.id.tv_name);
        TextView tv_people_number = holder.findViewById(R.id.tv_people_number);
        TextView tv_live_state = holder.findViewById(R.id.tv_live_state);
        TextView tv_live_fee = holder.findViewById(R.id.tv_live_fee);
        View tv_leader_icon = holder.findViewById(R.id.tv_leader_icon);
        TextView tv_game_state = holder.findViewById(R.id.tv_game_state);

        // The leader icon is hidden on every bind, so recycled rows never show it in this list.
        tv_leader_icon.setVisibility(View.GONE);

        GlideUtil.load(model.getLive_image()).into(iv_image);

        String city = model.getCity();
        FViewBinder.setTextView(tv_leader_name, city, city);

        FViewBinder.setTextView(tv_name, model.getTitle(), model.getNick_name());

        SpannableStringBuilder text = getDistance(model);
        FViewBinder.setTextView(tv_people_number, text, text);

        String live_state = model.getLive_state();
        FViewBinder.setTextViewVisibleOrGone(tv_live_state, live_state);
        // TextUtils.isEmpty also covers null, so contains is only called on a real string. A state
        // containing "付费" gets the fee drawable, and any other state, empty included, gets the
        // normal live-state drawable.
        if (!TextUtils.isEmpty(live_state) && live_state.contains("付费"))
        {
            tv_live_state.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_fee, 0, 0, 0);
        } else
        {
            tv_live_state.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_state, 0, 0, 0);
        }

        // Only the value 1 shows the PK marker. Every other value hides it, which also clears a
        // marker left on a recycled row.
        if (model.getIs_pk() == 1)
        {
            iv_pk_state.setVisibility(View.VISIBLE);
        } else
        {
            iv_pk_state.setVisibility(View.GONE);
        }

        String livePayFee = model.getLivePayFee();
        FViewBinder.setTextViewVisibleOrGone(tv_live_fee, livePayFee);

        // The game name is written only while the room is gaming. Otherwise the view is hidden and
        // keeps whatever stale text it had.
        if (model.getIs_gaming() == 1)
        {
            FViewUtil.setVisibility(tv_game_state, View.VISIBLE);
            tv_game_state.setText(model.getGame_name());
        } else
        {
            FViewUtil.setVisibility(tv_game_state, View.GONE);
        }

        // The model is kept in the row's tag so the single shared listener can find the right room
        // for any row without a new listener per bind.
        holder.itemView.setTag(model);
        holder.itemView.setOnClickListener(mListener);
    }

    private View.OnClickListener mListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // A row that was never bound has no tag, and a tap on it is ignored.
            if (v.getTag() == null)
                return;
            LiveRoomModel liveRoomModel = (LiveRoomModel) v.getTag();
            // The cast relies on the constructor, which only accepts an Activity as the context.
            AppRuntimeWorker.joinRoom(liveRoomModel, (Activity) LiveTabNearbyAdapter.this.getContext());
        }
    };

    /**
     * With no unit, the number is appended as is. With a unit, the number is enlarged 1.6 times
     * and the unit follows at normal size. For example, "1.2" and "km" give "1.2km" with only
     * "1.2" enlarged.
     */
    private SpannableStringBuilder getDistance(LiveRoomModel model)
    {
        SpannableStringBuilder text = new SpannableStringBuilder();
        String number = model.getDistance_number();
        String unit = model.getDistance_unit();
        if (TextUtils.isEmpty(unit))
        {
            text.append(number);
        } else
        {
            RelativeSizeSpan span = new RelativeSizeSpan(1.6f);
            SpannableString spannableString = new SpannableString(number);
            // EXCLUSIVE_EXCLUSIVE stops text appended right after the number from picking up the
            // span, so the unit stays at normal size.
            spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append(spannableString).append(unit);
        }
        return text;
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.society_item_society_list;
    }
}
