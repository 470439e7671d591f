/*
 * Fans vehicle list for a single anchor. Nothing is requested until setAnchorId supplies a
 * non-empty id. Each later call reloads that anchor's change list into the base view.
 */
package com.raltedex.live.module.carmall.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.raltedex.live.module.carmall.common.CarMallCommonInterface;

/**
 * 座驾商城-指定主播守护座驾商城列表
 */
public class CarFansAnchorListView extends CarFansBaseListView
{
    private String mAnchorId;

    public CarFansAnchorListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setAnchorId(String anchorId)
    {
        mAnchorId = anchorId;
        requestFansVehicleList();
    }

    /**
     * Returns a constant because the base constructor calls this method before this class's fields
     * are set.
     */
    @Override
    public boolean isAnchor()
    {
        return true;
    }

    @Override
    public void requestFansVehicleList()
    {
        if (TextUtils.isEmpty(mAnchorId))
        {
            return;
        }

        CarMallCommonInterface.requestFansVehicleChangeList(mAnchorId, getRequestListCallback());
    }
}
