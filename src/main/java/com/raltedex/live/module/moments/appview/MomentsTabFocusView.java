/*
 * Moments list whose pages come from requestFollowMomentsList, called with null as the first
 * argument. Paging, refresh and empty-state handling all come from the base list view.
 */
package com.raltedex.live.module.moments.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.moments.common.MomentsInterface;

public class MomentsTabFocusView extends MomentsListView
{
    public MomentsTabFocusView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void requestMomentsList(boolean isLoadMore, int page)
    {
        MomentsInterface.requestFollowMomentsList(null, page, getMomentsListAppRequestCallback(isLoadMore));
    }
}
