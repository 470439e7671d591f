/*
 * Moments list whose pages come from requestAllMomentsList. Paging, refresh and empty-state
 * handling all come from the base list view.
 */
package com.raltedex.live.module.moments.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.moments.common.MomentsInterface;

public class MomentsTabNearbyView extends MomentsListView
{
    public MomentsTabNearbyView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void requestMomentsList(boolean isLoadMore, int page)
    {
        MomentsInterface.requestAllMomentsList(page, getMomentsListAppRequestCallback(isLoadMore));
    }
}
