/*
 * Viewer-side shop control that adds nothing to RoomShopControl's business lifecycle and
 * buy-success dialog.
 */
package com.raltedex.module_shop.bvc_control;

import android.content.Context;
import android.util.AttributeSet;

public class RoomViewerShopControl extends RoomShopControl
{
    public RoomViewerShopControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
