/*
 * Renders one live room entry: a cover, a title, a place and several state badges from a
 * LiveRoomModel. It also exposes a container where a preview can be placed. bindData sets every
 * field on each call, so a reused view shows only the latest model's data. The caller picks
 * whether the footer shows distance or audience count.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewLiveRoomItemBinding;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.sd.lib.utils.FViewBinder;
import com.sd.lib.utils.FViewUtil;
import com.sd.libcore.view.FControlView;

public class LiveRoomItemView extends FControlView
{
    private ViewLiveRoomItemBinding mBinding;

    public LiveRoomItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_live_room_item);
        mBinding = ViewLiveRoomItemBinding.bind(getContentView());
    }

    /**
     * Frame reserved for a live preview that the caller fills; this class does not add anything to
     * it.
     */
    public ViewGroup getPreviewContainer()
    {
        return mBinding.flContainerPreview;
    }

    public void bindData(LiveRoomModel model, boolean isNearby)
    {
        // A null model returns early and leaves the previously bound content in place.
        if (model == null)
        {
            return;
        }
        GlideUtil.load(model.getLive_image()).into(mBinding.ivRoomCover);
        // An empty title falls back to the streamer's nick name, so a room titled "" with nick
        // "Ann" shows "Ann".
        String name = TextUtils.isEmpty(model.getTitle()) ? model.getNick_name() : model.getTitle();
        mBinding.tvRoomTitle.setText(name);
        mBinding.tvRoomPlace.setText(model.getCity());

        FViewUtil.setVisibleOrGone(mBinding.ivRedEnvelope, model.hasRed());

        FViewBinder.setTextViewVisibleOrGone(mBinding.tvLiveState, model.getLive_state());
        if (!TextUtils.isEmpty(model.getLive_state()))
        {
            // A state text containing "付费" gets the fee icon; any other non-empty state gets the
            // generic state icon.
            if (model.getLive_state().contains("付费"))
            {
                mBinding.tvLiveState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_fee, 0, 0, 0);
            } else
            {
                mBinding.tvLiveState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_state, 0, 0, 0);
            }
        }
        FViewBinder.setTextViewVisibleOrGone(mBinding.tvLiveFee, model.getLivePayFee());
        // Only an is_gaming value of exactly 1 shows the game name; any other value hides the
        // badge.
        if (model.getIs_gaming() == 1)
        {
            FViewUtil.setVisibility(mBinding.tvGameState, View.VISIBLE);
            mBinding.tvGameState.setText(model.getGame_name());
        } else
        {
            FViewUtil.setVisibility(mBinding.tvGameState, View.GONE);
        }

        if (model.getIs_pk() == 1)
        {
            mBinding.ivIsPk.setVisibility(View.VISIBLE);
        } else
        {
            mBinding.ivIsPk.setVisibility(View.GONE);
        }


        // Distance and audience share one slot: each branch shows one view and hides the other, so
        // a reused item doesn't keep the old mode.
        if (isNearby)
        {
            mBinding.tvRoomWatcher.setVisibility(View.GONE);
            mBinding.tvRoomDistance.setVisibility(View.VISIBLE);
            // Number and unit are joined by a space, e.g. 1.2 and "km" display as "1.2 km".
            mBinding.tvRoomDistance.setText(model.getDistance_number() + " " + model.getDistance_unit());
        } else
        {
            mBinding.tvRoomWatcher.setVisibility(View.VISIBLE);
            mBinding.tvRoomDistance.setVisibility(View.GONE);
            mBinding.tvRoomWatcher.setText(model.getWatch_number());
        }
    }
}
