/*
 * Response wrapper that adds a detail payload, held as a MomentsDetailDataModel, to the fields of
 * BaseResponse.
 */
package com.raltedex.live.module.moments.model;

import com.raltedex.live.module.http.model.BaseResponse;

public class MomentsDetailResponse extends BaseResponse
{
    private MomentsDetailDataModel data;

    public MomentsDetailDataModel getData()
    {
        return data;
    }

    public void setData(MomentsDetailDataModel data)
    {
        this.data = data;
    }
}
