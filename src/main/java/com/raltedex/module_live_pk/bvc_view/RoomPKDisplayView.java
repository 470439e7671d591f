/*
 * View holding the PK layout: it inflates pk_view_room_pk_display, keeps its binding for callers,
 * and locks the rlPkVideo area to a 9:8 width-to-height ratio inside this view.
 */
package com.raltedex.module_live_pk.bvc_view;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.live.databinding.PkViewRoomPkDisplayBinding;
import com.sd.lib.utils.extend.FViewScaleLock;
import com.sd.libcore.view.FViewGroup;

/**
 * PK显示View
 */
public class RoomPKDisplayView extends FViewGroup
{

    private final PkViewRoomPkDisplayBinding mBinding;

    private final FViewScaleLock mScaleLock = new FViewScaleLock(
            FViewScaleLock.ScaleSide.Height);

    public RoomPKDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.pk_view_room_pk_display);

        mBinding = PkViewRoomPkDisplayBinding.bind(getContentView());

        mScaleLock.setContainer(this);
        // The ratio is given as width 9 to height 8, with ScaleSide.Height passed when the lock
        // was created.
        mScaleLock.setWHScale(9, 8);
        mScaleLock.setView(mBinding.rlPkVideo);
    }

    public PkViewRoomPkDisplayBinding getBinding()
    {
        return mBinding;
    }
}
