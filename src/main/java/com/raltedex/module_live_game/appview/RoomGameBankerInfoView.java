/*
 * Displays one banker's head image, nickname and remaining coins through a view binding made from
 * the content view set in the constructor. bindData can be called again to show a different
 * banker.
 */
package com.raltedex.module_live_game.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomGameBankerInfoBinding;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.module_live_game.model.GameBankerModel;
import com.sd.libcore.view.FViewGroup;

public class RoomGameBankerInfoView extends FViewGroup
{
    private final ViewRoomGameBankerInfoBinding mBinding;

    public RoomGameBankerInfoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_game_banker_info);
        // The binding must be created after setContentView, because it binds to the content view
        // that call inflates.
        mBinding = ViewRoomGameBankerInfoBinding.bind(getContentView());
    }

    public void bindData(GameBankerModel model)
    {
        GlideUtil.loadHeadImage(model.getBanker_img()).into(mBinding.ivHeadImage);
        mBinding.tvNickname.setText(model.getBanker_name());
        mBinding.tvLeftCoins.setText("剩余底金:" + model.getCoin());
    }
}
