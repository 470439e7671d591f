/*
 * Shows the anchor's rank text and opens the rank dialog when the whole view is tapped.
 */
package com.raltedex.module_live.room.module_rank.bvc_view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomAnchorRankBinding;
import com.raltedex.module_live.room.module_rank.dialog.RoomAnchorRankDialog;
import com.sd.libcore.view.FViewGroup;

public class RoomAnchorRankView extends FViewGroup
{
    private ViewRoomAnchorRankBinding mBinding;

    public RoomAnchorRankView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_anchor_rank);
        mBinding = ViewRoomAnchorRankBinding.bind(getContentView());

        // The listener is set on the view itself, so a tap anywhere on it opens a new dialog each
        // time.
        setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                new RoomAnchorRankDialog(getActivity()).show();
            }
        });
    }

    public void setData(String rank)
    {
        // A null or empty rank is replaced with a fixed placeholder, so the text is never left
        // blank.
        if (TextUtils.isEmpty(rank))
        {
            rank = "未上榜";
        }

        mBinding.tvRank.setText(rank);
    }
}
