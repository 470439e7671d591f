/*
 * A view group that can be inflated from layout XML and adds nothing of its own; its constructor
 * only passes the context and attributes to the parent class.
 */
package com.raltedex.module_live.room.module_seq_anim.bvc_view;

import android.content.Context;
import android.util.AttributeSet;

import com.sd.libcore.view.FViewGroup;

public class RoomSeqAnimDisplayView extends FViewGroup
{
    public RoomSeqAnimDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
