/*
 * Response for the feed list requests, carrying a MomentsListModel as data on top of
 * BasePageResponse.
 */
package com.raltedex.live.module.moments.model;

import com.raltedex.live.module.http.model.BasePageResponse;

public class MomentsListModelResponse extends BasePageResponse
{
    private MomentsListModel data;

    public MomentsListModel getData()
    {
        return data;
    }

    public void setData(MomentsListModel data)
    {
        this.data = data;
    }
}
