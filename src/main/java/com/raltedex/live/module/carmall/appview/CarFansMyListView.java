/*
 * Shows the viewer's own fans vehicle list, filtered by the search box text. It loads in the
 * constructor and again every time the activity resumes.
 */
package com.raltedex.live.module.carmall.appview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.carmall.common.CarMallCommonInterface;

/**
 * 座驾商城-守护商城
 */
public class CarFansMyListView extends CarFansBaseListView
{
    public CarFansMyListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        requestFansVehicleList();
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        super.onActivityResumed(activity);
        requestFansVehicleList();
    }

    /**
     * With anchor mode off, the header stays visible and rows in use can show the change button.
     */
    @Override
    public boolean isAnchor()
    {
        return false;
    }

    @Override
    public void requestFansVehicleList()
    {
        // If the search box is empty, an empty string is sent.
        CarMallCommonInterface.requestFansVehicleList(et_search.getText().toString(), getRequestListCallback());
    }

}
