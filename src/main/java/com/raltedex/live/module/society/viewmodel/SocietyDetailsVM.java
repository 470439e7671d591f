/*
 * Activity-scoped ViewModel for the guild details screen. It holds the guild id and publishes the
 * latest details response through LiveData. Each request reads mSocietyId when it is made, so
 * setSocietyId comes first; an unset id sends 0. Join, quit and review share one callback that
 * fetches the details again after an OK reply, so observers see the new relation and status.
 */
package com.raltedex.live.module.society.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.society.common.SocietyInterface;
import com.raltedex.live.module.society.model.Society_app_society_detailsResponse;

/**
 * 公会详情界面共用的数据：公会id和最新的公会详情，以及加入、退出、重新审核
 */
public class SocietyDetailsVM extends ViewModel
{
    private int mSocietyId;
    private final MutableLiveData<Society_app_society_detailsResponse> mDataSocietyDetails = new MutableLiveData<>();

    public int getSocietyId()
    {
        return mSocietyId;
    }

    public void setSocietyId(int societyId)
    {
        mSocietyId = societyId;
    }

    public MutableLiveData<Society_app_society_detailsResponse> getDataSocietyDetails()
    {
        return mDataSocietyDetails;
    }

    /**
     * 请求公会详情（第一页主播列表），结果发给观察者
     */
    public void requestSocietyDetails()
    {
        // Always asks for type 0 (the anchor list) and page 1, so the LiveData carries the first
        // page of anchors.
        SocietyInterface.requestSocietyDetails(mSocietyId, 0, 1, new AppRequestCallback<Society_app_society_detailsResponse>()
        {
            @Override
            public void onSuccess()
            {
                // Publishes the response on success without checking isOk, so observers check it.
                // LiveData's setValue must run on the main thread.
                mDataSocietyDetails.setValue(getActModel());
            }
        });
    }

    /**
     * 申请加入公会
     */
    public void requestJoinSociety()
    {
        SocietyInterface.requestSocietyJoin(mSocietyId, mRefreshCallback);
    }

    /**
     * 申请退出公会
     */
    public void requestQuitSociety()
    {
        SocietyInterface.requestSocietyOut(mSocietyId, mRefreshCallback);
    }

    /**
     * 审核未通过的公会重新提交审核
     */
    public void requestReviewSociety()
    {
        SocietyInterface.requestSocietyReview(mSocietyId, mRefreshCallback);
    }

    /**
     * Shared by the join, quit and review requests. Field initializers finish during construction,
     * so it is set before any of those methods can run.
     */
    private final AppRequestCallback<BaseResponse> mRefreshCallback = new AppRequestCallback<BaseResponse>()
    {
        @Override
        public void onSuccess()
        {
            // Only an OK reply triggers a new fetch; a failed action leaves the current details
            // unchanged.
            if (getActModel().isOk())
            {
                requestSocietyDetails();
            }
        }
    };
}
